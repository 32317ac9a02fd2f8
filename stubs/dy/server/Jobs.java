// Part of the stand-in for the app's server (see AppServer): the Jobs area. The merchant's job posts (created,
// edited, published, refreshed, ended, deleted), the seeker's view of them (the Find-Job index, the job list with
// its filters and paging, keyword search, the job detail, the employer's other jobs and the nearby ones, one-key
// search and its history), and the reference lists of this area (cities, districts, areas, industries, positions,
// a post's default options), which come from reference.json beside this file.
package dy.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Jobs {

    /** One job post of a company. Its form fields (head_count, gender, meals, merchantIndex, ...) are in f. */
    static final class Job {
        String id, uid, companyId, positionId, industryId, title, status = NOT_POSTED;
        final Map<String, String> f = new LinkedHashMap<String, String>();
        long addTime, updateTime;
    }

    /** One one-key search of a seeker: what was asked and the jobs it matched. */
    static final class FastFind {
        String id, uid, title;
        final List<String> jobIds = new ArrayList<String>();
    }

    static final String POSTED = "nomarl", NOT_POSTED = "nonepost";
    private static final int PAGE_SIZE = 10;
    private static final long REFRESH_INTERVAL = 3L * 60 * 60 * 1000;
    /** How far (metres) from its store a broadcast job reaches. */
    private static final double NEAR = 5000;
    /** The form fields of company/updateJobInfoV2 that a job keeps. */
    private static final Set<String> FORM_FIELDS = new HashSet<String>(Arrays.asList("head_count",
            "base_treatment_type", "base_treatment_min", "base_treatment_max", "merchantIndex", "gender", "age_type",
            "age_min", "age_max", "meals", "accommodation", "contact_id", "contact_title", "contact_mobile", "res_time",
            "work_time", "work_time_aword", "work_time_1_start", "work_time_1_end", "work_time_2_start",
            "work_time_2_end", "work_time_3_start", "work_time_3_end", "height_type", "height_min", "height_max",
            "weight_type", "weight_min", "weight_max", "face", "house_hold", "certificate", "language", "is_bonus",
            "is_commission", "full_attendence", "insurance", "allowance", "validity_time", "education", "body", "hair",
            "position_content", "description", "responsibility", "responsibility_text", "logo1", "logo2", "logo3",
            "work_experience_type"));

    private static final Map<String, Job> JOBS = new LinkedHashMap<String, Job>();
    private static final Map<String, Integer> SEARCHES = new LinkedHashMap<String, Integer>();
    private static final Map<String, FastFind> FAST_FINDS = new LinkedHashMap<String, FastFind>();
    /** uid -> the city whose Find-Job tab (and campaign banners) it was shown last. */
    private static final Map<String, String> TAB_CITIES = new LinkedHashMap<String, String>();
    private static Map<String, Object> reference;
    private static int nextJobId = 500001, nextFastFind = 1;

    private Jobs() {
    }

    static void register() {
        // the merchant's side
        AppServer.route("company/getAllPositionList", Jobs::allPositions);
        AppServer.route("company/createJob", Jobs::createJob);
        AppServer.route("company/getJobDefaultResource", Jobs::defaultResources);
        AppServer.route("company/updateJobInfoV2", Jobs::updateJob);
        AppServer.route("company/getPublishJobList", r -> ownJobs(r, true));
        AppServer.route("company/getJobList", r -> ownJobs(r, false));
        AppServer.route("company/getJobInfo", Jobs::ownJobInfo);
        AppServer.route("company/updateStatus", Jobs::refreshJob);
        AppServer.route("company/setJobEnd", Jobs::endJob);
        AppServer.route("company/delJob", Jobs::deleteJob);
        AppServer.route("company/getExampleJobList", Jobs::exampleJobs);
        AppServer.route("company/getExampleJobInfo", r -> jobDetail(r, false));
        AppServer.route("Company/aKeyBroadcast", Jobs::broadcast);
        // the seeker's side
        AppServer.route("User/findJobIndexV6", Jobs::findJobIndex);
        AppServer.route("User/workIndex", Jobs::findJobIndex);
        AppServer.route("User/getCityList", Jobs::cityList);
        AppServer.route("User/getCityListV2", Jobs::cityList);
        AppServer.route("User/getAddress", Jobs::address);
        AppServer.route("company/getAddress", Jobs::address);
        AppServer.route("User/getCityDistrictList", Jobs::cityDistricts);
        AppServer.route("User/getSelectPositionList", Jobs::selectPositions);
        AppServer.route("User/getJobListV3", Jobs::jobList);
        AppServer.route("User/getSerchKeyword", Jobs::hotKeywords);
        AppServer.route("User/getJobInfo", r -> jobDetail(r, true));
        AppServer.route("User/checkAdmin", Jobs::checkAdmin);
        AppServer.route("User/getOtherMerchantJobList", Jobs::otherMerchantJobs);
        AppServer.route("User/getNearPositionJobList", Jobs::nearPositionJobs);
        AppServer.route("User/GetCityRecommendPositionV2", Jobs::recommendPositions);
        AppServer.route("User/FastGetWorkV2", Jobs::fastGetWork);
        AppServer.route("User/GetHistoryWorkList", Jobs::fastFindHistory);
        AppServer.route("User/getFastInterviewList", Jobs::fastFindJobs);
    }

    // ------------------------------------------------------------------ accessors for the other areas

    /** CityDistrictListResp of the request's city (the employer list's area filter asks for it too). */
    static Object cityDistrictList(AppServer.Request r) {
        return cityDistricts(r);
    }

    /** The city whose Find-Job tab the uid was shown last, or "". */
    static String tabCity(String uid) {
        String cityId = TAB_CITIES.get(uid);
        return cityId == null ? "" : cityId;
    }

    /** The job with this id, or null. */
    static Job job(String jobId) {
        return JOBS.get(jobId);
    }

    /** The jobs of a company, newest first. */
    static List<Job> jobsOf(String companyId) {
        List<Job> jobs = new ArrayList<Job>();
        for (Job j : JOBS.values()) {
            if (j.companyId.equals(companyId)) {
                jobs.add(0, j);
            }
        }
        return jobs;
    }

    /** The job at one of its stores as a JobListItem (the Resumes area's lists of applications). */
    static Map<String, Object> listItem(Job j, String storeId) {
        return new Row(j, storeId == null ? "" : storeId, "", "").item();
    }

    /** The store ids (merchant ids) a job is linked to. */
    static List<String> storeIds(Job j) {
        List<String> ids = new ArrayList<String>();
        for (String id : j.f.containsKey("merchantIndex") ? j.f.get("merchantIndex").split(",") : new String[0]) {
            if (!id.trim().isEmpty() && !"0".equals(id.trim())) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** The reference lists (reference.json): provinces, cities, districts, areas, industries, positions, ... */
    @SuppressWarnings("unchecked")
    static synchronized List<Map<String, Object>> ref(String name) {
        if (reference == null) {
            try {
                File file = new File("stubs/dy/server/reference.json");
                InputStream in = file.exists() ? Files.newInputStream(file.toPath())
                        : Jobs.class.getResourceAsStream("reference.json");
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    reference = new Gson().fromJson(reader, new TypeToken<Map<String, Object>>() {
                    }.getType());
                }
            } catch (Exception e) {
                throw new IllegalStateException("reference.json unreadable", e);
            }
        }
        Object value = reference.get(name);
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<Map<String, Object>>();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> jobResources() {
        ref("cities");
        return (Map<String, Object>) reference.get("job_resources");
    }

    /** The reference entry whose field key has this value, or null. */
    static Map<String, Object> refFind(String list, String key, String value) {
        for (Map<String, Object> item : ref(list)) {
            if (String.valueOf(item.get(key)).equals(value)) {
                return item;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ the merchant's side

    /** The position tree: one group per industry (the company's own first), each with its positions. */
    private static Object allPositions(AppServer.Request r) {
        Accounts.Account a = merchant(r);
        List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> industry : ref("industries")) {
            Map<String, Object> group = new LinkedHashMap<String, Object>();
            group.put("industry_title", industry.get("title"));
            group.put("title", industry.get("title"));
            List<Map<String, Object>> positions = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> p : ref("positions")) {
                if (p.get("industry_id").equals(industry.get("industry_id"))) {
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("group_id", p.get("group_id"));
                    item.put("title", p.get("title"));
                    item.put("position_id", p.get("position_id"));
                    item.put("industry_id", p.get("industry_id"));
                    positions.add(item);
                }
            }
            group.put("list", positions);
            if (a != null && industry.get("industry_id").equals(a.industryId)) {
                groups.add(0, group);
            } else {
                groups.add(group);
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", groups);
        return reply;
    }

    /** A new, not yet posted job of the signed-in merchant for the chosen position. */
    private static Object createJob(AppServer.Request r) {
        Accounts.Account a = merchant(r);
        if (a == null) {
            return AppServer.reply(0, "请先登录");
        }
        Map<String, Object> position = refFind("positions", "position_id", r.field("positionId"));
        if (position == null) {
            return AppServer.reply(0, "请选择职位");
        }
        Job j = new Job();
        j.id = String.valueOf(nextJobId++);
        j.uid = a.uid;
        j.companyId = a.companyId;
        j.positionId = r.field("positionId");
        j.industryId = String.valueOf(position.get("industry_id"));
        j.title = r.field("title").isEmpty() ? String.valueOf(position.get("title")) : r.field("title");
        j.addTime = j.updateTime = System.currentTimeMillis();
        JOBS.put(j.id, j);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("id", j.id);
        return reply;
    }

    /** The options of the post form (head count, salary and age ranges, meals, ...) for a known position. */
    private static Object defaultResources(AppServer.Request r) {
        if (refFind("positions", "position_id", r.field("positionId")) == null) {
            return AppServer.reply(0, "职位不存在");
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", jobResources());
        return reply;
    }

    /**
     * Saves the form fields sent; status "nomarl" posts the job (it needs a store), "nonepost" takes it down.
     * Posting, or is_update 1, makes it new again (update_time).
     */
    private static Object updateJob(AppServer.Request r) {
        Job j = ownJob(r);
        if (j == null) {
            return AppServer.reply(0, "职位不存在");
        }
        String status = r.field("status");
        if (POSTED.equals(status)) {
            Map<String, String> after = new LinkedHashMap<String, String>(j.f);
            if (r.fields.containsKey("merchantIndex")) {
                after.put("merchantIndex", r.field("merchantIndex"));
            }
            Job check = new Job();
            check.f.putAll(after);
            List<String> stores = storeIds(check);
            stores.removeIf(id -> !Companies.companyOfStore(id).equals(j.companyId));
            if (stores.isEmpty()) {
                return AppServer.reply(0, "请关联门店再发布招聘");
            }
        }
        for (Map.Entry<String, String> e : r.fields.entrySet()) {
            if (FORM_FIELDS.contains(e.getKey())) {
                j.f.put(e.getKey(), e.getValue());
            }
        }
        if (POSTED.equals(status) && (!POSTED.equals(j.status) || "1".equals(r.field("is_update")))) {
            j.updateTime = System.currentTimeMillis();
        }
        if (POSTED.equals(status) || NOT_POSTED.equals(status)) {
            j.status = status;
        }
        return AppServer.reply(1, "");
    }

    /** The signed-in merchant's posted jobs (list.publish) or the others, the history (list.other). */
    private static Object ownJobs(AppServer.Request r, boolean posted) {
        Accounts.Account a = merchant(r);
        if (a == null) {
            return AppServer.reply(0, "请先登录");
        }
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (Job j : jobsOf(a.companyId)) {
            if (POSTED.equals(j.status) == posted) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("job_id", j.id);
                item.put("title", j.title);
                item.put("status", j.status);
                item.put("company_id", j.companyId);
                item.put("logo", Companies.logo(j.companyId));
                item.put("logo1", j.f.get("logo1"));
                item.put("update_time", time(j.updateTime));
                item.put("date", age(j.updateTime));
                item.put("head_count", headCount(j));
                item.put("base_treatment_min", value(j, "base_treatment_min"));
                item.put("base_treatment_max", value(j, "base_treatment_max"));
                item.put("icons", icons(j));
                int[] applicants = Resumes.applicants(j.id);
                item.put("countResume", String.valueOf(applicants[0]));
                item.put("countAll", String.valueOf(applicants[0]));
                item.put("countNotLook", "0");
                item.put("is_have_new", 0);
                items.add(item);
            }
        }
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        if (posted) {
            Map<String, Object> publish = new LinkedHashMap<String, Object>();
            publish.put("title", "已发布");
            publish.put("list", items);
            list.put("publish", publish);
        } else {
            list.put("other", items);
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** One of the merchant's own jobs, as the overview and the edit form read it. */
    private static Object ownJobInfo(AppServer.Request r) {
        Job j = ownJob(r);
        if (j == null) {
            return AppServer.reply(0, "职位不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<String, Object>();
        detail.put("job_id", j.id);
        detail.put("position_id", j.positionId);
        detail.put("title", j.title);
        detail.put("status", j.status);
        for (String key : new String[] {"base_treatment_min", "base_treatment_max", "gender", "age_min", "age_max",
                "meals", "accommodation", "validity_time", "merchantIndex"}) {
            detail.put(key, value(j, key));
        }
        detail.put("head_count", headCount(j));
        detail.put("update_time", time(j.updateTime));
        detail.put("now_time", time(System.currentTimeMillis()));
        int[] applicants = Resumes.applicants(j.id);
        detail.put("interviewCount", String.valueOf(applicants[1]));
        detail.put("applyResumeCount", String.valueOf(applicants[0]));
        detail.put("aword", awardText(j));
        detail.put("icons", icons(j));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", detail);
        return reply;
    }

    /** Refreshes a posted job (it shows as new again), at most once in three hours. */
    private static Object refreshJob(AppServer.Request r) {
        Job j = ownJob(r);
        if (j == null) {
            return AppServer.reply(0, "职位不存在");
        }
        if (!POSTED.equals(j.status)) {
            return AppServer.reply(0, "职位未发布，不能刷新");
        }
        long now = System.currentTimeMillis();
        if (now - j.updateTime < REFRESH_INTERVAL) {
            return AppServer.reply(0, "3小时内只能刷新一次");
        }
        j.updateTime = now;
        return AppServer.reply(1, "");
    }

    /** Ends the recruitment: the job goes to the history. */
    private static Object endJob(AppServer.Request r) {
        Job j = ownJob(r);
        if (j == null) {
            return AppServer.reply(0, "职位不存在");
        }
        if (!POSTED.equals(j.status)) {
            return AppServer.reply(0, "该招聘已结束");
        }
        j.status = NOT_POSTED;
        return AppServer.reply(1, "");
    }

    private static Object deleteJob(AppServer.Request r) {
        Job j = ownJob(r);
        if (j == null) {
            return AppServer.reply(0, "职位不存在");
        }
        JOBS.remove(j.id);
        return AppServer.reply(1, "");
    }

    /** Sample posts for a merchant to learn from: the other companies' posted jobs, nearest first. */
    private static Object exampleJobs(AppServer.Request r) {
        Accounts.Account a = merchant(r);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Row row : rows(r.field("user_lat"), r.field("user_lng"))) {
            if (a == null || !row.job.companyId.equals(a.companyId)) {
                rows.add(row.item());
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", rows);
        return reply;
    }

    /** Sends a posted job as a system message to the seekers within NEAR of its store; answers the seekers it reached. */
    private static Object broadcast(AppServer.Request r) {
        Accounts.Account a = merchant(r);
        Job j = JOBS.get(r.field("job_id"));
        if (a == null || j == null || !j.companyId.equals(a.companyId)) {
            return AppServer.reply(0, "职位不存在");
        }
        if (!POSTED.equals(j.status)) {
            return AppServer.reply(0, "尊敬的用户，您当前并未发布招聘，请发布招聘后再进行广播");
        }
        List<Map<String, Object>> people = new ArrayList<Map<String, Object>>();
        Row row = new Row(j, r.field("merchant_id"), "", "");
        for (Accounts.Account seeker : Resumes.seekersNear(row.store("lat"), row.store("lng"), a.uid, NEAR)) {
            Map<String, Object> card = new LinkedHashMap<String, Object>();
            card.put("user_id", seeker.userId);
            card.put("true_name", seeker.trueName);
            card.put("nick_name", seeker.nickName);
            card.put("age", seeker.age);
            card.put("gender", seeker.gender);
            card.put("position_title", j.title);
            card.put("logo", seeker.logo);
            people.add(card);
            Community.notify(seeker.uid, "附近的招聘：" + j.title, row.storeTitle() + "招聘" + j.title + "，"
                    + salaryText(j) + "元/月，地址：" + row.store("address"), "", j.id, "");
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", people);
        return reply;
    }

    // ------------------------------------------------------------------ the seeker's side

    /**
     * The Find-Job tab of a city: is_open for a city in the reference, banners of the city's campaigns and of the
     * posted jobs with photos, the top category icons, the positions that have posts, the industries, the
     * companies with posts and the nearby jobs; the entries of reference.json's find_job_entries join their lists.
     */
    @SuppressWarnings("unchecked")
    private static Object findJobIndex(AppServer.Request r) {
        String cityId = cityOf(r);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("is_open", refFind("cities", "city_id", cityId) == null ? 0 : 1);
        item.put("city_id", cityId);
        data.put("item", item);
        List<Row> rows = rowsInCity(r, cityId);
        List<Map<String, Object>> banners = new ArrayList<Map<String, Object>>();
        TAB_CITIES.put(r.field("uid"), cityId);
        for (Map<String, Object> campaign : ref("campaigns")) {
            if (cityId.equals(campaign.get("city_id"))) {
                Map<String, Object> banner = new LinkedHashMap<String, Object>();
                banner.put("ad_image", campaign.get("ad_image"));
                banner.put("title", campaign.get("title"));
                banner.put("link_type", "job_url");
                banner.put("link_id", campaign.get("campaign_id"));
                banners.add(banner);
            }
        }
        Map<String, Integer> positionCounts = new LinkedHashMap<String, Integer>();
        Map<String, Map<String, Object>> brands = new LinkedHashMap<String, Map<String, Object>>();
        for (Row row : rows) {
            if (!value(row.job, "logo1").isEmpty() && banners.size() < 5) {
                Map<String, Object> banner = new LinkedHashMap<String, Object>();
                banner.put("ad_image", row.job.f.get("logo1"));
                banner.put("title", row.job.title);
                banner.put("link_type", "job");
                banner.put("link_id", row.job.id);
                banner.put("other_id", row.storeId);
                banners.add(banner);
            }
            Integer n = positionCounts.get(row.job.positionId);
            positionCounts.put(row.job.positionId, n == null ? 1 : n + 1);
            if (!brands.containsKey(row.job.companyId)) {
                Map<String, Object> brand = new LinkedHashMap<String, Object>();
                brand.put("brand_id", row.job.companyId);
                brand.put("brand_title", row.companyTitle());
                brand.put("description", row.job.title);
                brand.put("type", System.currentTimeMillis() - row.job.addTime < 24L * 3600 * 1000 ? "new" : "hot");
                brand.put("logo", image(Companies.logo(row.job.companyId), "brand"));
                brands.put(row.job.companyId, brand);
            }
        }
        data.put("adimageList", banners);
        List<Map<String, Object>> top = new ArrayList<Map<String, Object>>();
        top.add(icon("0", "附近", ""));
        for (Map<String, Object> p : ref("positions")) {
            if ("1".equals(p.get("top"))) {
                top.add(icon(String.valueOf(p.get("position_id")), String.valueOf(p.get("title")),
                        String.valueOf(p.get("industry_id"))));
            }
        }
        data.put("topList", top);
        List<Map<String, Object>> hot = new ArrayList<Map<String, Object>>();
        List<String> byCount = new ArrayList<String>(positionCounts.keySet());
        Collections.sort(byCount, (x, y) -> positionCounts.get(y) - positionCounts.get(x));
        for (String positionId : byCount) {
            Map<String, Object> p = refFind("positions", "position_id", positionId);
            if (p != null) {
                hot.add(icon(positionId, String.valueOf(p.get("title")), String.valueOf(p.get("industry_id"))));
            }
        }
        data.put("positionList", hot);
        List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> industry : ref("industries")) {
            Map<String, Object> group = new LinkedHashMap<String, Object>();
            group.put("group_id", industry.get("industry_id"));
            group.put("group_title", industry.get("title"));
            group.put("industry_id", industry.get("industry_id"));
            group.put("url", "");
            groups.add(group);
        }
        data.put("merchantCategoryList", groups);
        for (Map<String, Object> entry : ref("find_job_entries")) {
            Map<String, Object> shown = new LinkedHashMap<String, Object>(entry);
            ((List<Map<String, Object>>) data.get(shown.remove("list"))).add(shown);
        }
        data.put("brandList", new ArrayList<Map<String, Object>>(brands.values()));
        List<Map<String, Object>> near = new ArrayList<Map<String, Object>>();
        for (Row row : rows) {
            if (near.size() < PAGE_SIZE) {
                near.add(row.item(r.field("uid")));
            }
        }
        data.put("NearJobList", near);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", data);
        return reply;
    }

    /** Group 0 holds the hot cities, each later group the cities of one province. */
    private static Object cityList(AppServer.Request r) {
        List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> hot = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> city : ref("cities")) {
            if ("1".equals(city.get("is_hot"))) {
                hot.add(city(city));
            }
        }
        groups.add(group(hot));
        for (Map<String, Object> province : ref("provinces")) {
            List<Map<String, Object>> cities = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> city : ref("cities")) {
                if (city.get("province_id").equals(province.get("province_id"))) {
                    cities.add(city(city));
                }
            }
            groups.add(group(cities));
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", groups);
        return reply;
    }

    /**
     * The address pickers: type province (all), city (of province id), district (of city id, or city name),
     * area (of district id).
     */
    private static Object address(AppServer.Request r) {
        String type = r.field("type");
        String id = r.field("id");
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        if ("province".equals(type)) {
            for (Map<String, Object> p : ref("provinces")) {
                items.add(addressItem(p, "0"));
            }
        } else if ("city".equals(type)) {
            for (Map<String, Object> c : ref("cities")) {
                if (c.get("province_id").equals(id)) {
                    items.add(addressItem(c, "1"));
                }
            }
        } else if ("district".equals(type)) {
            Map<String, Object> city = refFind("cities", "city_id", id);
            if (city == null) {
                city = refFind("cities", "title", id.replace("市", ""));
            }
            for (Map<String, Object> d : ref("districts")) {
                if (city != null && d.get("city_id").equals(city.get("city_id"))) {
                    Map<String, Object> item = addressItem(d, "1");
                    item.put("province_id", city.get("province_id"));
                    items.add(item);
                }
            }
        } else if ("area".equals(type)) {
            for (Map<String, Object> a : ref("areas")) {
                if (a.get("district_id").equals(id)) {
                    Map<String, Object> item = addressItem(a, "0");
                    Map<String, Object> d = refFind("districts", "district_id", id);
                    item.put("city_id", d == null ? r.field("city_id") : d.get("city_id"));
                    items.add(item);
                }
            }
        } else {
            return AppServer.reply(0, "参数错误");
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", items);
        return reply;
    }

    /** The districts of the city, with their areas; the first entry (district and area "0") is the whole city. */
    private static Object cityDistricts(AppServer.Request r) {
        String cityId = cityOf(r);
        Map<String, Object> city = refFind("cities", "city_id", cityId);
        if (city == null) {
            return AppServer.reply(0, "该城市暂未开通");
        }
        List<Map<String, Object>> districts = new ArrayList<Map<String, Object>>();
        Map<String, Object> all = new LinkedHashMap<String, Object>();
        all.put("district_id", "0");
        all.put("title", "全" + city.get("title"));
        all.put("areaList", Collections.singletonList(area("0", "全" + city.get("title"))));
        districts.add(all);
        for (Map<String, Object> d : ref("districts")) {
            if (d.get("city_id").equals(cityId)) {
                Map<String, Object> district = new LinkedHashMap<String, Object>();
                district.put("district_id", d.get("district_id"));
                district.put("title", d.get("title"));
                List<Map<String, Object>> areas = new ArrayList<Map<String, Object>>();
                areas.add(area("0", "全部"));
                for (Map<String, Object> a : ref("areas")) {
                    if (a.get("district_id").equals(d.get("district_id"))) {
                        areas.add(area(String.valueOf(a.get("area_id")), String.valueOf(a.get("title"))));
                    }
                }
                district.put("areaList", areas);
                districts.add(district);
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", districts);
        return reply;
    }

    /** The position filter: "全部" (position "0") first, then one group per industry (the chosen one first). */
    private static Object selectPositions(AppServer.Request r) {
        List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
        Map<String, Object> all = new LinkedHashMap<String, Object>();
        all.put("title", "全部");
        all.put("list", Collections.singletonList(positionItem("0", "全部")));
        groups.add(all);
        for (Map<String, Object> industry : ref("industries")) {
            Map<String, Object> group = new LinkedHashMap<String, Object>();
            group.put("title", industry.get("title"));
            List<Map<String, Object>> positions = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> p : ref("positions")) {
                if (p.get("industry_id").equals(industry.get("industry_id"))) {
                    positions.add(positionItem(String.valueOf(p.get("position_id")), String.valueOf(p.get("title"))));
                }
            }
            group.put("list", positions);
            if (industry.get("industry_id").equals(r.field("industry_id"))) {
                groups.add(1, group);
            } else {
                groups.add(group);
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", groups);
        return reply;
    }

    /**
     * The posted jobs of the city, filtered by district, area, position, industry and keyword, ordered by
     * order_type (1 newest, 2 nearest, 3 best paid), ten a page (pageId).
     */
    private static Object jobList(AppServer.Request r) {
        String cityId = cityOf(r);
        String keyword = r.field("keyword").trim();
        if (!keyword.isEmpty()) {
            Integer n = SEARCHES.get(keyword);
            SEARCHES.put(keyword, n == null ? 1 : n + 1);
        }
        List<Row> rows = new ArrayList<Row>();
        for (Row row : rowsInCity(r, cityId)) {
            if (matches(r.field("district_id"), row.store("district_id"))
                    && matches(r.field("area_id"), row.store("area_id"))
                    && matches(r.field("position_id"), row.job.positionId)
                    && (keyword.isEmpty() || (row.job.title + row.storeTitle() + row.companyTitle()).contains(keyword))) {
                rows.add(row);
            }
        }
        // industry_id narrows the list only when the position filter is "all"
        if (!r.field("industry_id").isEmpty() && matches(r.field("position_id"), "")) {
            rows.removeIf(row -> !row.job.industryId.equals(r.field("industry_id")));
        }
        if ("1".equals(r.field("order_type"))) {
            rows.sort((x, y) -> Long.compare(y.job.updateTime, x.job.updateTime));
        } else if ("3".equals(r.field("order_type"))) {
            rows.sort((x, y) -> Integer.compare(number(value(y.job, "base_treatment_max")),
                    number(value(x.job, "base_treatment_max"))));
        }
        return page(r, rows);
    }

    /** The most searched keywords, then the titles of the posted jobs. */
    private static Object hotKeywords(AppServer.Request r) {
        List<String> words = new ArrayList<String>(SEARCHES.keySet());
        words.sort((x, y) -> SEARCHES.get(y) - SEARCHES.get(x));
        Set<String> keywords = new LinkedHashSet<String>(words);
        for (Job j : JOBS.values()) {
            if (POSTED.equals(j.status)) {
                keywords.add(j.title);
            }
        }
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (String word : keywords) {
            if (items.size() < PAGE_SIZE) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("title", word);
                items.add(item);
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", items);
        return reply;
    }

    /**
     * A job's detail at one of its stores (merchant_id), with the nearby and the employer's other jobs; a job
     * that is not posted answers success 3 to the seeker.
     */
    private static Object jobDetail(AppServer.Request r, boolean seeker) {
        Job j = JOBS.get(r.field("job_id"));
        if (j == null) {
            return AppServer.reply(0, "职位不存在");
        }
        if (!POSTED.equals(j.status)) {
            return AppServer.reply(seeker ? 3 : 0, "该职位已停止招聘");
        }
        Row row = new Row(j, storeIds(j).contains(r.field("merchant_id")) ? r.field("merchant_id")
                : storeIds(j).isEmpty() ? "" : storeIds(j).get(0), r.field("user_lat"), r.field("user_lng"));
        Map<String, Object> d = new LinkedHashMap<String, Object>();
        d.put("job_id", j.id);
        d.put("company_id", j.companyId);
        d.put("merchant_id", row.storeId);
        d.put("position_id", j.positionId);
        d.put("industry_id", j.industryId);
        d.put("title", row.storeTitle());
        d.put("job_title", j.title);
        d.put("company_title", row.companyTitle());
        d.put("merchant_title", row.storeTitle());
        d.put("company_mobile", value(j, "contact_mobile").isEmpty() && row.company != null ? row.company.mobile
                : value(j, "contact_mobile"));
        d.put("address", row.store("address"));
        d.put("baidu_map", row.store("lat").isEmpty() ? "" : row.store("lng") + "," + row.store("lat"));
        d.put("head_count", headCount(j));
        d.put("base_treatment_min", value(j, "base_treatment_min"));
        d.put("base_treatment_max", value(j, "base_treatment_max"));
        d.put("welfareBenefit", welfareText(j));
        d.put("require", requireText(j));
        d.put("aword", awardText(j));
        d.put("responsibility", value(j, "responsibility"));
        d.put("responsibility_text", value(j, "responsibility_text"));
        d.put("logo1", value(j, "logo1"));
        d.put("logo2", value(j, "logo2"));
        d.put("logo3", value(j, "logo3"));
        d.put("merchantcount", String.valueOf(Math.max(1, storeIds(j).size())));
        d.put("merchantcount_title", storeIds(j).size() + "家门店在招");
        d.put("commentAllCount", "0");
        d.put("commentNiceCount", "0");
        d.put("collect_id", Community.collectId(r.field("uid"), "job", j.id));
        d.put("is_collect", Community.collectId(r.field("uid"), "job", j.id).isEmpty() ? 0 : 1);
        d.put("is_apply", Resumes.applied(r.field("uid"), j.id));
        Map<String, Object> share = new LinkedHashMap<String, Object>();
        share.put("title", j.title + " - " + row.companyTitle());
        share.put("content", row.storeTitle() + "招聘" + j.title + "，" + salaryText(j));
        share.put("content_text", share.get("content"));
        share.put("url", "http://www.jobs.example/job/" + j.id);
        share.put("imgUrl", value(j, "logo1"));
        d.put("shareList", share);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", d);
        List<Map<String, Object>> near = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> other = new ArrayList<Map<String, Object>>();
        for (Row o : rows(r.field("user_lat"), r.field("user_lng"))) {
            if (o.job == j) {
                continue;
            }
            if (o.job.companyId.equals(j.companyId)) {
                if (other.size() < 3) {
                    other.add(o.item());
                }
            } else if (near.size() < 3 && o.store("city_id").equals(row.store("city_id"))) {
                near.add(o.item());
            }
        }
        reply.put("NearJobList", near);
        reply.put("OtherJobList", other);
        reply.put("title1", "该商家其他职位");
        reply.put("title2", "附近职位");
        reply.put("resume_id", Resumes.resumeId(r.field("uid")));
        return reply;
    }

    /** success 1 when the signed-in account is the employer of this job (it may then add store photos). */
    private static Object checkAdmin(AppServer.Request r) {
        if (r.field("job_id").isEmpty() && !r.field("mobile").isEmpty()) {
            return Companies.checkAdminMobile(r);
        }
        Job j = JOBS.get(r.field("job_id"));
        if (j == null) {
            return AppServer.reply(0, "职位不存在");
        }
        return j.uid.equals(r.field("uid")) ? AppServer.reply(1, "") : AppServer.reply(0, "非商家管理员");
    }

    /** The company of a store (merchant_id) hiring for the position (position_id) at each of its stores, paged. */
    private static Object otherMerchantJobs(AppServer.Request r) {
        String companyId = Companies.companyOfStore(r.field("merchant_id"));
        List<Row> rows = new ArrayList<Row>();
        for (Row row : rows(r.field("user_lat"), r.field("user_lng"))) {
            if (row.job.companyId.equals(companyId) && matches(r.field("position_id"), row.job.positionId)) {
                rows.add(row);
            }
        }
        return page(r, rows);
    }

    /** The posted jobs of the city for the position (position_id), nearest to a place (job_lat, job_lng) first, paged. */
    private static Object nearPositionJobs(AppServer.Request r) {
        List<Row> rows = new ArrayList<Row>();
        for (Row row : rows(r.field("job_lat"), r.field("job_lng"))) {
            if (row.store("city_id").equals(cityOf(r)) && matches(r.field("position_id"), row.job.positionId)) {
                rows.add(row);
            }
        }
        return page(r, rows);
    }

    /** The positions posted in the city (all positions when none is), and the welfare that one-key search asks. */
    private static Object recommendPositions(AppServer.Request r) {
        String cityId = cityOf(r);
        Set<String> posted = new LinkedHashSet<String>();
        for (Row row : rowsInCity(null, cityId, "", "")) {
            posted.add(row.job.positionId);
        }
        List<Map<String, Object>> positions = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> p : ref("positions")) {
            if (posted.isEmpty() || posted.contains(String.valueOf(p.get("position_id")))) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("position_id", p.get("position_id"));
                item.put("title", p.get("title"));
                item.put("is_check", 0);
                positions.add(item);
            }
        }
        List<Map<String, Object>> welfare = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> w : ref("welfare")) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("key", w.get("key"));
            item.put("title", w.get("title"));
            item.put("is_check", 0);
            welfare.add(item);
        }
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("position", positions);
        list.put("welfare", welfare);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /**
     * One-key search: the posted jobs of the city and district for the position, paying at least min_salary
     * and offering every welfare asked (keys, comma-separated). Kept as a search the seeker can look at again.
     */
    private static Object fastGetWork(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return AppServer.reply(0, "请先登录");
        }
        if (!Resumes.resumeComplete(a.uid)) {
            return AppServer.reply(3, "请先完善简历");
        }
        String cityId = cityOf(r);
        int minSalary = number(r.field("min_salary"));
        List<String> welfare = new ArrayList<String>();
        for (String key : r.field("welfare").split(",")) {
            if (!key.trim().isEmpty()) {
                welfare.add(key.trim());
            }
        }
        List<Row> rows = new ArrayList<Row>();
        for (Row row : rowsInCity(r, cityId)) {
            Map<String, Object> icons = icons(row.job);
            boolean offers = true;
            for (String key : welfare) {
                offers &= icons.get(key) != null && !String.valueOf(icons.get(key)).isEmpty();
            }
            if (offers && matches(r.field("district_id"), row.store("district_id"))
                    && matches(r.field("position_id"), row.job.positionId)
                    && Math.max(number(value(row.job, "base_treatment_max")),
                            number(value(row.job, "base_treatment_min"))) >= minSalary) {
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            return AppServer.reply(2, "暂无符合条件的职位，请修改条件重试");
        }
        FastFind find = new FastFind();
        find.id = String.valueOf(nextFastFind++);
        find.uid = a.uid;
        Map<String, Object> position = refFind("positions", "position_id", r.field("position_id"));
        Map<String, Object> city = refFind("cities", "city_id", cityId);
        find.title = (city == null ? "" : city.get("title")) + " " + (position == null ? "全部" : position.get("title"))
                + " " + minSalary + "元以上";
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (Row row : rows) {
            find.jobIds.add(row.job.id + "@" + row.storeId);
            // the preview shows each match ticked for the batch apply (is_apply 1)
            Map<String, Object> item = row.item();
            item.put("is_apply", 1);
            items.add(item);
        }
        FAST_FINDS.put(find.id, find);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("fastfind_id", Integer.parseInt(find.id));
        reply.put("resume_id", Resumes.resumeId(a.uid));
        reply.put("list", items);
        return reply;
    }

    /** The seeker's one-key searches, newest first. */
    private static Object fastFindHistory(AppServer.Request r) {
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (FastFind find : FAST_FINDS.values()) {
            if (find.uid.equals(r.field("uid"))) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("fastfind_id", find.id);
                item.put("title", find.title);
                item.put("num", String.valueOf(find.jobIds.size()));
                items.add(0, item);
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", items);
        return reply;
    }

    /** The jobs one of the seeker's one-key searches matched that are still posted, ten a page. */
    private static Object fastFindJobs(AppServer.Request r) {
        FastFind find = FAST_FINDS.get(r.field("fastfind_id"));
        if (find == null || !find.uid.equals(r.field("uid"))) {
            return AppServer.reply(0, "记录不存在");
        }
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        int page = Math.max(1, number(r.field("pageId")));
        List<String> ids = find.jobIds;
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ids.size(), page * PAGE_SIZE); i++) {
            String[] jobAndStore = ids.get(i).split("@", 2);
            Job j = JOBS.get(jobAndStore[0]);
            if (j != null && POSTED.equals(j.status)) {
                Map<String, Object> row = new Row(j, jobAndStore[1], "", "").item();
                row.keySet().retainAll(Arrays.asList("job_id", "merchant_id", "job_title", "company_title",
                        "merchant_title", "sub_title", "base_treatment", "head_count", "dist", "dist_unit", "logo"));
                items.add(row);
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", items);
        return reply;
    }

    // ------------------------------------------------------------------ rows: a posted job at one of its stores

    /** A posted job at one of its stores, with the distance from a place. */
    private static final class Row {
        final Job job;
        final String storeId;
        final Map<String, String> store;
        final Accounts.Account company;
        final double dist;

        Row(Job job, String storeId, String lat, String lng) {
            this.job = job;
            this.storeId = storeId;
            this.store = storeInfo(job, storeId);
            this.company = Accounts.account(job.uid);
            this.dist = distance(lat, lng, store("lat"), store("lng"));
        }

        String store(String key) {
            String v = store.get(key);
            return v == null ? "" : v;
        }

        String companyTitle() {
            return company == null || company.title == null ? "" : company.title;
        }

        String storeTitle() {
            return store("title").isEmpty() ? companyTitle() : store("title");
        }

        /** The row as a JobListItem, is_apply telling whether the seeker of this uid applied. */
        Map<String, Object> item(String uid) {
            Map<String, Object> item = item();
            item.put("is_apply", Resumes.applied(uid, job.id));
            return item;
        }

        /** The row as a JobListItem. */
        Map<String, Object> item() {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("id", job.id);
            item.put("job_id", job.id);
            item.put("merchant_id", storeId);
            item.put("company_id", job.companyId);
            item.put("position_id", job.positionId);
            item.put("title", storeTitle());
            item.put("sub_title", subTitle(job));
            item.put("job_title", job.title);
            item.put("m_title", storeTitle());
            item.put("merchant_title", storeTitle());
            item.put("company_title", companyTitle());
            item.put("content", awardText(job));
            item.put("salary", salaryText(job));
            item.put("base_treatment", "￥" + salaryText(job));
            item.put("base_treatment_unit", "元/月");
            item.put("head_count", headCount(job));
            String[] d = distanceText(dist);
            item.put("dist", d[0]);
            item.put("dist_unit", d[1]);
            item.put("lat", store("lat"));
            item.put("lng", store("lng"));
            item.put("logo", Companies.logo(job.companyId));
            item.put("small_logo", "");
            item.put("biglogo", image(value(job, "logo1").isEmpty() ? Companies.logo(job.companyId) : value(job, "logo1"),
                    "job"));
            item.put("merchantcount", String.valueOf(Math.max(1, storeIds(job).size())));
            item.put("merchantcount_title", storeIds(job).size() + "家门店");
            int samePosition = 0;
            for (Row other : rows("", "")) {
                samePosition += other.job.positionId.equals(job.positionId)
                        && other.store("city_id").equals(store("city_id")) ? 1 : 0;
            }
            item.put("position_count", String.valueOf(samePosition));
            item.put("position_count_title", "附近" + samePosition + "个" + job.title + "职位");
            item.put("commentNiceCount", "0");
            item.put("status", job.status);
            item.put("is_apply", 0);
            item.put("icons", icons(job));
            return item;
        }
    }

    /** Every posted job at each of its stores (or at the company, without stores), nearest to the place first. */
    private static List<Row> rows(String lat, String lng) {
        List<Row> rows = new ArrayList<Row>();
        for (Job j : JOBS.values()) {
            if (POSTED.equals(j.status)) {
                List<String> stores = storeIds(j);
                for (String storeId : stores.isEmpty() ? Collections.singletonList("") : stores) {
                    rows.add(new Row(j, storeId, lat, lng));
                }
            }
        }
        rows.sort(Comparator.comparingDouble((Row x) -> x.dist).thenComparing(x -> -x.job.updateTime));
        return rows;
    }

    private static List<Row> rowsInCity(AppServer.Request r, String cityId) {
        return rowsInCity(r, cityId, r.field("user_lat"), r.field("user_lng"));
    }

    /** The rows in a city, one per job (its store nearest to the place). */
    private static List<Row> rowsInCity(AppServer.Request r, String cityId, String lat, String lng) {
        List<Row> rows = new ArrayList<Row>();
        Set<String> seen = new HashSet<String>();
        for (Row row : rows(lat, lng)) {
            if (row.store("city_id").equals(cityId) && seen.add(row.job.id)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** One page of rows as a JobListResp (pageInfo: num and total = all rows, pageCount; no footer banner). */
    private static Object page(AppServer.Request r, List<Row> rows) {
        int page = Math.max(1, number(r.field("pageId")));
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            items.add(rows.get(i).item(r.field("uid")));
        }
        Map<String, Object> pageInfo = new LinkedHashMap<String, Object>();
        pageInfo.put("num", rows.size());
        pageInfo.put("pageCount", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        pageInfo.put("total", rows.size());
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", items);
        reply.put("pageInfo", pageInfo);
        reply.put("resume_id", Resumes.resumeId(r.field("uid")));
        return reply;
    }

    /**
     * Where a store is: its title, city, district, area, address and position (the Companies area's stores). A job
     * without a known store stands at its company's city.
     */
    private static Map<String, String> storeInfo(Job j, String storeId) {
        Map<String, String> store = Companies.store(storeId);
        Accounts.Account a = Accounts.account(j.uid);
        if (store.isEmpty() && a != null) {
            store.put("title", a.title);
            store.put("city_id", a.cityId);
            Map<String, Object> city = refFind("cities", "city_id", a.cityId);
            if (city != null) {
                store.put("lat", String.valueOf(city.get("lat")));
                store.put("lng", String.valueOf(city.get("lng")));
            }
        }
        return store;
    }

    // ------------------------------------------------------------------ small helpers

    /** The signed-in merchant (the account of the request's uid), or null. */
    private static Accounts.Account merchant(AppServer.Request r) {
        return Accounts.account(r.field("uid"));
    }

    /** The request's job (job_id) when it belongs to the signed-in merchant, or null. */
    private static Job ownJob(AppServer.Request r) {
        Accounts.Account a = merchant(r);
        Job j = JOBS.get(r.field("job_id"));
        return a == null || j == null || !j.companyId.equals(a.companyId) ? null : j;
    }

    private static String cityOf(AppServer.Request r) {
        return r.field("city_id").isEmpty() ? "10000" : r.field("city_id");
    }

    /** A filter value: empty or "0" lets everything through. */
    private static boolean matches(String filter, String value) {
        return filter.isEmpty() || "0".equals(filter) || filter.equals(value);
    }

    private static String value(Job j, String key) {
        String v = j.f.get(key);
        return v == null ? "" : v;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The head count as a number ("5人" is 5). */
    private static String headCount(Job j) {
        return value(j, "head_count").replaceAll("[^0-9]", "");
    }

    private static String salaryText(Job j) {
        String min = value(j, "base_treatment_min"), max = value(j, "base_treatment_max");
        if (min.isEmpty() && max.isEmpty()) {
            return "面议";
        }
        return "0".equals(max) ? min + "以上" : min + "-" + max;
    }

    /** The perks a job offers, as the list rows show them: a key is set when the job offers it. */
    private static Map<String, Object> icons(Job j) {
        Map<String, Object> icons = new LinkedHashMap<String, Object>();
        icons.put("is_bonus", "1".equals(value(j, "is_bonus")) ? "奖金" : "");
        icons.put("res_time", value(j, "res_time"));
        icons.put("meals", offered("meals", value(j, "meals")) ? value(j, "meals") : "");
        icons.put("is_accommodation", offered("accommodation", value(j, "accommodation")) ? value(j, "accommodation") : "");
        icons.put("work_experience_type", value(j, "work_experience_type"));
        icons.put("insurance", "1".equals(value(j, "insurance")) ? "保险" : "");
        return icons;
    }

    /** Whether the chosen option (its title) of a form list (meals, accommodation) is one that offers something. */
    @SuppressWarnings("unchecked")
    private static boolean offered(String list, String title) {
        for (Map<String, Object> option : (List<Map<String, Object>>) jobResources().get(list)) {
            if (option.get("title").equals(title)) {
                return "1".equals(option.get("offer"));
            }
        }
        return false;
    }

    private static String subTitle(Job j) {
        StringBuilder text = new StringBuilder();
        for (Object perk : icons(j).values()) {
            if (!String.valueOf(perk).isEmpty()) {
                text.append(text.length() == 0 ? "" : "·").append(perk);
            }
        }
        return text.toString();
    }

    private static String welfareText(Job j) {
        String perks = subTitle(j).replace("·", "，");
        return perks.isEmpty() ? "暂无" : perks;
    }

    private static String requireText(Job j) {
        StringBuilder text = new StringBuilder();
        if (!value(j, "gender").isEmpty()) {
            text.append("性别：").append(value(j, "gender"));
        }
        if (!value(j, "age_min").isEmpty() || !value(j, "age_max").isEmpty()) {
            text.append(text.length() == 0 ? "" : "；").append("年龄：").append(value(j, "age_min")).append("~")
                    .append(value(j, "age_max")).append("岁");
        }
        return text.toString();
    }

    private static String awardText(Job j) {
        String text = value(j, "description").isEmpty() ? value(j, "position_content") : value(j, "description");
        return text.isEmpty() ? value(j, "work_time_aword") : text;
    }

    private static Map<String, Object> icon(String positionId, String title, String industryId) {
        Map<String, Object> icon = new LinkedHashMap<String, Object>();
        icon.put("type", "position");
        icon.put("title", title);
        icon.put("position_title", title);
        icon.put("position_id", positionId);
        icon.put("industry_id", industryId);
        icon.put("icon", "");
        icon.put("url", "");
        return icon;
    }

    private static Map<String, Object> city(Map<String, Object> city) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("city_id", city.get("city_id"));
        item.put("city", city.get("title"));
        return item;
    }

    private static Map<String, Object> group(List<Map<String, Object>> cities) {
        Map<String, Object> group = new LinkedHashMap<String, Object>();
        group.put("list", cities);
        return group;
    }

    private static Map<String, Object> addressItem(Map<String, Object> source, String isList) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        for (String key : new String[] {"province_id", "city_id", "district_id", "area_id", "title", "is_hot"}) {
            if (source.containsKey(key)) {
                item.put(key, source.get(key));
            }
        }
        item.put("is_list", isList);
        item.put("status", "1");
        return item;
    }

    private static Map<String, Object> area(String id, String title) {
        Map<String, Object> area = new LinkedHashMap<String, Object>();
        area.put("area_id", id);
        area.put("title", title);
        return area;
    }

    private static Map<String, Object> positionItem(String id, String title) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("position_id", id);
        item.put("position_title", title);
        return item;
    }

    /** A picture, or the app's image folder of its kind when there is none (the app shows its placeholder). */
    private static String image(String url, String kind) {
        return url == null || url.isEmpty() ? "http://img.jobs.example/img/main/" + kind + "/" : url;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** How long ago: "5分钟", "3小时", "2天". */
    private static String age(long millis) {
        long minutes = Math.max(1, (System.currentTimeMillis() - millis) / 60000);
        return minutes < 60 ? minutes + "分钟" : minutes < 1440 ? minutes / 60 + "小时" : minutes / 1440 + "天";
    }

    /** Great-circle distance in metres; unknown places are far. */
    private static double distance(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl);
            return 6371000 * Math.acos(Math.max(-1, Math.min(1, c)));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    private static String[] distanceText(double metres) {
        if (metres == Double.MAX_VALUE) {
            return new String[] {"", ""};
        }
        return metres < 1000 ? new String[] {String.valueOf(Math.round(metres)), "m"}
                : new String[] {String.format("%.1f", metres / 1000), "km"};
    }
}
