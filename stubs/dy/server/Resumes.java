// Part of the stand-in for the app's server (see AppServer): the Resumes area. The seeker's resume (personal
// info, work and education experience, intention, photos), the account's profile (avatar, nickname, birthday),
// applications to jobs, interview invitations and their statuses on both sides, the merchant's candidates,
// watch-list and the nearby seekers of the card swipe, over an in-memory store. A seeker is the account of the
// posted uid; a merchant is the account of its uid too (its companyId owns the jobs it published).
package dy.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Resumes {

    /** One seeker's resume; its fields keep the names the app posts and reads (full_name, height, ...). */
    static final class Resume {
        String id, uid;
        final Map<String, String> f = new HashMap<String, String>();
        final List<Map<String, String>> photos = new ArrayList<Map<String, String>>();
        final List<Map<String, String>> works = new ArrayList<Map<String, String>>();
        final List<Map<String, String>> educations = new ArrayList<Map<String, String>>();
        String lat = "", lng = "";
    }

    /** A seeker's application to a job; status 1 new, 2 invited, 3 shortlisted, 4 not considered, 5 cancelled. */
    static final class Application {
        String id, seekerUid, resumeId, jobId, merchantId, companyId, jobTitle, companyTitle;
        String status = "1";
        long addTime, checkTime;
        Interview interview;
    }

    /** An interview invitation; status 1 waiting, 2 confirmed, 3 cancelled by the merchant, 4 given up, 7 over. */
    static final class Interview {
        String id, applyId, seekerUid, companyId, jobId, jobTitle, merchantId, merchantTitle;
        String time, address, firstSalary, route, contact, phone, noteId;
        String status = "1";
        boolean rewarded;
        long addTime;
    }

    /** What updateResume keeps; other posted keys (type, id, pageId, ... of the screens' shared maps) are not. */
    private static final Set<String> RESUME_FIELDS = new LinkedHashSet<String>(Arrays.asList(
            "title", "full_name", "gender", "birthday", "age", "height", "weight", "marital_status", "house_hold",
            "house_hold_province", "house_hold_city", "present_address", "province_id", "city_id", "mobile_phone",
            "language", "languageIndex", "character", "characterIndex", "highest_degree", "work_experience_type",
            "work_experience_min", "work_experience_max", "the_duty_time", "expected_treatment_type",
            "expected_treatment_min", "expected_treatment_max", "expected_job_position", "expected_job_place",
            "expected_job_area", "expected_province", "expected_city", "expected_district", "expected_area",
            "country", "province", "city", "profile", "current_state", "working_mode", "is_waitting"));
    /** The personal info an application needs (the checks of the personal-info form). */
    private static final String[] REQUIRED = {"full_name", "birthday", "gender", "height", "weight",
            "work_experience_min", "highest_degree"};
    private static final int PAGE = 10;

    private static final Map<String, Resume> RESUMES = new LinkedHashMap<String, Resume>();
    private static final List<Application> APPLICATIONS = new ArrayList<Application>();
    private static final List<Interview> INTERVIEWS = new ArrayList<Interview>();
    /** companyId -> the resume ids it marked. */
    private static final Map<String, Set<String>> MARKS = new HashMap<String, Set<String>>();
    private static int nextResumeId = 400001, nextApplyId = 600001, nextInterviewId = 700001, nextItemId = 800001;

    private Resumes() {
    }

    static void register() {
        AppServer.route("User/getUserIndexV2", Resumes::userIndex);
        AppServer.route("User/getResumePreviewInfoV2", Resumes::preview);
        AppServer.route("User/updateResume", Resumes::updateResume);
        AppServer.route("User/updateUserInfo", Resumes::updateUserInfo);
        AppServer.route("User/uploadUserLogo", Resumes::uploadUserLogo);
        AppServer.route("User/getWorkExperienceInfoList", r -> items(r, true));
        AppServer.route("User/updateWorkExperience", r -> updateItem(r, true));
        AppServer.route("User/delWorkExperience", r -> deleteItem(r, true));
        AppServer.route("User/getEducationExperienceInfoList", r -> items(r, false));
        AppServer.route("User/updateEducationExperience", r -> updateItem(r, false));
        AppServer.route("User/delEducationExperience", r -> deleteItem(r, false));
        AppServer.route("User/addResumePhoto", Resumes::addResumePhoto);
        AppServer.route("User/uploadUserResumePhoto", Resumes::uploadResumePhotos);
        AppServer.route("User/delUserResumePhoto", Resumes::deleteResumePhoto);
        AppServer.route("User/applyResumeV2", Resumes::apply);
        AppServer.route("User/getUserApplyResumeList", Resumes::seekerApplications);
        AppServer.route("User/getUserInterviewList", Resumes::seekerInterviews);
        AppServer.route("User/getUserInterviewInfo", Resumes::seekerInterviewInfo);
        AppServer.route("User/setInterviewStatusV2", Resumes::seekerSetInterviewStatus);
        AppServer.route("company/getResumeList", r -> candidates(r, false));
        AppServer.route("company/getAllResumeListUp", r -> candidates(r, true));
        AppServer.route("company/getCondition", Resumes::conditions);
        AppServer.route("company/getApplyResumeInfo", Resumes::applyResumeInfo);
        AppServer.route("company/updateApplyStatus", Resumes::updateApplyStatus);
        AppServer.route("company/updateInterviewStatusV2", Resumes::merchantSetInterviewStatus);
        AppServer.route("company/setJobRewardsV2", Resumes::reward);
        AppServer.route("company/getCompanyInterviewList", Resumes::companyInterviews);
        AppServer.route("User/getWaittingWork", Resumes::waitingWork);
        AppServer.route("User/UpdateCharmResume", Resumes::updateWaitingWork);
        AppServer.route("User/getUserInterviewNote", Resumes::interviewNotes);
        AppServer.route("User/getUserBackgroundList", Resumes::backgrounds);
        AppServer.route("User/batchApplyResume", Resumes::batchApply);
        AppServer.route("company/showNearbyUser", Resumes::nearbySeekers);
        AppServer.route("company/getMarkResumePreviewList", Resumes::markedResumes);
        AppServer.route("company/addInterestResume", Resumes::mark);
        AppServer.route("company/getInvitePermissions", Resumes::invitePermission);
        AppServer.route("company/getJobInterviewResult", Resumes::lastInvitation);
        AppServer.route("company/getPublishJobListForInterview", Resumes::jobsToInviteFor);
        AppServer.route("company/InvitedInterviewV2", Resumes::invite);
    }

    // ---- who posts -------------------------------------------------------------------------------------------

    /** The poster's account; a seeker's posted position (user_lat/user_lng) is kept for the nearby cards. */
    private static Accounts.Account account(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        Resume resume = a == null ? null : RESUMES.get(a.uid);
        if (resume != null && parse(r.field("user_lat")) != 0 && parse(r.field("user_lng")) != 0) {
            resume.lat = r.field("user_lat");
            resume.lng = r.field("user_lng");
        }
        return a;
    }

    /** The seeker's resume, made on first use from what the account was registered with. */
    private static Resume resumeOf(Accounts.Account a) {
        Resume resume = RESUMES.get(a.uid);
        if (resume == null) {
            resume = new Resume();
            resume.id = String.valueOf(nextResumeId++);
            resume.uid = a.uid;
            put(resume.f, "full_name", a.trueName);
            put(resume.f, "gender", a.gender);
            put(resume.f, "birthday", a.birthday);
            put(resume.f, "mobile_phone", a.mobile);
            resume.f.put("add_time", now());
            RESUMES.put(a.uid, resume);
        }
        return resume;
    }

    private static Resume resumeById(String resumeId) {
        for (Resume resume : RESUMES.values()) {
            if (resume.id.equals(resumeId)) {
                return resume;
            }
        }
        return null;
    }

    private static boolean complete(Resume resume) {
        for (String key : REQUIRED) {
            if (empty(resume.f.get(key))) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, Object> notSignedIn() {
        return AppServer.reply(0, "请先登录");
    }

    // ---- the My tab and the account -----------------------------------------------------------------------

    /** UserIndexResp: the account's summary; success 8 tells the app that its uid has no account any more. */
    private static Object userIndex(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return AppServer.reply(8, "登录已失效，请重新登录");
        }
        Resume resume = resumeOf(a);
        Map<String, Object> company = new LinkedHashMap<String, Object>();
        company.put("userid", a.userId);
        company.put("user_name", a.mobile);
        company.put("true_name", a.trueName);
        company.put("nick_name", a.nickName);
        company.put("title", a.title);
        company.put("logo", a.logo);
        company.put("gender", a.gender);
        company.put("birthday", a.birthday);
        company.put("age", empty(a.age) ? age(a.birthday) : a.age);
        company.put("money", Community.income(a.uid));
        company.put("free_money", Community.balance(a.uid));
        company.put("is_in", complete(resume) ? 1 : 0);
        company.put("messageCount", String.valueOf(Community.unreadMessages(a.uid)));
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("company", company);
        list.put("list", Community.homeItems(a.uid));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** true_name, nick_name, gender, birthday and age of the account (the account screen and the name editor). */
    private static Object updateUserInfo(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        if (r.fields.containsKey("true_name")) {
            a.trueName = r.field("true_name");
        }
        if (r.fields.containsKey("nick_name")) {
            a.nickName = r.field("nick_name");
        }
        if (r.fields.containsKey("gender")) {
            a.gender = r.field("gender");
        }
        if (r.fields.containsKey("birthday")) {
            a.birthday = r.field("birthday");
            a.age = r.fields.containsKey("age") ? r.field("age") : age(a.birthday);
        }
        return AppServer.reply(1, "");
    }

    /** The avatar (file field userLogo); data is the new avatar's address. */
    private static Object uploadUserLogo(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        if (r.files.isEmpty()) {
            return AppServer.reply(0, "请选择图片");
        }
        a.logo = imageUrl("logo", r.files.keySet().iterator().next());
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("data", a.logo);
        return reply;
    }

    // ---- the resume ------------------------------------------------------------------------------------------

    /** MyResumePreviewInfoResp: the resume with its photos, education and work lists. */
    private static Object preview(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeOf(a);
        Map<String, Object> info = new LinkedHashMap<String, Object>(resume.f);
        info.put("resume_id", resume.id);
        info.put("user_id", a.userId);
        info.put("status", complete(resume) ? "1" : "0");
        info.put("age", ageOf(resume));
        info.put("work_experience", experienceText(resume));
        info.put("expected_job_position", positionTitles(resume.f.get("expected_job_position")));
        info.put("aword", aword(resume));
        info.put("baseInfo", baseInfo(resume));
        info.put("expectedInfo", expectedInfo(resume));
        info.put("count_character", String.valueOf(split(resume.f.get("characterIndex")).size()));
        info.put("photoList", resume.photos.isEmpty() ? null : resume.photos);
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("resumeInfo", info);
        list.put("characterList", new ArrayList<Object>());
        list.put("educationList", resume.educations);
        list.put("workList", resume.works);
        list.put("resumeAword", resume.f.get("profile"));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** Any part of the resume: the keys posted are stored, the others stay; data is the resume id. */
    private static Object updateResume(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeOf(a);
        String posted = r.field("resume_id");
        if (!posted.isEmpty() && !posted.equals(resume.id)) {
            return AppServer.reply(0, "简历不存在");
        }
        if (r.fields.containsKey("full_name") && r.field("full_name").trim().isEmpty()) {
            return AppServer.reply(0, "请填写姓名");
        }
        for (Map.Entry<String, String> e : r.fields.entrySet()) {
            if (RESUME_FIELDS.contains(e.getKey())) {
                resume.f.put(e.getKey(), e.getValue());
            }
        }
        if (r.fields.containsKey("birthday") && !r.fields.containsKey("age")) {
            put(resume.f, "age", age(r.field("birthday")));
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("data", resume.id);
        return reply;
    }

    /** WorkExperienceListResp / EducationListResp of the poster's resume. */
    private static Object items(AppServer.Request r, boolean work) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeOf(a);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", work ? resume.works : resume.educations);
        return reply;
    }

    /** Adds an entry, or edits the one whose work_id / education_id is posted. */
    private static Object updateItem(AppServer.Request r, boolean work) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeOf(a);
        String idKey = work ? "work_id" : "education_id";
        String nameKey = work ? "company_name" : "school_name";
        if (r.field(nameKey).trim().isEmpty()) {
            return AppServer.reply(0, work ? "请输入企业名字" : "请输入学校名字");
        }
        List<Map<String, String>> list = work ? resume.works : resume.educations;
        Map<String, String> item;
        if (r.field(idKey).isEmpty()) {
            item = new LinkedHashMap<String, String>();
            item.put(idKey, String.valueOf(nextItemId++));
            item.put("resume_id", resume.id);
            item.put("add_time", now());
            list.add(item);
        } else {
            item = find(list, idKey, r.field(idKey));
            if (item == null) {
                return AppServer.reply(0, work ? "工作经历不存在" : "教育经历不存在");
            }
        }
        String[] keys = work
                ? new String[] {"company_name", "title", "content", "treatment", "in_company_date", "start_time", "end_time"}
                : new String[] {"school_name", "title", "content", "in_school_date", "start_time", "end_time"};
        for (String key : keys) {
            item.put(key, r.field(key));
        }
        return AppServer.reply(1, "");
    }

    private static Object deleteItem(AppServer.Request r, boolean work) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeOf(a);
        String idKey = work ? "work_id" : "education_id";
        List<Map<String, String>> list = work ? resume.works : resume.educations;
        Map<String, String> item = find(list, idKey, r.field(idKey));
        if (item == null) {
            return AppServer.reply(0, work ? "工作经历不存在" : "教育经历不存在");
        }
        list.remove(item);
        return AppServer.reply(1, "");
    }

    /** The resume's head photo (file field "photo"; logo_2 and logo_3 by their own names). */
    private static Object addResumePhoto(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        if (r.files.isEmpty()) {
            return AppServer.reply(0, "请选择图片");
        }
        Resume resume = resumeOf(a);
        String name = r.files.keySet().iterator().next();
        String key = name.equals("logo_2") || name.equals("logo_3") ? name : "logo_1";
        resume.f.put(key, imageUrl("resume", name));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("data", resume.f.get(key));
        return reply;
    }

    /** The resume's album: each posted file becomes a photo (ResumePhotoListItem id, content). */
    private static Object uploadResumePhotos(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        if (r.files.isEmpty()) {
            return AppServer.reply(0, "请选择图片");
        }
        Resume resume = resumeOf(a);
        for (String name : r.files.keySet()) {
            Map<String, String> photo = new LinkedHashMap<String, String>();
            photo.put("id", String.valueOf(nextItemId++));
            photo.put("content", imageUrl("album", name));
            resume.photos.add(photo);
        }
        return AppServer.reply(1, "");
    }

    private static Object deleteResumePhoto(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeOf(a);
        Map<String, String> photo = find(resume.photos, "id", r.field("id"));
        if (photo == null) {
            return AppServer.reply(0, "图片不存在");
        }
        resume.photos.remove(photo);
        return AppServer.reply(1, "");
    }

    /** WaittingWorkResp: the waiting-for-work card and the positions to pick from, the chosen ones checked. */
    private static Object waitingWork(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeOf(a);
        List<String> chosen = split(resume.f.get("expected_job_position"));
        List<Map<String, Object>> positions = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> p : Jobs.ref("positions")) {
            Map<String, Object> position = new LinkedHashMap<String, Object>();
            position.put("position_id", p.get("position_id"));
            position.put("title", p.get("title"));
            position.put("is_check", chosen.contains(String.valueOf(p.get("position_id"))) ? 1 : 0);
            positions.add(position);
        }
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        for (String key : new String[] {"current_state", "working_mode", "expected_treatment_min",
                "expected_treatment_max", "the_duty_time"}) {
            list.put(key, nz(resume.f.get(key)));
        }
        list.put("is_waitting", empty(resume.f.get("is_waitting")) ? "0" : resume.f.get("is_waitting"));
        list.put("positionList", positions);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** The waiting-for-work card; work_experience_index carries the chosen position ids. */
    private static Object updateWaitingWork(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeOf(a);
        for (String key : new String[] {"current_state", "working_mode", "the_duty_time", "is_waitting",
                "expected_treatment_min", "expected_treatment_max"}) {
            if (r.fields.containsKey(key)) {
                resume.f.put(key, r.field(key));
            }
        }
        String ids = r.field("work_experience_index");
        if (!ids.isEmpty() && !ids.equals("-1")) {
            resume.f.put("expected_job_position", ids);
        }
        return AppServer.reply(1, "");
    }

    /** UserInterviewNoteResp: the reasons a seeker may give for giving up an invitation. */
    private static Object interviewNotes(AppServer.Request r) {
        List<Map<String, Object>> notes = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> note : Jobs.ref("interview_notes")) {
            notes.add(new LinkedHashMap<String, Object>(note));
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", notes);
        return reply;
    }

    /** UserBackgroundListResp: the cover pictures to choose from (the choice is kept on the phone). */
    private static Object backgrounds(AppServer.Request r) {
        if (account(r) == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> b : Jobs.ref("backgrounds")) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("photo", b.get("photo"));
            item.put("status", "0");
            list.add(item);
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    // ---- applications and invitations, the seeker's side ------------------------------------------------

    /** Applies the poster's resume to the job; success 3 asks for a complete resume first. */
    private static Object apply(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeOf(a);
        if (!complete(resume)) {
            return AppServer.reply(3, "请先完善简历");
        }
        String jobId = r.field("job_id");
        Jobs.Job job = Jobs.job(jobId);
        if (job == null || !Jobs.POSTED.equals(job.status)) {
            return AppServer.reply(0, "该职位已下线");
        }
        if (application(a.uid, jobId) != null) {
            return AppServer.reply(0, "您已申请过该职位");
        }
        newApplication(a, resume, job, r.field("merchant_id"), r.field("company_title"));
        return AppServer.reply(1, "申请成功");
    }

    private static Application newApplication(Accounts.Account seeker, Resume resume, Jobs.Job job, String merchantId,
            String companyTitle) {
        Application app = new Application();
        app.id = String.valueOf(nextApplyId++);
        app.seekerUid = seeker.uid;
        app.resumeId = resume.id;
        app.jobId = job.id;
        app.merchantId = merchantId;
        app.companyId = job.companyId;
        app.jobTitle = job.title;
        Accounts.Account company = Accounts.account(job.uid);
        app.companyTitle = !empty(companyTitle) ? companyTitle : company == null ? "" : nz(company.title);
        app.addTime = System.currentTimeMillis();
        APPLICATIONS.add(app);
        return app;
    }

    /** One-key search's batch apply: job_ids "jobId_merchantId;..."; list is the message shown. */
    private static Object batchApply(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeOf(a);
        if (!complete(resume)) {
            return AppServer.reply(3, "请先完善简历");
        }
        int count = 0;
        for (String pair : r.field("job_ids").split(";")) {
            String[] ids = pair.split("_", 2);
            Jobs.Job job = Jobs.job(ids[0].trim());
            if (job != null && Jobs.POSTED.equals(job.status) && application(a.uid, job.id) == null) {
                newApplication(a, resume, job, ids.length > 1 ? ids[1] : "", "");
                count++;
            }
        }
        if (count == 0) {
            return AppServer.reply(0, "请至少选择1个未申请的职位");
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", "已成功申请" + count + "个职位");
        return reply;
    }

    /** SendListResp: the jobs the seeker applied to, newest first. */
    private static Object seekerApplications(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = APPLICATIONS.size() - 1; i >= 0; i--) {
            Application app = APPLICATIONS.get(i);
            if (app.seekerUid.equals(a.uid)) {
                Map<String, Object> row = jobRow(app.jobId, app.merchantId, app.jobTitle, app.companyTitle);
                row.put("id", app.id);
                row.put("resume_id", app.resumeId);
                row.put("status", app.status);
                row.put("apply_status", app.status);
                rows.add(row);
            }
        }
        return page(rows, r);
    }

    /** SubscribeListResp: the seeker's interview invitations, newest first. */
    private static Object seekerInterviews(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = INTERVIEWS.size() - 1; i >= 0; i--) {
            Interview iv = INTERVIEWS.get(i);
            if (iv.seekerUid.equals(a.uid)) {
                Map<String, Object> row = jobRow(iv.jobId, iv.merchantId, iv.jobTitle, iv.merchantTitle);
                row.put("id", iv.id);
                row.put("interview_id", iv.id);
                row.put("resume_id", resumeOf(a).id);
                row.put("status", status(iv));
                row.put("apply_status", seekerBadge(status(iv)));
                rows.add(row);
            }
        }
        return page(rows, r);
    }

    /** UserInterviewInfoResp of one of the seeker's invitations. */
    private static Object seekerInterviewInfo(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Interview iv = interview(r.field("interview_id"));
        if (iv == null || !iv.seekerUid.equals(a.uid)) {
            return AppServer.reply(0, "面试邀请不存在");
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", interviewInfo(iv, true));
        return reply;
    }

    /** The seeker confirms (2) or gives up (4, with the reason's note_id) a waiting invitation. */
    private static Object seekerSetInterviewStatus(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Interview iv = interview(r.field("interview_id"));
        if (iv == null || !iv.seekerUid.equals(a.uid)) {
            return AppServer.reply(0, "面试邀请不存在");
        }
        String status = r.field("status");
        if (!status.equals("2") && !status.equals("4")) {
            return AppServer.reply(0, "状态不正确");
        }
        if (!status(iv).equals("1")) {
            return AppServer.reply(0, status(iv).equals("3") ? "对方已取消面试" : "该面试邀请已处理");
        }
        iv.status = status;
        if (status.equals("4")) {
            iv.noteId = r.field("note_id");
        }
        return AppServer.reply(1, "");
    }

    // ---- candidates, the merchant's side ----------------------------------------------------------------

    /**
     * ResumeListResp: the applications to the merchant's jobs (one job's with job_id), filtered by the
     * conditions W1..W6 of getCondition, W7 the pipeline page (11111 new, 22222 invited, 33333 shortlisted,
     * 55555 not considered), and ordered by O (time/age/treatment, U up or D down).
     */
    private static Object candidates(AppServer.Request r, boolean allJobs) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        String jobId = r.field("job_id");
        String stage = stage(r.field("W7"));
        List<Application> found = new ArrayList<Application>();
        for (Application app : APPLICATIONS) {
            if (!a.companyId.equals(app.companyId) || (!allJobs && !jobId.isEmpty() && !jobId.equals(app.jobId))) {
                continue;
            }
            if (stage != null && !stage.equals(app.status)) {
                continue;
            }
            if (matches(resumeById(app.resumeId), r)) {
                found.add(app);
            }
        }
        sort(found, r.field("O"));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Application app : found) {
            rows.add(resumeRow(app));
        }
        return page(rows, r);
    }

    /** ConditionResp: the filter groups of the candidate lists, the chosen option marked. */
    private static Object conditions(AppServer.Request r) {
        List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
        for (String[] group : CONDITIONS) {
            Map<String, Object> g = new LinkedHashMap<String, Object>();
            g.put("id", group[0]);
            g.put("title", group[1]);
            List<Map<String, Object>> options = new ArrayList<Map<String, Object>>();
            String chosen = r.field("W" + group[0]);
            for (int i = 2; i < group.length; i++) {
                Map<String, Object> o = new LinkedHashMap<String, Object>();
                o.put("id", String.valueOf(i - 1));
                o.put("title", group[i]);
                o.put("selectedStatus", chosen.equals(String.valueOf(i - 1)) || (i == 2 && !chosen.matches("\\d+"))
                        ? "1" : "");
                options.add(o);
            }
            g.put("list", options);
            groups.add(g);
        }
        Map<String, Object> condition = new LinkedHashMap<String, Object>();
        condition.put("id", "0");
        condition.put("title", "筛选");
        condition.put("list", groups);
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("condition", condition);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** The filter groups: id, title, then the options (option id = its place, 1 is 不限). */
    private static final String[][] CONDITIONS = {
        {"1", "性别", "不限", "男", "女"},
        {"2", "年龄", "不限", "18-25岁", "26-35岁", "36岁以上"},
        {"4", "学历", "不限", "初中及以下", "高中/中专", "大专及以上"},
        {"5", "工作经验", "不限", "无经验", "1-3年", "3年以上"},
        {"6", "身高", "不限", "160cm以下", "160-170cm", "170cm以上"},
    };

    /** ApplyResumeInfoResp: what the merchant sees of one application (the resume as the seeker saved it). */
    private static Object applyResumeInfo(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Application app = application(r.field("apply_id"));
        if (app == null || !a.companyId.equals(app.companyId)) {
            return AppServer.reply(0, "信息不存在或已失效");
        }
        if (app.checkTime == 0) {
            app.checkTime = System.currentTimeMillis();
        }
        Resume resume = resumeById(app.resumeId);
        Accounts.Account seeker = Accounts.account(app.seekerUid);
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("user_id", seeker.userId);
        info.put("dd_user_id", seeker.uid);
        info.put("merchant_id", app.merchantId);
        info.put("job_title", app.jobTitle);
        info.put("full_name", resume.f.get("full_name"));
        info.put("logo_1", nz(resume.f.get("logo_1")));
        info.put("gender", nz(resume.f.get("gender")));
        info.put("age", ageOf(resume));
        info.put("height", resume.f.get("height"));
        info.put("weight", resume.f.get("weight"));
        info.put("expected_treatment_min", resume.f.get("expected_treatment_min"));
        info.put("is_have_dd", "0");
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("resumeInfo", resumeRow(app));
        list.put("info", info);
        list.put("educationList", resume.educations);
        list.put("workList", resume.works);
        Interview iv = app.interview;
        if (iv != null) {
            list.put("interviewInfo", interviewInfo(iv, false));
            list.put("button_title", rewardTitle(iv));
            list.put("is_click", status(iv).equals("7") && !iv.rewarded ? "1" : "0");
            list.put("rewards_type", "1");
        } else {
            list.put("button_title", "");
            list.put("is_click", "0");
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** The merchant shortlists (3) or sets aside (4) an application. */
    private static Object updateApplyStatus(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Application app = application(r.field("apply_id"));
        if (app == null || !a.companyId.equals(app.companyId)) {
            return AppServer.reply(0, "信息不存在或已失效");
        }
        String status = r.field("status");
        if (!status.equals("3") && !status.equals("4")) {
            return AppServer.reply(0, "状态不正确");
        }
        app.status = status;
        app.checkTime = System.currentTimeMillis();
        return AppServer.reply(1, "");
    }

    /** The merchant cancels (3) an interview that is waiting or confirmed; the application becomes 5. */
    private static Object merchantSetInterviewStatus(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Interview iv = interview(r.field("interview_id"));
        if (iv == null || !a.companyId.equals(iv.companyId)) {
            return AppServer.reply(0, "面试不存在");
        }
        if (!r.field("status").equals("3")) {
            return AppServer.reply(0, "状态不正确");
        }
        if (!status(iv).equals("1") && !status(iv).equals("2")) {
            return AppServer.reply(0, "该面试已不能取消");
        }
        iv.status = "3";
        Application app = application(iv.applyId);
        if (app != null) {
            app.status = "5";
        }
        return AppServer.reply(1, "");
    }

    /** The reward for an interview that is over, once. */
    private static Object reward(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Interview iv = interview(r.field("interview_id"));
        if (iv == null || !a.companyId.equals(iv.companyId)) {
            return AppServer.reply(0, "面试不存在");
        }
        if (!status(iv).equals("7")) {
            return AppServer.reply(0, "面试结束后才能发放奖励");
        }
        if (iv.rewarded) {
            return AppServer.reply(0, "已发放过奖励");
        }
        iv.rewarded = true;
        return AppServer.reply(1, "");
    }

    /** InterviewListResp: the interviews of one of the merchant's jobs (or all of them), ordered by O. */
    private static Object companyInterviews(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        String jobId = r.field("job_id");
        List<Application> found = new ArrayList<Application>();
        for (Application app : APPLICATIONS) {
            if (app.interview != null && a.companyId.equals(app.companyId)
                    && (jobId.isEmpty() || jobId.equals(app.jobId)) && matches(resumeById(app.resumeId), r)) {
                found.add(app);
            }
        }
        sort(found, r.field("O"));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Application app : found) {
            Interview iv = app.interview;
            Resume resume = resumeById(app.resumeId);
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("interview_id", iv.id);
            row.put("apply_id", app.id);
            row.put("full_name", resume.f.get("full_name"));
            row.put("gender", resume.f.get("gender"));
            row.put("logo", resume.f.get("logo_1"));
            row.put("interview_time", iv.time);
            row.put("address", iv.address);
            row.put("contact", iv.contact);
            row.put("phone_number", iv.phone);
            row.put("status", status(iv));
            rows.add(row);
        }
        return page(rows, r);
    }

    /**
     * CardListResp: the seekers near the merchant (complete resumes, nearest first, ten a page); success 3 when
     * the merchant has no published job.
     */
    private static Object nearbySeekers(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        boolean published = false;
        for (Jobs.Job job : Jobs.jobsOf(a.companyId)) {
            published |= Jobs.POSTED.equals(job.status);
        }
        if (!published) {
            return AppServer.reply(3, "您当前暂未发布招聘，请发布招聘后再次查看附近的人");
        }
        List<Object[]> found = seekersAround(place(r.field("lat"), r.field("lng"), a.cityId), a.uid);
        Collections.sort(found, Comparator.comparingDouble(o -> (Double) o[3]));
        int pageId = Math.max(1, number(r.field("pageId")));
        List<Map<String, Object>> cards = new ArrayList<Map<String, Object>>();
        for (int i = (pageId - 1) * PAGE; i < Math.min(found.size(), pageId * PAGE); i++) {
            Resume resume = (Resume) found.get(i)[0];
            Accounts.Account seeker = (Accounts.Account) found.get(i)[1];
            double[] there = (double[]) found.get(i)[2];
            double dist = (Double) found.get(i)[3];
            Map<String, Object> card = new LinkedHashMap<String, Object>();
            card.put("user_id", seeker.userId);
            card.put("true_name", resume.f.get("full_name"));
            card.put("nick_name", seeker.nickName);
            card.put("age", ageOf(resume));
            card.put("gender", resume.f.get("gender"));
            card.put("position_title", positionTitles(resume.f.get("expected_job_position")));
            card.put("logo", seeker.logo);
            card.put("resume_logo", resume.f.get("logo_1"));
            card.put("lat", there == null ? "" : String.valueOf(there[0]));
            card.put("lng", there == null ? "" : String.valueOf(there[1]));
            boolean known = dist < Double.MAX_VALUE;
            String number = !known ? "" : dist < 1000 ? String.valueOf((int) dist)
                    : String.format(Locale.US, "%.1f", dist / 1000);
            String unit = !known ? "" : dist < 1000 ? "m" : "km";
            card.put("dist", number + unit);
            card.put("dist_num", number);
            card.put("dist_unit", unit);
            cards.add(card);
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", cards);
        return reply;
    }

    /** ResumePreviewList: the resumes the merchant marked, with the invite button of each. */
    private static Object markedResumes(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        Set<String> marked = MARKS.containsKey(a.companyId) ? MARKS.get(a.companyId) : new LinkedHashSet<String>();
        List<String> ids = new ArrayList<String>(marked);
        Collections.reverse(ids);
        for (String resumeId : ids) {
            Resume resume = resumeById(resumeId);
            Accounts.Account seeker = Accounts.account(resume.uid);
            boolean invited = openInterview(a.companyId, resume.uid) != null;
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("resume_id", resume.id);
            row.put("user_id", seeker.userId);
            row.put("full_name", resume.f.get("full_name"));
            row.put("gender", nz(resume.f.get("gender")));
            row.put("age", ageOf(resume));
            row.put("height", resume.f.get("height"));
            row.put("weight", resume.f.get("weight"));
            row.put("logo_1", resume.f.get("logo_1"));
            row.put("aword", aword(resume));
            row.put("baseInfoV2", baseInfo(resume));
            row.put("expectedInfoV2", expectedInfo(resume));
            row.put("profile", resume.f.get("profile"));
            row.put("dist", "");
            row.put("dist_unit", "");
            row.put("button_title", invited ? "已邀请" : "邀请面试");
            row.put("is_click", invited ? "0" : "1");
            row.put("is_mark", "1");
            rows.add(row);
        }
        return page(rows, r);
    }

    /** Marks (status 1) or unmarks (2) a resume. */
    private static Object mark(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeById(r.field("resume_id"));
        if (resume == null) {
            return AppServer.reply(0, "简历不存在");
        }
        Set<String> marked = MARKS.get(a.companyId);
        if (marked == null) {
            marked = new LinkedHashSet<String>();
            MARKS.put(a.companyId, marked);
        }
        if (r.field("status").equals("1")) {
            marked.add(resume.id);
        } else if (r.field("status").equals("2")) {
            marked.remove(resume.id);
        } else {
            return AppServer.reply(0, "状态不正确");
        }
        return AppServer.reply(1, "");
    }

    /** Whether the merchant may invite this resume: not while an invitation of theirs is open. */
    private static Object invitePermission(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Resume resume = resumeById(r.field("resume_id"));
        Application app = application(r.field("apply_id"));
        if (resume == null && app != null) {
            resume = resumeById(app.resumeId);
        }
        if (resume == null) {
            return AppServer.reply(0, "简历不存在");
        }
        if (openInterview(a.companyId, resume.uid) != null) {
            return AppServer.reply(0, "已邀请过该求职者，请等待对方确认");
        }
        return AppServer.reply(1, "");
    }

    /** InterviewResultResp: the form filled as the merchant's last invitation was, or with its own contact. */
    private static Object lastInvitation(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Interview last = null;
        for (Interview iv : INTERVIEWS) {
            if (iv.companyId.equals(a.companyId)) {
                last = iv;
            }
        }
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("interview_time", last == null ? "" : last.time);
        info.put("address", last == null ? "" : last.address);
        info.put("first_salary", last == null ? "" : last.firstSalary);
        info.put("route", last == null ? "" : last.route);
        info.put("contact", last == null ? nz(a.linkMan) : last.contact);
        info.put("phone_number", last == null ? nz(a.mobile) : last.phone);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", info);
        return reply;
    }

    /** InviteInterviewResp: the merchant's published jobs (no list when there is none). */
    private static Object jobsToInviteFor(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> jobs = new ArrayList<Map<String, Object>>();
        for (Jobs.Job job : Jobs.jobsOf(a.companyId)) {
            if (Jobs.POSTED.equals(job.status)) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("job_id", job.id);
                item.put("title", job.title);
                jobs.add(item);
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        if (!jobs.isEmpty()) {
            reply.put("list", jobs);
        }
        return reply;
    }

    /**
     * Invites a seeker (user_id / resume_id, or the application apply_id) to an interview for one of the
     * merchant's jobs; the application moves to 2 (made for that job when there is none).
     */
    private static Object invite(AppServer.Request r) {
        Accounts.Account a = account(r);
        if (a == null) {
            return notSignedIn();
        }
        Application app = application(r.field("apply_id"));
        Resume resume = app != null ? resumeById(app.resumeId) : resumeById(r.field("resume_id"));
        if (resume == null || (app != null && !a.companyId.equals(app.companyId))) {
            return AppServer.reply(0, "简历不存在");
        }
        Jobs.Job job = Jobs.job(r.field("job_id"));
        if (job == null || !job.companyId.equals(a.companyId) || !Jobs.POSTED.equals(job.status)) {
            return AppServer.reply(0, "请选择职位");
        }
        for (String key : new String[] {"interview_time", "first_salary", "contact", "phone_number", "address"}) {
            if (r.field(key).trim().isEmpty()) {
                return AppServer.reply(0, "请填写完整的面试信息");
            }
        }
        if (openInterview(a.companyId, resume.uid) != null) {
            return AppServer.reply(0, "已邀请过该求职者，请等待对方确认");
        }
        if (app == null) {
            app = application(resume.uid, job.id);
        }
        if (app == null) {
            app = newApplication(Accounts.account(resume.uid), resume, job, "", "");
        }
        Interview iv = new Interview();
        iv.id = String.valueOf(nextInterviewId++);
        iv.applyId = app.id;
        iv.seekerUid = resume.uid;
        iv.companyId = a.companyId;
        iv.jobId = job.id;
        iv.jobTitle = job.title;
        iv.merchantId = app.merchantId;
        iv.merchantTitle = app.companyTitle;
        iv.time = r.field("interview_time");
        iv.firstSalary = r.field("first_salary");
        iv.contact = r.field("contact");
        iv.phone = r.field("phone_number");
        iv.address = r.field("address");
        iv.route = r.field("route");
        iv.addTime = System.currentTimeMillis();
        INTERVIEWS.add(iv);
        app.interview = iv;
        app.status = "2";
        app.checkTime = System.currentTimeMillis();
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("button_title", "已邀请");
        list.put("is_click", "0");
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** The company's invitation of this seeker that is still waiting or confirmed, or null. */
    private static Interview openInterview(String companyId, String seekerUid) {
        for (Interview iv : INTERVIEWS) {
            if (iv.companyId.equals(companyId) && iv.seekerUid.equals(seekerUid)
                    && (status(iv).equals("1") || status(iv).equals("2"))) {
                return iv;
            }
        }
        return null;
    }

    /** A place: the posted position when there is one, else the centre of the account's city; null if unknown. */
    private static double[] place(String lat, String lng, String cityId) {
        double la = parse(lat), ln = parse(lng);
        if (la != 0 || ln != 0) {
            return new double[] {la, ln};
        }
        Map<String, Object> city = empty(cityId) ? null : Jobs.refFind("cities", "city_id", cityId);
        return city == null ? null : new double[] {parse(String.valueOf(city.get("lat"))),
                parse(String.valueOf(city.get("lng")))};
    }

    /** Metres between two places; unknown places are as far as can be. */
    private static double distance(double[] p, double[] q) {
        if (p == null || q == null) {
            return Double.MAX_VALUE;
        }
        double dLat = Math.toRadians(q[0] - p[0]), dLng = Math.toRadians(q[1] - p[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(p[0]))
                * Math.cos(Math.toRadians(q[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static double parse(String text) {
        try {
            return empty(text) ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- what other areas ask --------------------------------------------------------------------------------

    /** The seekers with complete resumes, not this uid: {resume, account, place, metres from here} each. */
    private static List<Object[]> seekersAround(double[] here, String uid) {
        List<Object[]> found = new ArrayList<Object[]>();
        for (Resume resume : RESUMES.values()) {
            Accounts.Account seeker = Accounts.account(resume.uid);
            if (seeker != null && !seeker.uid.equals(uid) && complete(resume)) {
                double[] there = place(resume.lat, resume.lng, seeker.cityId);
                found.add(new Object[] {resume, seeker, there, distance(here, there)});
            }
        }
        return found;
    }

    /** The seekers company/showNearbyUser shows (complete resumes, not this uid) within metres of the place. */
    static List<Accounts.Account> seekersNear(String lat, String lng, String uid, double metres) {
        List<Accounts.Account> near = new ArrayList<Accounts.Account>();
        for (Object[] found : seekersAround(place(lat, lng, null), uid)) {
            if ((Double) found[3] <= metres) {
                near.add((Accounts.Account) found[1]);
            }
        }
        return near;
    }

    /** The seeker's resume id (job lists and details send it back with an application). */
    static String resumeId(String uid) {
        Accounts.Account a = Accounts.account(uid);
        return a == null ? "" : resumeOf(a).id;
    }

    /** How many seekers applied to the job, and how many of them were invited to an interview (the Jobs area's counts). */
    static int[] applicants(String jobId) {
        int[] counts = new int[2];
        for (Application app : APPLICATIONS) {
            if (app.jobId.equals(jobId)) {
                counts[0]++;
                counts[1] += app.interview == null ? 0 : 1;
            }
        }
        return counts;
    }

    /** Whether the seeker of this uid has a complete resume (one-key search asks for one). */
    static boolean resumeComplete(String uid) {
        Accounts.Account a = Accounts.account(uid);
        return a != null && complete(resumeOf(a));
    }

    /** The interview invitations the seeker of this uid received, oldest first (its system messages). */
    static List<Interview> interviewsOf(String uid) {
        List<Interview> list = new ArrayList<Interview>();
        for (Interview iv : INTERVIEWS) {
            if (iv.seekerUid.equals(uid)) {
                list.add(iv);
            }
        }
        return list;
    }

    /** 1 when the seeker of this uid applied to the job. */
    static int applied(String uid, String jobId) {
        return application(uid, jobId) != null ? 1 : 0;
    }

    /** How many applications a company received (its home tab and account show it). */
    static int applicationsTo(String companyId) {
        int n = 0;
        for (Application app : APPLICATIONS) {
            n += companyId.equals(app.companyId) ? 1 : 0;
        }
        return n;
    }

    // ---- rows and texts -----------------------------------------------------------------------------------------

    /** A ResumeListItem of an application: the resume as saved, with the application's ids and status. */
    private static Map<String, Object> resumeRow(Application app) {
        Resume resume = resumeById(app.resumeId);
        Accounts.Account seeker = Accounts.account(app.seekerUid);
        Map<String, Object> row = new LinkedHashMap<String, Object>(resume.f);
        row.put("apply_id", app.id);
        row.put("job_id", app.jobId);
        row.put("resume_id", resume.id);
        row.put("user_id", seeker.userId);
        row.put("company_id", app.companyId);
        row.put("job_title", app.jobTitle);
        row.put("true_name", seeker.trueName);
        row.put("age", ageOf(resume));
        row.put("logo", resume.f.get("logo_1"));
        row.put("work_experience", experienceText(resume));
        row.put("expected_job_position", positionTitles(resume.f.get("expected_job_position")));
        row.put("aword", aword(resume));
        row.put("resumeAword", resume.f.get("profile"));
        row.put("count_education_experience", String.valueOf(resume.educations.size()));
        row.put("count_work_experience", String.valueOf(resume.works.size()));
        row.put("add_time", time(app.addTime));
        row.put("addtime", time(app.addTime));
        row.put("check_time", app.checkTime == 0 ? "" : time(app.checkTime));
        row.put("status", app.status);
        row.put("rstatus", app.status);
        row.put("istatus", app.interview == null ? "" : status(app.interview));
        row.put("is_full", complete(resume) ? 1 : 0);
        return row;
    }

    /** A JobListItem for the seeker's lists: the job as Jobs lists it, else what the application kept. */
    private static Map<String, Object> jobRow(String jobId, String merchantId, String jobTitle, String companyTitle) {
        Jobs.Job job = Jobs.job(jobId);
        if (job != null) {
            return Jobs.listItem(job, merchantId);
        }
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("job_id", jobId);
        row.put("merchant_id", merchantId);
        row.put("title", jobTitle);
        row.put("job_title", jobTitle);
        row.put("company_title", companyTitle);
        row.put("merchant_title", companyTitle);
        row.put("sub_title", "");
        row.put("base_treatment", "");
        row.put("base_treatment_unit", "");
        row.put("head_count", "");
        row.put("dist", "");
        row.put("dist_unit", "");
        row.put("logo", "");
        return row;
    }

    /** InterviewInfo; the button is the seeker's (call the interviewer) or the merchant's (the reward). */
    private static Map<String, Object> interviewInfo(Interview iv, boolean seeker) {
        String status = status(iv);
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("interview_id", iv.id);
        info.put("interview_time", iv.time);
        info.put("address", iv.address);
        info.put("first_salary", iv.firstSalary);
        info.put("route", iv.route);
        info.put("contact", iv.contact);
        info.put("phone_number", iv.phone);
        info.put("status", status);
        if (iv.noteId != null) {
            Map<String, Object> note = new LinkedHashMap<String, Object>();
            note.put("description", noteTitle(iv.noteId));
            info.put("note_aword", note);
        }
        info.put("job_id", iv.jobId);
        info.put("merchant_id", iv.merchantId);
        info.put("merchant_title", iv.merchantTitle);
        if (seeker) {
            String title = status.equals("2") ? "联系面试官" : status.equals("3") ? "对方已取消面试"
                    : status.equals("4") ? "您已放弃面试" : status.equals("7") ? "面试已结束" : "";
            info.put("button_title", title);
            info.put("is_click", status.equals("2") ? "1" : "0");
        } else {
            info.put("button_title", rewardTitle(iv));
            info.put("is_click", status.equals("7") && !iv.rewarded ? "1" : "0");
        }
        return info;
    }

    private static String rewardTitle(Interview iv) {
        return !status(iv).equals("7") ? "" : iv.rewarded ? "已发放奖励" : "发放面试奖励";
    }

    /** The interview's status; a confirmed one whose time ("yyyy-MM-dd HH:mm") has passed is over (7). */
    private static String status(Interview iv) {
        if (iv.status.equals("2")) {
            try {
                String text = iv.time == null ? "" : iv.time.trim();
                SimpleDateFormat format = new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd",
                        Locale.US);
                format.setLenient(false);
                if (format.parse(text).getTime() < System.currentTimeMillis()) {
                    return "7";
                }
            } catch (ParseException e) {
                return iv.status;
            }
        }
        return iv.status;
    }

    /** The seeker's badge: 0 waiting, 2 interview, 3 cancelled, 4 given up. */
    private static String seekerBadge(String status) {
        return status.equals("1") ? "0" : status.equals("7") ? "2" : status;
    }

    private static String noteTitle(String noteId) {
        Map<String, Object> note = Jobs.refFind("interview_notes", "id", noteId);
        return note == null ? "" : String.valueOf(note.get("title"));
    }

    private static String baseInfo(Resume resume) {
        Map<String, String> f = resume.f;
        return join(" | ", f.get("gender"), suffix(ageOf(resume), "岁"), suffix(f.get("height"), "cm"),
                suffix(f.get("weight"), "kg"), f.get("highest_degree"), experienceText(resume));
    }

    private static String expectedInfo(Resume resume) {
        Map<String, String> f = resume.f;
        String salary = empty(f.get("expected_treatment_min")) ? ""
                : f.get("expected_treatment_min") + (empty(f.get("expected_treatment_max")) ? "" : "~"
                + f.get("expected_treatment_max")) + "元/月";
        return join(" | ", positionTitles(f.get("expected_job_position")), join(" ", f.get("expected_job_place"),
                f.get("expected_job_area")), salary, f.get("the_duty_time"));
    }

    /** The one-line summary: the resume's title, else what it seeks. */
    private static String aword(Resume resume) {
        return empty(resume.f.get("title")) ? expectedInfo(resume) : resume.f.get("title");
    }

    private static String experienceText(Resume resume) {
        String min = resume.f.get("work_experience_min"), max = resume.f.get("work_experience_max");
        if (empty(min)) {
            return "";
        }
        if (min.equals("0") && (empty(max) || max.equals("0"))) {
            return "无经验";
        }
        return empty(max) || max.equals("0") ? min + "年以上经验" : min.equals(max) ? min + "年经验"
                : min + "-" + max + "年经验";
    }

    /** Posted position ids ("101,104") shown as titles; a typed text stays as it is. */
    private static String positionTitles(String value) {
        if (empty(value) || !value.matches("[\\d,]+")) {
            return value;
        }
        List<String> titles = new ArrayList<String>();
        for (String id : split(value)) {
            Map<String, Object> position = Jobs.refFind("positions", "position_id", id);
            if (position != null) {
                titles.add(String.valueOf(position.get("title")));
            }
        }
        return join("、", titles.toArray(new String[0]));
    }

    private static String ageOf(Resume resume) {
        String age = resume.f.get("age");
        return empty(age) ? age(resume.f.get("birthday")) : age;
    }

    /** Whole years since a "yyyy-MM-dd" birthday, "" without one. */
    static String age(String birthday) {
        if (empty(birthday) || !birthday.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
            return "";
        }
        String[] p = birthday.substring(0, birthday.indexOf(' ') > 0 ? birthday.indexOf(' ') : birthday.length())
                .split("-");
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - Integer.parseInt(p[0]);
        int month = now.get(Calendar.MONTH) + 1;
        if (month < Integer.parseInt(p[1]) || (month == Integer.parseInt(p[1])
                && now.get(Calendar.DAY_OF_MONTH) < Integer.parseInt(p[2]))) {
            years--;
        }
        return years < 0 ? "" : String.valueOf(years);
    }

    // ---- filters, order, pages ---------------------------------------------------------------------------------

    /** W7's page of the pipeline as an application status, or null for all. */
    private static String stage(String w7) {
        return w7.equals("11111") ? "1" : w7.equals("22222") ? "2" : w7.equals("33333") ? "3"
                : w7.equals("55555") ? "4" : null;
    }

    /** Whether the resume passes the chosen options of the filter groups (W1..W6; none/1 is 不限). */
    private static boolean matches(Resume resume, AppServer.Request r) {
        Map<String, String> f = resume.f;
        int age = number(ageOf(resume)), height = number(f.get("height")), years = number(f.get("work_experience_min"));
        String degree = nz(f.get("highest_degree"));
        switch (r.field("W1")) {
            case "2": if (!"男".equals(f.get("gender"))) return false; break;
            case "3": if (!"女".equals(f.get("gender"))) return false; break;
            default: break;
        }
        switch (r.field("W2")) {
            case "2": if (age < 18 || age > 25) return false; break;
            case "3": if (age < 26 || age > 35) return false; break;
            case "4": if (age < 36) return false; break;
            default: break;
        }
        boolean low = degree.contains("初中") || degree.contains("小学"), middle = degree.contains("高中")
                || degree.contains("中专") || degree.contains("技校");
        switch (r.field("W4")) {
            case "2": if (!low) return false; break;
            case "3": if (!middle) return false; break;
            case "4": if (low || middle || degree.isEmpty()) return false; break;
            default: break;
        }
        switch (r.field("W5")) {
            case "2": if (years != 0) return false; break;
            case "3": if (years < 1 || years >= 3) return false; break;
            case "4": if (years < 3) return false; break;
            default: break;
        }
        switch (r.field("W6")) {
            case "2": if (height <= 0 || height >= 160) return false; break;
            case "3": if (height < 160 || height > 170) return false; break;
            case "4": if (height <= 170) return false; break;
            default: break;
        }
        return true;
    }

    /** O: timeU/timeD by application time, ageU/ageD by age, treatmentU/treatmentD by expected pay. */
    private static void sort(List<Application> list, String order) {
        Comparator<Application> by;
        if (order.startsWith("age")) {
            by = Comparator.comparingInt(app -> number(ageOf(resumeById(app.resumeId))));
        } else if (order.startsWith("treatment")) {
            by = Comparator.comparingInt(app -> number(resumeById(app.resumeId).f.get("expected_treatment_min")));
        } else {
            by = Comparator.comparingLong(app -> app.addTime);
            by = by.thenComparing(app -> Integer.parseInt(app.id));
        }
        Collections.sort(list, order.endsWith("U") ? by : by.reversed());
    }

    /** A page (pageId from 1, ten rows) with its PageInfo (num: rows on it, pageCount, total). */
    private static Map<String, Object> page(List<Map<String, Object>> rows, AppServer.Request r) {
        int pageId = Math.max(1, number(r.field("pageId")));
        int from = Math.min(rows.size(), (pageId - 1) * PAGE);
        List<Map<String, Object>> on = rows.subList(from, Math.min(rows.size(), from + PAGE));
        Map<String, Object> pageInfo = new LinkedHashMap<String, Object>();
        pageInfo.put("num", on.size());
        pageInfo.put("pageCount", (rows.size() + PAGE - 1) / PAGE);
        pageInfo.put("total", rows.size());
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", new ArrayList<Map<String, Object>>(on));
        reply.put("pageInfo", pageInfo);
        return reply;
    }

    // ---- look-ups and small helpers -----------------------------------------------------------------------------

    private static Application application(String applyId) {
        for (Application app : APPLICATIONS) {
            if (app.id.equals(applyId)) {
                return app;
            }
        }
        return null;
    }

    private static Application application(String uid, String jobId) {
        for (Application app : APPLICATIONS) {
            if (app.seekerUid.equals(uid) && app.jobId.equals(jobId)) {
                return app;
            }
        }
        return null;
    }

    private static Interview interview(String interviewId) {
        for (Interview iv : INTERVIEWS) {
            if (iv.id.equals(interviewId)) {
                return iv;
            }
        }
        return null;
    }

    private static Map<String, String> find(List<Map<String, String>> list, String key, String value) {
        for (Map<String, String> item : list) {
            if (item.get(key).equals(value)) {
                return item;
            }
        }
        return null;
    }

    private static List<String> split(String csv) {
        List<String> parts = new ArrayList<String>();
        if (!empty(csv)) {
            for (String part : csv.split(",")) {
                if (!part.trim().isEmpty()) {
                    parts.add(part.trim());
                }
            }
        }
        return parts;
    }

    /** An address for an uploaded picture. */
    private static String imageUrl(String kind, String name) {
        return "http://img.jobapp.example/" + kind + "/" + (nextItemId++) + "-" + name + ".jpg";
    }

    private static String join(String separator, String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!empty(part)) {
                sb.append(sb.length() == 0 ? "" : separator).append(part);
            }
        }
        return sb.toString();
    }

    private static String suffix(String value, String unit) {
        return empty(value) ? "" : value + unit;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (!empty(value)) {
            map.put(key, value);
        }
    }

    private static int number(String text) {
        try {
            return empty(text) ? 0 : (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String nz(String value) {
        return value == null ? "" : value;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static String now() {
        return time(System.currentTimeMillis());
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(millis);
    }
}
