// Part of the stand-in for the app's server (see AppServer): the Community area. The user's system messages,
// favourites (jobs and companies), the wallet (its bill, bank card, identification and withdrawals), invitations,
// the recommended apps and their download rewards, the task page, feedback, the about-us pages, the share
// resources, and the community: topics with photos, reviews, likes, reports, the academy and discover pages.
// Everything is kept in memory; the user is the account of the posted uid.
package dy.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Community {

    /** A system message to one uid; link_type topic/interview/url tells what a tap opens. */
    static final class Note {
        String id, uid, title, content, linkType, linkId = "", url = "", logo = "";
        long addTime;
    }

    /** A favourite: a job (link_id job id, merchant_id its store) or a company (link_id company id). */
    static final class Collect {
        String id, uid, type, linkId, merchantId;
        long addTime;
    }

    /** One line of a wallet's bill: amount is positive for an income, negative for a withdrawal. */
    static final class Bill {
        String typeName, atName;
        double amount, balance;
        long addTime;
    }

    /** What a wallet keeps besides its bill. */
    static final class Wallet {
        final List<Bill> bills = new ArrayList<Bill>();
        String bankCard = "", bankName = "", bankUserName = "", idCard = "", idName = "";
        final Set<String> rewardedApps = new HashSet<String>();
        final Set<String> rewardedInvites = new HashSet<String>();
    }

    /** A topic of the community; its group is the course it was posted to. */
    static final class Topic {
        String id, uid, groupId, content, address;
        final List<String> photos = new ArrayList<String>();
        final Set<String> goods = new LinkedHashSet<String>();
        final Set<String> reports = new HashSet<String>();
        final List<Review> reviews = new ArrayList<Review>();
        int shares, views;
        long addTime;
    }

    /** A review of a topic, or a reply to one of its reviewers. */
    static final class Review {
        String fromUid, toUid, content;
        boolean reply;
        long addTime;
    }

    private static final int PAGE = 10;
    /** An invited friend brings this much once the friend's resume is complete. */
    private static final double INVITE_REWARD = 5;
    private static final String HOST = "http://api.jobapp.example/";

    private static final List<Note> NOTES = new ArrayList<Note>();
    /** uid -> ids of the messages it deleted; uid -> ids it has seen listed. */
    private static final Map<String, Set<String>> DELETED = new HashMap<String, Set<String>>();
    private static final Map<String, Set<String>> READ = new HashMap<String, Set<String>>();
    private static final List<Collect> COLLECTS = new ArrayList<Collect>();
    private static final Map<String, Wallet> WALLETS = new HashMap<String, Wallet>();
    private static final Map<String, Topic> TOPICS = new LinkedHashMap<String, Topic>();
    private static final List<Map<String, String>> FEEDBACK = new ArrayList<Map<String, String>>();
    /** uid -> how many times it shared the app. */
    private static final Map<String, Integer> APP_SHARES = new HashMap<String, Integer>();
    private static int nextNoteId = 1, nextCollectId = 950001, nextTopicId = 960001, nextImage = 1;

    private Community() {
    }

    static void register() {
        AppServer.route("User/getUserMessage", Community::messages);
        AppServer.route("User/delUserMessage", Community::deleteMessage);
        AppServer.route("company/getUnreadMsgCount", Community::unreadCounts);
        AppServer.route("User/getUserInfo", Community::chatUser);
        AppServer.route("User/addJobCollect", r -> addCollect(r, "job"));
        AppServer.route("User/addCompanyCollect", r -> addCollect(r, "company"));
        AppServer.route("User/delCollect", Community::deleteCollect);
        AppServer.route("User/getCollectList", Community::collects);
        AppServer.route("User/getUserWalletV2", Community::userWallet);
        AppServer.route("User/getMyWallet", Community::myWallet);
        AppServer.route("User/BillDetails", Community::bills);
        AppServer.route("User/getBankCard", Community::bankCard);
        AppServer.route("User/UpdateBankCard", Community::updateBankCard);
        AppServer.route("User/checkIdentification", Community::identify);
        AppServer.route("User/takeMyMoneyToBank", r -> withdraw(r, true));
        AppServer.route("User/takeMyMoneyToMobile", r -> withdraw(r, false));
        AppServer.route("User/getMyInvitationInfoV2", Community::invitationInfo);
        AppServer.route("User/getInvitationUserList", Community::invitedUsers);
        AppServer.route("User/getRecommendedAppsDX", Community::apps);
        for (Map<String, Object> app : Jobs.ref("apps")) {
            AppServer.servePackage(String.valueOf(app.get("url")));
        }
        AppServer.route("User/downloadEarnMoney", Community::downloadReward);
        AppServer.route("User/GetUserTask", Community::tasks);
        AppServer.route("User/addFeedback", Community::feedback);
        AppServer.route("User/getAboutUsList", Community::aboutUs);
        AppServer.route("User/getShareResourse", Community::shareResource);
        AppServer.route("User/ShareApp", Community::shareApp);
        AppServer.route("User/getSchoolIndex", Community::schoolIndex);
        AppServer.route("SocializingUser/getFinderIndex", Community::finderIndex);
        AppServer.route("User/getTopicListV3", Community::topicList);
        AppServer.route("User/getUserTopicList", Community::userTopics);
        AppServer.route("User/getTopicDetails", Community::topicDetails);
        AppServer.route("User/getCircleItem", Community::circleItem);
        AppServer.route("User/getTopicReviewList", Community::reviews);
        AppServer.route("User/addTopicReview", Community::addReview);
        AppServer.route("User/setGoodStatus", Community::setGood);
        AppServer.route("User/topicReport", Community::report);
        AppServer.route("User/delTopic", Community::deleteTopic);
        AppServer.route("UserV2/addCircleTopicV2", Community::addTopic);
    }

    // ------------------------------------------------------------------ accessors for the other areas

    /** Sends a system message to a uid (link_type "interview", "topic", "url" or ""). */
    static void notify(String uid, String title, String content, String linkType, String linkId, String url) {
        Note n = new Note();
        n.id = String.valueOf(nextNoteId++);
        n.uid = uid;
        n.title = title;
        n.content = content;
        n.linkType = linkType;
        n.linkId = linkId == null ? "" : linkId;
        n.url = url == null ? "" : url;
        n.addTime = System.currentTimeMillis();
        NOTES.add(n);
    }

    /** Adds an income (or, negative, an expense) to a uid's wallet. */
    static void credit(String uid, double amount, String typeName, String atName) {
        Wallet w = wallet(uid);
        Bill b = new Bill();
        b.typeName = typeName;
        b.atName = atName;
        b.amount = amount;
        b.balance = round(balanceOf(w) + amount);
        b.addTime = System.currentTimeMillis();
        w.bills.add(b);
    }

    /** What the uid can still withdraw. */
    static double balance(String uid) {
        syncInvites(uid);
        return balanceOf(wallet(uid));
    }

    /** Everything the uid has earned. */
    static double income(String uid) {
        syncInvites(uid);
        double all = 0;
        for (Bill b : wallet(uid).bills) {
            all += b.amount > 0 ? b.amount : 0;
        }
        return round(all);
    }

    /** How many of the uid's messages it has not seen yet. */
    static int unreadMessages(String uid) {
        int n = 0;
        for (Map<String, Object> m : messagesOf(uid)) {
            n += "0".equals(m.get("is_read")) ? 1 : 0;
        }
        return n;
    }

    /** The rows of the My tab's list (UserHomeItem): the update page, then the task page. */
    static List<Map<String, Object>> homeItems(String uid) {
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        Map<String, Object> update = new LinkedHashMap<String, Object>();
        update.put("version_url", "");
        items.add(update);
        Map<String, Object> task = new LinkedHashMap<String, Object>();
        task.put("version_url", HOST + "User/GetUserTask?uid=" + uid);
        items.add(task);
        return items;
    }

    /** The favourite of this kind (job/company) that the uid keeps for the id, or "" (is_collect / collect_id of details). */
    static String collectId(String uid, String type, String linkId) {
        Collect c = findCollect(uid, type, linkId);
        return c == null ? "" : c.id;
    }

    // ------------------------------------------------------------------ system messages

    /** MessageListResp: the uid's messages (stored ones and its interview invitations), newest first, ten a page. */
    private static Object messages(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> rows = messagesOf(a.uid);
        Map<String, Object> reply = page(rows, r.field("page_id"));
        Set<String> read = READ.computeIfAbsent(a.uid, k -> new HashSet<String>());
        for (Map<String, Object> row : rows) {
            read.add(String.valueOf(row.get("id")));
        }
        return reply;
    }

    private static List<Map<String, Object>> messagesOf(String uid) {
        List<Note> all = new ArrayList<Note>();
        for (Note n : NOTES) {
            if (n.uid.equals(uid)) {
                all.add(n);
            }
        }
        for (Resumes.Interview iv : Resumes.interviewsOf(uid)) {
            Note n = new Note();
            n.id = "iv" + iv.id;
            n.uid = uid;
            n.title = "面试邀请";
            n.content = nz(iv.merchantTitle) + "邀请你面试" + nz(iv.jobTitle) + "，时间：" + nz(iv.time);
            n.linkType = "interview";
            n.linkId = iv.id;
            n.addTime = iv.addTime;
            all.add(n);
        }
        Collections.sort(all, Comparator.comparingLong((Note n) -> n.addTime).reversed());
        Set<String> deleted = DELETED.getOrDefault(uid, Collections.<String>emptySet());
        Set<String> read = READ.getOrDefault(uid, Collections.<String>emptySet());
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Note n : all) {
            if (deleted.contains(n.id)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("id", n.id);
            row.put("title", n.title);
            row.put("content", n.content);
            row.put("to_user_id", uid);
            row.put("url", n.url);
            row.put("link_id", n.linkId);
            row.put("link_type", n.linkType);
            row.put("logo", n.logo);
            row.put("add_time", time(n.addTime));
            row.put("is_read", read.contains(n.id) ? "1" : "0");
            row.put("is_show", "1");
            row.put("is_show_time", "1");
            rows.add(row);
        }
        return rows;
    }

    private static Object deleteMessage(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        for (Map<String, Object> row : messagesOf(a.uid)) {
            if (row.get("id").equals(r.field("id"))) {
                DELETED.computeIfAbsent(a.uid, k -> new HashSet<String>()).add(r.field("id"));
                return AppServer.reply(1, "");
            }
        }
        return AppServer.reply(0, "消息不存在");
    }

    /**
     * UnreadResp: the names and avatars of the people chatted with (user_ids, their chat ids are uids), the
     * user's own, the unread system messages and how many people keep the user's company as a favourite.
     */
    private static Object unreadCounts(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> users = new ArrayList<Map<String, Object>>();
        for (String id : r.field("user_ids").split(",")) {
            Accounts.Account other = Accounts.account(id.trim());
            if (other != null) {
                users.add(person(other));
            }
        }
        int followers = 0;
        for (Collect c : COLLECTS) {
            followers += c.type.equals("company") && c.linkId.equals(a.companyId) ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("guanzhu_count", String.valueOf(followers));
        data.put("message_count", String.valueOf(unreadMessages(a.uid)));
        data.put("userinfo", person(a));
        data.put("userlist", users);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", data);
        return reply;
    }

    /** User (the chat's user look-up, dy.rongcloud.DemoApi): the name and avatar of the account of chat id (uid) id. */
    private static Object chatUser(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("id"));
        Map<String, Object> user = new LinkedHashMap<String, Object>();
        user.put("code", a == null ? 404 : 200);
        user.put("message", a == null ? "用户不存在" : "");
        if (a != null) {
            Map<String, Object> result = new LinkedHashMap<String, Object>();
            result.put("id", a.uid);
            result.put("username", name(a));
            result.put("portrait", nz(a.logo));
            user.put("result", result);
        }
        return user;
    }

    private static Map<String, Object> person(Accounts.Account a) {
        Map<String, Object> p = new LinkedHashMap<String, Object>();
        p.put("user_id", a.uid);
        p.put("true_name", name(a));
        p.put("logo", nz(a.logo));
        p.put("tt_id", a.uid);
        return p;
    }

    // ------------------------------------------------------------------ favourites

    /** Keeps a job (link_id, merchant_id) or a company (link_id) as a favourite; data is the favourite's id. */
    private static Object addCollect(AppServer.Request r, String type) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        String linkId = r.field("link_id");
        if (type.equals("job") ? Jobs.job(linkId) == null : !companyExists(linkId)) {
            return AppServer.reply(0, type.equals("job") ? "该职位不存在" : "该企业不存在");
        }
        Collect c = findCollect(a.uid, type, linkId);
        if (c == null) {
            c = new Collect();
            c.id = String.valueOf(nextCollectId++);
            c.uid = a.uid;
            c.type = type;
            c.linkId = linkId;
            c.merchantId = r.field("merchant_id");
            c.addTime = System.currentTimeMillis();
            COLLECTS.add(c);
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("data", c.id);
        return reply;
    }

    private static Object deleteCollect(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        for (Collect c : COLLECTS) {
            if (c.uid.equals(a.uid) && c.id.equals(r.field("id"))) {
                COLLECTS.remove(c);
                return AppServer.reply(1, "");
            }
        }
        return AppServer.reply(0, "该收藏不存在");
    }

    /** CollectResp: the uid's favourite jobs (JobListItem, id the favourite's id) and companies, newest first. */
    private static Object collects(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> jobs = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> companies = new ArrayList<Map<String, Object>>();
        for (int i = COLLECTS.size() - 1; i >= 0; i--) {
            Collect c = COLLECTS.get(i);
            if (!c.uid.equals(a.uid)) {
                continue;
            }
            if (c.type.equals("job")) {
                Jobs.Job j = Jobs.job(c.linkId);
                if (j != null) {
                    Map<String, Object> item = Jobs.listItem(j, c.merchantId);
                    item.put("id", c.id);
                    jobs.add(item);
                }
            } else {
                Accounts.Account company = companyAccount(c.linkId);
                int posted = 0;
                for (Jobs.Job j : Jobs.jobsOf(c.linkId)) {
                    posted += Jobs.POSTED.equals(j.status) ? 1 : 0;
                }
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("id", c.id);
                item.put("company_id", c.linkId);
                item.put("company_title", company == null ? "" : nz(company.title));
                item.put("countJob", String.valueOf(posted));
                companies.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("jobList", jobs);
        data.put("companyList", companies);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", data);
        return reply;
    }

    private static Collect findCollect(String uid, String type, String linkId) {
        for (Collect c : COLLECTS) {
            if (c.uid.equals(uid) && c.type.equals(type) && c.linkId.equals(linkId)) {
                return c;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ the wallet

    /** UserWalletResp: balance, what can be withdrawn, the invitation entry and the ways out (bank card, phone). */
    private static Object userWallet(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        Wallet w = wallet(a.uid);
        double balance = balance(a.uid);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("balance", balance);
        data.put("total", balance);
        data.put("invitation", "邀请好友，每成功邀请一人得" + money(INVITE_REWARD) + "元");
        List<Map<String, Object>> buttons = new ArrayList<Map<String, Object>>();
        Map<String, Object> bank = new LinkedHashMap<String, Object>();
        bank.put("type", "bank_card");
        bank.put("is_identification", w.idCard.isEmpty() ? 0 : 1);
        buttons.add(bank);
        Map<String, Object> mobile = new LinkedHashMap<String, Object>();
        mobile.put("type", "mobile");
        mobile.put("is_identification", w.idCard.isEmpty() ? 0 : 1);
        buttons.add(mobile);
        data.put("button", buttons);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", data);
        return reply;
    }

    /** MyWalletResp: free_money (what can be withdrawn) and all (everything earned). */
    private static Object myWallet(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("free_money", balance(a.uid));
        data.put("all", income(a.uid));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", data);
        return reply;
    }

    /** BonusDetails: the bill, newest first. */
    private static Object bills(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        syncInvites(a.uid);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        List<Bill> bills = wallet(a.uid).bills;
        for (int i = bills.size() - 1; i >= 0; i--) {
            Bill b = bills.get(i);
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("type_names", b.typeName + " " + (b.amount > 0 ? "+" : "") + money(b.amount));
            row.put("add_time", time(b.addTime));
            row.put("at_name", b.atName);
            row.put("balance", money(b.balance));
            rows.add(row);
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", rows);
        return reply;
    }

    /** BankCardResp: the card the user keeps (empty fields before the first one). */
    private static Object bankCard(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        Wallet w = wallet(a.uid);
        Map<String, Object> card = new LinkedHashMap<String, Object>();
        card.put("bank_card", w.bankCard);
        card.put("bank_name", w.bankName);
        card.put("bank_user_name", w.bankUserName);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", card);
        return reply;
    }

    private static Object updateBankCard(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        String error = cardError(r);
        if (error != null) {
            return AppServer.reply(0, error);
        }
        Wallet w = wallet(a.uid);
        w.bankCard = r.field("bank_card").trim();
        w.bankName = r.field("bank_name").trim();
        w.bankUserName = r.field("bank_user_name").trim();
        return AppServer.reply(1, "");
    }

    private static String cardError(AppServer.Request r) {
        if (!r.field("bank_card").trim().matches("\\d{12,19}")) {
            return "请输入正确的银行卡号";
        }
        if (r.field("bank_name").trim().isEmpty()) {
            return "请选择银行";
        }
        if (r.field("bank_user_name").trim().isEmpty()) {
            return "请输入收款人姓名";
        }
        return null;
    }

    /** Keeps the user's ID card number (18 characters, the last may be X) and real name. */
    private static Object identify(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        String idCard = r.field("id_card").trim().toUpperCase(Locale.ROOT);
        if (!idCard.matches("\\d{17}[\\dX]")) {
            return AppServer.reply(0, "身份证号码不正确");
        }
        if (r.field("true_name").trim().isEmpty()) {
            return AppServer.reply(0, "请输入真实姓名");
        }
        Wallet w = wallet(a.uid);
        w.idCard = idCard;
        w.idName = r.field("true_name").trim();
        return AppServer.reply(1, "");
    }

    /** Takes take_money out of the balance, to the bank card posted (the user must be identified) or as phone credit. */
    private static Object withdraw(AppServer.Request r, boolean toBank) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        Wallet w = wallet(a.uid);
        double amount = parse(r.field("take_money").replaceAll("[^0-9.]", ""));
        if (amount <= 0) {
            return AppServer.reply(0, "请输入金额");
        }
        if (amount > balance(a.uid)) {
            return AppServer.reply(0, "余额不足");
        }
        if (toBank) {
            if (w.idCard.isEmpty()) {
                return AppServer.reply(0, "请先进行身份验证");
            }
            String error = cardError(r);
            if (error != null) {
                return AppServer.reply(0, error);
            }
            w.bankCard = r.field("bank_card").trim();
            w.bankName = r.field("bank_name").trim();
            w.bankUserName = r.field("bank_user_name").trim();
            String card = w.bankCard;
            credit(a.uid, -amount, "提现", w.bankName + " 尾号" + card.substring(card.length() - 4));
        } else {
            if (!r.field("mobile").matches("\\d{11}")) {
                return AppServer.reply(0, "手机号格式不正确");
            }
            credit(a.uid, -amount, "充话费", r.field("mobile"));
        }
        return AppServer.reply(1, "");
    }

    private static Wallet wallet(String uid) {
        return WALLETS.computeIfAbsent(uid, k -> new Wallet());
    }

    private static double balanceOf(Wallet w) {
        return w.bills.isEmpty() ? 0 : w.bills.get(w.bills.size() - 1).balance;
    }

    // ------------------------------------------------------------------ invitations

    /** The code friends register with to be counted as this user's invitation: the seeker's user id. */
    private static String inviteCode(Accounts.Account a) {
        return a.userId;
    }

    /** The accounts registered with the user's code, oldest first. */
    private static List<Accounts.Account> invited(Accounts.Account a) {
        List<Accounts.Account> list = new ArrayList<Accounts.Account>();
        for (Accounts.Account other : Accounts.all()) {
            if (other != a && inviteCode(a).equals(other.inviteCode)) {
                list.add(other);
            }
        }
        Collections.sort(list, Comparator.comparingInt(x -> Integer.parseInt(x.uid)));
        return list;
    }

    /** Pays the reward of each invited friend whose resume became complete. */
    private static void syncInvites(String uid) {
        Accounts.Account a = Accounts.account(uid);
        if (a == null) {
            return;
        }
        Wallet w = wallet(uid);
        for (Accounts.Account friend : invited(a)) {
            if (Resumes.resumeComplete(friend.uid) && w.rewardedInvites.add(friend.uid)) {
                credit(uid, INVITE_REWARD, "邀请奖励", name(friend));
            }
        }
    }

    /**
     * InvitationInfoResp: the user's code (only once its resume is complete), how many it invited and what
     * that brought, the rules page and the texts to share.
     */
    private static Object invitationInfo(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        syncInvites(a.uid);
        boolean canInvite = Resumes.resumeComplete(a.uid);
        String code = canInvite ? inviteCode(a) : "";
        List<Accounts.Account> friends = invited(a);
        int done = wallet(a.uid).rewardedInvites.size();
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("code", code);
        data.put("header", String.valueOf(friends.size()));
        data.put("resume_id", Resumes.resumeId(a.uid));
        data.put("money", text("已获得奖励" + money(done * INVITE_REWARD) + "元",
                "每成功邀请一位好友完善简历，奖励" + money(INVITE_REWARD) + "元", "", "1"));
        data.put("invites", text("已邀请" + friends.size() + "人，成功" + done + "人",
                canInvite ? "你的邀请码：" + code : "完善简历后即可获得邀请码", "", "1"));
        data.put("rules", text("邀请规则", "", HOST + "Index/inviteRules", "0"));
        Map<String, Object> share = new LinkedHashMap<String, Object>();
        String content = "我在用示例应用找工作，注册时填写我的邀请码" + code + "，一起来吧";
        share.put("content", content);
        share.put("qq", content);
        share.put("sms", content);
        share.put("wechat", content);
        data.put("share", share);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", data);
        return reply;
    }

    /** InvitationUserListResp: the friends invited; status 1 resume to complete, 2 invited successfully. */
    private static Object invitedUsers(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Accounts.Account friend : invited(a)) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("true_name", name(friend));
            row.put("code", friend.mobile.substring(0, 3) + "****" + friend.mobile.substring(7));
            row.put("add_time", "");
            row.put("status", Resumes.resumeComplete(friend.uid) ? "2" : "1");
            row.put("logo", nz(friend.logo));
            rows.add(row);
        }
        return page(rows, r.field("pageId"));
    }

    private static Map<String, Object> text(String title, String description, String url, String isShow) {
        Map<String, Object> t = new LinkedHashMap<String, Object>();
        t.put("title", title);
        t.put("description", description);
        t.put("url", url);
        t.put("is_show", isShow);
        return t;
    }

    // ------------------------------------------------------------------ recommended apps and tasks

    /** AppsResp: the apps of the wall (reference.json), is_download 1 once the user took its reward. */
    private static Object apps(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        Set<String> rewarded = a == null ? Collections.<String>emptySet() : wallet(a.uid).rewardedApps;
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> app : Jobs.ref("apps")) {
            if (!r.field("group_id").isEmpty() && !r.field("group_id").equals(String.valueOf(app.get("group_id")))) {
                continue;
            }
            String id = String.valueOf(app.get("id"));
            int downloads = 0;
            for (Wallet w : WALLETS.values()) {
                downloads += w.rewardedApps.contains(id) ? 1 : 0;
            }
            Map<String, Object> row = new LinkedHashMap<String, Object>(app);
            row.remove("group_id");
            row.put("id", Integer.parseInt(id));
            row.put("download_count", String.valueOf(number(app.get("download_count")) + downloads));
            row.put("is_download", rewarded.contains(id) ? "1" : "0");
            rows.add(row);
        }
        return page(rows, r.field("page_id"));
    }

    /** Pays the bonus of an app the user downloaded and started, once per app. */
    private static Object downloadReward(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        Map<String, Object> app = Jobs.refFind("apps", "id", r.field("app_id"));
        if (app == null) {
            return AppServer.reply(0, "应用不存在");
        }
        if (!wallet(a.uid).rewardedApps.add(r.field("app_id"))) {
            return AppServer.reply(0, "已领取过该奖励");
        }
        double bonus = parse(String.valueOf(app.get("bonus")));
        if (bonus > 0) {
            credit(a.uid, bonus, "下载奖励", String.valueOf(app.get("title")));
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("data", money(bonus));
        return reply;
    }

    /** The task page's content: the apps whose reward the user can still take. */
    private static Object tasks(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> app : Jobs.ref("apps")) {
            if (!wallet(a.uid).rewardedApps.contains(String.valueOf(app.get("id")))) {
                Map<String, Object> row = new LinkedHashMap<String, Object>();
                row.put("title", app.get("title"));
                row.put("bonus", app.get("bonus"));
                row.put("url", app.get("url"));
                rows.add(row);
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", rows);
        return reply;
    }

    // ------------------------------------------------------------------ settings

    private static Object feedback(AppServer.Request r) {
        if (r.field("content").trim().isEmpty()) {
            return AppServer.reply(0, "内容不能为空");
        }
        Map<String, String> entry = new LinkedHashMap<String, String>(r.fields);
        entry.remove("token");
        entry.put("add_time", time(System.currentTimeMillis()));
        FEEDBACK.add(entry);
        return AppServer.reply(1, "");
    }

    /** AboutUsResp: the introduction, the help and the privacy pages of this server. */
    private static Object aboutUs(AppServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        rows.add(link("示例简介", HOST + "Index/introduction"));
        rows.add(link("使用帮助", HOST + "Index/userAgreementV2"));
        rows.add(link("隐私政策", HOST + "Index/privacyPolicy"));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", rows);
        return reply;
    }

    private static Map<String, Object> link(String title, String url) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("title", title);
        item.put("url", url);
        return item;
    }

    /** ShareResourseResp: what sharing the app sends, with the user's invitation code when it has one. */
    private static Object shareResource(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        String code = a != null && Resumes.resumeComplete(a.uid) ? inviteCode(a) : "";
        Map<String, Object> share = new LinkedHashMap<String, Object>();
        share.put("title", "示例应用：附近的好工作");
        share.put("content", code.isEmpty() ? "找工作，上示例应用" : "找工作，上示例应用，注册填邀请码" + code);
        share.put("url", HOST + "Index/introduction" + (code.isEmpty() ? "" : "?code=" + code));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", share);
        return reply;
    }

    /** Counts a share: of a topic when topic_id is posted, of the app otherwise. */
    private static Object shareApp(AppServer.Request r) {
        Topic t = TOPICS.get(r.field("topic_id"));
        if (t != null) {
            t.shares++;
        } else {
            APP_SHARES.merge(r.field("uid"), 1, Integer::sum);
        }
        return AppServer.reply(1, "");
    }

    // ------------------------------------------------------------------ academy and discover

    /** SchoolIndexResp: the courses (reference.json) and, as banners, the newest topics with a photo. */
    private static Object schoolIndex(AppServer.Request r) {
        List<Map<String, Object>> courses = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> course : Jobs.ref("courses")) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("course_id", course.get("course_id"));
            item.put("title", course.get("title"));
            item.put("description", course.get("description") + "（" + topicsOf(course).size() + "篇）");
            item.put("logo", "");
            courses.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("courseList", courses);
        data.put("adimageList", topicBanners());
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", data);
        return reply;
    }

    /**
     * FindResp: banners of the newest topics with a photo, one entry per course and one for the app wall when
     * it has apps.
     */
    private static Object finderIndex(AppServer.Request r) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("is_open", Jobs.refFind("cities", "city_id", r.field("city_id")) == null ? 0 : 1);
        item.put("city_id", r.field("city_id"));
        List<Map<String, Object>> icons = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> course : Jobs.ref("courses")) {
            Map<String, Object> icon = new LinkedHashMap<String, Object>();
            icon.put("type", "circle");
            icon.put("title", course.get("title"));
            icon.put("group_id", course.get("group_id"));
            icon.put("group_title", course.get("title"));
            icons.add(icon);
        }
        if (!Jobs.ref("apps").isEmpty()) {
            Map<String, Object> icon = new LinkedHashMap<String, Object>();
            icon.put("type", "app");
            icon.put("title", "赚零钱");
            icons.add(icon);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("item", item);
        data.put("adimageList", topicBanners());
        data.put("topList", icons);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", data);
        return reply;
    }

    private static List<Map<String, Object>> topicBanners() {
        List<Map<String, Object>> banners = new ArrayList<Map<String, Object>>();
        List<Topic> topics = new ArrayList<Topic>(TOPICS.values());
        Collections.reverse(topics);
        for (Topic t : topics) {
            if (!t.photos.isEmpty() && banners.size() < 5) {
                Map<String, Object> banner = new LinkedHashMap<String, Object>();
                banner.put("ad_image", t.photos.get(0));
                banner.put("link_type", "topic");
                banner.put("link_id", t.id);
                banner.put("link_url", topicUrl(t));
                banner.put("other_id", "");
                banner.put("title", shortText(t.content));
                banners.add(banner);
            }
        }
        return banners;
    }

    // ------------------------------------------------------------------ topics

    /** Posts a topic (content, address, group_id; its photos are the files "0", "1", ...). */
    private static Object addTopic(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        String content = r.field("content").trim();
        if (content.isEmpty()) {
            return AppServer.reply(0, "内容不能为空");
        }
        if (content.length() < 6) {
            return AppServer.reply(0, "请输入至少6个文字");
        }
        Topic t = new Topic();
        t.id = String.valueOf(nextTopicId++);
        t.uid = a.uid;
        // The post form sends the course it was opened for: its topics go to that course's group.
        Map<String, Object> course = Jobs.refFind("courses", "course_id", r.field("group_id"));
        t.groupId = course == null ? r.field("group_id") : String.valueOf(course.get("group_id"));
        t.content = content;
        t.address = r.field("address");
        for (String name : r.files.keySet()) {
            if (r.files.get(name).length > 0) {
                t.photos.add("http://img.jobapp.example/topic/" + t.id + "-" + (nextImage++) + ".jpg");
            }
        }
        t.addTime = System.currentTimeMillis();
        TOPICS.put(t.id, t);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("data", t.id);
        return reply;
    }

    /** TopicListResp of a course: select_type new (newest first) or hot (most liked and reviewed first). */
    private static Object topicList(AppServer.Request r) {
        Map<String, Object> course = Jobs.refFind("courses", "course_id", r.field("course_id"));
        if (course == null) {
            return AppServer.reply(0, "该课程不存在");
        }
        List<Topic> topics = topicsOf(course);
        if ("hot".equals(r.field("select_type"))) {
            Collections.sort(topics, Comparator.comparingInt((Topic t) -> t.goods.size() + t.reviews.size()).reversed());
        }
        return topicPage(topics, r);
    }

    /** TopicListResp: the topics the user posted, newest first. */
    private static Object userTopics(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        List<Topic> topics = new ArrayList<Topic>();
        for (Topic t : TOPICS.values()) {
            if (t.uid.equals(a.uid)) {
                topics.add(0, t);
            }
        }
        return topicPage(topics, r);
    }

    /** The topics of a course's group (every topic for the course of all, group ""), newest first. */
    private static List<Topic> topicsOf(Map<String, Object> course) {
        String group = String.valueOf(course.get("group_id"));
        List<Topic> topics = new ArrayList<Topic>();
        for (Topic t : TOPICS.values()) {
            if (group.isEmpty() || group.equals(t.groupId)) {
                topics.add(0, t);
            }
        }
        return topics;
    }

    private static Object topicPage(List<Topic> topics, AppServer.Request r) {
        int reviews = r.field("review_num").isEmpty() ? 3 : number(r.field("review_num"));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Topic t : topics) {
            rows.add(topicItem(t, r.field("uid"), reviews));
        }
        return page(rows, r.field("page_id"));
    }

    private static Map<String, Object> topicItem(Topic t, String uid, int reviewCount) {
        Accounts.Account poster = Accounts.account(t.uid);
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("topic_id", t.id);
        item.put("user_name", poster == null ? "" : name(poster));
        item.put("logo", poster == null ? "" : nz(poster.logo));
        item.put("add_time_show", ago(t.addTime));
        item.put("category", groupTitle(t.groupId));
        item.put("description", t.content);
        item.put("photo", t.photos.isEmpty() ? "" : t.photos.get(0));
        item.put("count_good", String.valueOf(t.goods.size()));
        item.put("count_share", String.valueOf(t.shares));
        item.put("count_review", String.valueOf(t.reviews.size()));
        item.put("count_view", String.valueOf(t.views));
        item.put("good_for_me", t.goods.contains(uid) ? 1 : 0);
        item.put("shareList", shareList(t));
        List<Map<String, Object>> latest = new ArrayList<Map<String, Object>>();
        for (int i = t.reviews.size() - 1; i >= 0 && latest.size() < reviewCount; i--) {
            latest.add(reviewItem(t, t.reviews.get(i)));
        }
        Map<String, Object> reviewList = new LinkedHashMap<String, Object>();
        reviewList.put("list", latest);
        item.put("reviewList", reviewList);
        return item;
    }

    /** TopicDetailResp: the topic with its photos; a view is counted. */
    private static Object topicDetails(AppServer.Request r) {
        Topic t = TOPICS.get(r.field("topic_id"));
        if (t == null) {
            return AppServer.reply(0, "该话题已删除");
        }
        t.views++;
        Accounts.Account poster = Accounts.account(t.uid);
        Map<String, Object> d = new LinkedHashMap<String, Object>();
        d.put("user_id", poster == null ? "" : poster.userId);
        d.put("user_name", poster == null ? "" : name(poster));
        d.put("add_time_show", ago(t.addTime));
        d.put("content", t.content);
        d.put("logo", poster == null ? "" : nz(poster.logo));
        d.put("title", groupTitle(t.groupId));
        d.put("count_good", String.valueOf(t.goods.size()));
        d.put("count_review", String.valueOf(t.reviews.size()));
        d.put("count_share", String.valueOf(t.shares));
        d.put("good_for_me", t.goods.contains(r.field("uid")) ? 1 : 0);
        List<Map<String, Object>> photos = new ArrayList<Map<String, Object>>();
        for (String url : t.photos) {
            Map<String, Object> p = new LinkedHashMap<String, Object>();
            p.put("url", url);
            p.put("photo", url);
            p.put("small_url", url);
            p.put("height", 0);
            p.put("weight", 0);
            photos.add(p);
        }
        d.put("photo", photos);
        d.put("shareList", shareList(t));
        d.put("html_content", "");
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", d);
        return reply;
    }

    /** TopicDetailResp of a circle item: the topic's details, its text and photos as the page's html_content. */
    @SuppressWarnings("unchecked")
    private static Object circleItem(AppServer.Request r) {
        Map<String, Object> reply = (Map<String, Object>) topicDetails(r);
        Topic t = TOPICS.get(r.field("topic_id"));
        if (t != null) {
            StringBuilder html = new StringBuilder("<p>").append(t.content.replace("&", "&amp;").replace("<", "&lt;")
                    .replace(">", "&gt;").replace("\n", "<br/>")).append("</p>");
            for (String url : t.photos) {
                html.append("<img src=\"").append(url).append("\"/>");
            }
            ((Map<String, Object>) reply.get("list")).put("html_content", html.toString());
        }
        return reply;
    }

    /** TopicReviewResp: the topic's reviews, newest first, ten a page. */
    private static Object reviews(AppServer.Request r) {
        Topic t = TOPICS.get(r.field("topic_id"));
        if (t == null) {
            return AppServer.reply(0, "该话题已删除");
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (int i = t.reviews.size() - 1; i >= 0; i--) {
            rows.add(reviewItem(t, t.reviews.get(i)));
        }
        return page(rows, r.field("page_id"));
    }

    private static Map<String, Object> reviewItem(Topic t, Review v) {
        Accounts.Account from = Accounts.account(v.fromUid);
        Accounts.Account to = Accounts.account(v.toUid);
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("topic_id", t.id);
        item.put("from_user_id", from == null ? "" : from.userId);
        item.put("from_user_name", from == null ? "" : name(from));
        item.put("from_user_logo", from == null ? "" : nz(from.logo));
        item.put("to_user_name", to == null ? "" : name(to));
        item.put("is_reply", v.reply ? "1" : "0");
        item.put("content", v.content);
        item.put("add_time", time(v.addTime));
        return item;
    }

    /** Reviews a topic (to_user_id: the user id of the author, or of the reviewer replied to); the addressee is told. */
    private static Object addReview(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        Topic t = TOPICS.get(r.field("topic_id"));
        if (t == null) {
            return AppServer.reply(0, "该话题已删除");
        }
        if (r.field("content").trim().isEmpty()) {
            return AppServer.reply(0, "请输入评论内容");
        }
        Accounts.Account to = null;
        for (Accounts.Account other : Accounts.all()) {
            if (other.userId.equals(r.field("to_user_id"))) {
                to = other;
            }
        }
        Review v = new Review();
        v.fromUid = a.uid;
        v.toUid = to == null ? t.uid : to.uid;
        v.reply = "1".equals(r.field("is_reply"));
        v.content = r.field("content").trim();
        v.addTime = System.currentTimeMillis();
        t.reviews.add(v);
        if (!v.toUid.equals(a.uid)) {
            notify(v.toUid, name(a) + (v.reply ? "回复了你" : "评论了你的话题"), v.content, "topic", t.id, "");
        }
        return AppServer.reply(1, "");
    }

    /** Likes (status 1) or unlikes (status 2) a topic. */
    private static Object setGood(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        Topic t = TOPICS.get(r.field("topic_id"));
        if (t == null) {
            return AppServer.reply(0, "该话题已删除");
        }
        if ("1".equals(r.field("status"))) {
            if (!t.goods.add(a.uid)) {
                return AppServer.reply(0, "你已经赞过了");
            }
        } else if (!t.goods.remove(a.uid)) {
            return AppServer.reply(0, "你还没有赞过");
        }
        return AppServer.reply(1, "");
    }

    /** Reports a topic once per user; data is what the app shows. */
    private static Object report(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        Topic t = TOPICS.get(r.field("topic_id"));
        if (t == null) {
            return AppServer.reply(0, "该话题已删除");
        }
        if (!t.reports.add(a.uid)) {
            return AppServer.reply(0, "你已举报过该话题");
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("data", "举报成功，我们会尽快处理");
        return reply;
    }

    /** Deletes a topic of the user's own. */
    private static Object deleteTopic(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return notSignedIn();
        }
        Topic t = TOPICS.get(r.field("topic_id"));
        if (t == null) {
            return AppServer.reply(0, "该话题已删除");
        }
        if (!t.uid.equals(a.uid)) {
            return AppServer.reply(0, "只能删除自己的话题");
        }
        TOPICS.remove(t.id);
        return AppServer.reply(1, "");
    }

    private static Map<String, Object> shareList(Topic t) {
        Map<String, Object> share = new LinkedHashMap<String, Object>();
        share.put("title", groupTitle(t.groupId));
        share.put("content", shortText(t.content));
        share.put("content_text", t.content);
        share.put("url", topicUrl(t));
        share.put("imgUrl", t.photos.isEmpty() ? "" : t.photos.get(0));
        return share;
    }

    private static String topicUrl(Topic t) {
        return HOST + "Index/topic?topic_id=" + t.id;
    }

    /** The title of the course that collects a group's topics. */
    private static String groupTitle(String groupId) {
        for (Map<String, Object> course : Jobs.ref("courses")) {
            if (String.valueOf(course.get("group_id")).equals(groupId)) {
                return String.valueOf(course.get("title"));
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ small helpers

    /** A page (page from 1, ten rows) with its PageInfo (num: rows on it, pageCount, total). */
    private static Map<String, Object> page(List<Map<String, Object>> rows, String pageField) {
        int pageId = Math.max(1, number(pageField));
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

    private static Map<String, Object> notSignedIn() {
        return AppServer.reply(0, "请先登录");
    }

    private static boolean companyExists(String companyId) {
        return companyAccount(companyId) != null;
    }

    private static Accounts.Account companyAccount(String companyId) {
        for (Accounts.Account a : Accounts.all()) {
            if (a.companyId.equals(companyId)) {
                return a;
            }
        }
        return null;
    }

    private static String name(Accounts.Account a) {
        return a.nickName != null && !a.nickName.isEmpty() ? a.nickName : nz(a.trueName);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String shortText(String text) {
        return text.length() > 20 ? text.substring(0, 20) + "…" : text;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** How long ago, as the app shows it before "前": 1分钟, 3小时, 2天. */
    private static String ago(long millis) {
        long minutes = Math.max(1, (System.currentTimeMillis() - millis) / 60000);
        return minutes < 60 ? minutes + "分钟" : minutes < 1440 ? minutes / 60 + "小时" : minutes / 1440 + "天";
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int number(Object text) {
        try {
            return (int) Double.parseDouble(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
