// Part of the stand-in for the app's server (see AppServer): the account endpoints (SMS code, device ids,
// visitor uid, registration, logins, password) over an in-memory store of accounts. One account is both
// sides: its seeker part (userId, "dy") and its merchant part (companyId, "dz") share its uid.
package dy.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {

    static final class Account {
        String mobile, password, uid, userId, companyId, dyToken, dzToken, did;
        String trueName, nickName, gender, birthday, age, logo = "", inviteCode, channel;
        String title, linkMan, industryId, provinceId, cityId;
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Account> ACCOUNTS = new HashMap<String, Account>();
    private static final Map<String, String> SMS_CODES = new HashMap<String, String>();
    private static final Set<String> VERIFIED = new HashSet<String>();
    private static final Map<String, String> DIDS = new HashMap<String, String>();
    private static final Map<String, Map<String, String>> DEVICES = new HashMap<String, Map<String, String>>();
    private static final Set<String> VISITOR_UIDS = new HashSet<String>();
    /** uid -> {lat, lng} of its last fix; "dy:uid" / "dz:uid" -> push id; "app_id/platform" -> newest version seen. */
    private static final Map<String, double[]> POSITIONS = new HashMap<String, double[]>();
    private static final Map<String, String> PUSH_IDS = new HashMap<String, String>();
    private static final Map<String, String> VERSIONS = new HashMap<String, String>();
    private static int nextUid = 100001, nextUserId = 200001, nextCompanyId = 300001, nextDid = 1;

    private Accounts() {
    }

    static void register() {
        AppServer.route("Sendmessage/sms", Accounts::sendSms);
        AppServer.route("User/regCheckSMSCode", Accounts::checkSmsCode);
        AppServer.route("System/getDIDV2", Accounts::deviceId);
        AppServer.route("System/getUserDID",
                r -> device(r, "user:" + r.field("mobile"), !r.field("mobile").isEmpty(), "手机号不能为空"));
        AppServer.route("System/getCompanyDID",
                r -> device(r, "company:" + r.field("company_id"), companyExists(r.field("company_id")), "商户不存在"));
        AppServer.route("User/getUid", Accounts::visitorUid);
        AppServer.route("User/loginV3", r -> login(r, true, false));
        AppServer.route("company/loginV3", r -> login(r, false, true));
        AppServer.route("FastRecruit/login", r -> login(r, true, true));
        AppServer.route("FastRecruit/register", Accounts::registerAccount);
        AppServer.route("User/SetPassword", Accounts::setPassword);
        AppServer.route("User/updateMap", Accounts::updateMap);
        AppServer.route("User/updatePushInfo", r -> pushInfo(r, "dy:"));
        AppServer.route("company/updatePushInfo", r -> pushInfo(r, "dz:"));
        AppServer.route("FastRecruit/checkUpdate", Accounts::checkUpdate);
        AppServer.route("company/getIndustry", Accounts::industries);
    }

    static String smsCode(String mobile) {
        synchronized (AppServer.class) {
            return SMS_CODES.get(mobile);
        }
    }

    /** The account of this uid (both sides share it), or null (for the other areas). */
    static Account account(String uid) {
        return findByUid(uid);
    }

    /** Every account (for the other areas). */
    static java.util.Collection<Account> all() {
        return ACCOUNTS.values();
    }

    private static Object sendSms(AppServer.Request r) {
        String mobile = r.field("mobile");
        if (!mobile.matches("\\d{11}")) {
            return AppServer.reply(0, mobile.isEmpty() ? "手机号不能为空" : "手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        SMS_CODES.put(mobile, code);
        System.out.println("AppServer: SMS code for " + mobile + " is " + code);
        return AppServer.reply(1, "");
    }

    /** The code sent to the number must match; a number that has an account goes to the login instead. */
    private static Object checkSmsCode(AppServer.Request r) {
        String mobile = r.field("mobile");
        if (!codeMatches(mobile, r.field("mCode"))) {
            return AppServer.reply(0, "验证码错误");
        }
        if (ACCOUNTS.containsKey(mobile)) {
            return AppServer.reply(0, "该手机号已注册，请直接登录");
        }
        VERIFIED.add(mobile);
        return AppServer.reply(1, "");
    }

    /** One device id per device serial; a request without a serial is a new device. */
    private static Object deviceId(AppServer.Request r) {
        String dsn = r.field("dsn");
        String did = dsn.isEmpty() ? null : DIDS.get(dsn);
        if (did == null) {
            did = String.valueOf(nextDid++);
            if (!dsn.isEmpty()) {
                DIDS.put(dsn, did);
            }
        }
        DEVICES.put("did:" + did, new LinkedHashMap<String, String>(r.fields));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("did", did);
        reply.put("logo", "");
        return reply;
    }

    /** Records the device (openudid, os, ...) of a phone number or a company. */
    private static Object device(AppServer.Request r, String key, boolean ownerKnown, String error) {
        if (!ownerKnown) {
            return AppServer.reply(0, error);
        }
        DEVICES.put(key, new LinkedHashMap<String, String>(r.fields));
        return AppServer.reply(1, "");
    }

    /** A visitor keeps the uid it was given; one without a known uid gets a new one. */
    private static Object visitorUid(AppServer.Request r) {
        String uid = r.field("uid");
        if (!VISITOR_UIDS.contains(uid) && findByUid(uid) == null) {
            uid = String.valueOf(nextUid++);
            VISITOR_UIDS.add(uid);
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("uid", uid);
        return reply;
    }

    /** IndustryResp: the industries a company may register under (Jobs' reference lists). */
    private static Object industries(AppServer.Request r) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> industry : Jobs.ref("industries")) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("industry_id", industry.get("industry_id"));
            item.put("title", industry.get("title"));
            list.add(item);
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** Keeps where a known uid (visitor or account) is. */
    private static Object updateMap(AppServer.Request r) {
        String uid = r.field("uid");
        if (!VISITOR_UIDS.contains(uid) && findByUid(uid) == null) {
            return AppServer.reply(0, "用户不存在");
        }
        try {
            POSITIONS.put(uid, new double[] {Double.parseDouble(r.field("lat")), Double.parseDouble(r.field("lng"))});
        } catch (NumberFormatException e) {
            return AppServer.reply(0, "位置无效");
        }
        return AppServer.reply(1, "");
    }

    /** Keeps the push id of a side's uid (an empty one clears it). */
    private static Object pushInfo(AppServer.Request r, String side) {
        String uid = r.field("uid");
        if (!VISITOR_UIDS.contains(uid) && findByUid(uid) == null) {
            return AppServer.reply(0, "用户不存在");
        }
        if (r.field("push_id").isEmpty()) {
            PUSH_IDS.remove(side + uid);
        } else {
            PUSH_IDS.put(side + uid, r.field("push_id") + "/" + r.field("platform"));
        }
        return AppServer.reply(1, "");
    }

    /**
     * UpdateResp: the newest version of the app (app_id, platform) that any client has reported or that the
     * release setting (-Ddy.release=version) holds; list is null when the asking client runs it. Only the held
     * release has a package here: its url and size are those of the file served for it.
     */
    private static Object checkUpdate(AppServer.Request r) {
        String key = r.field("app_id") + "/" + r.field("platform");
        String version = r.field("version");
        String newest = VERSIONS.get(key);
        if (newest == null || compareVersions(version, newest) > 0) {
            VERSIONS.put(key, newest = version);
        }
        String release = System.getProperty("dy.release", "");
        if (!release.isEmpty() && compareVersions(release, newest) > 0) {
            newest = release;
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        if (!newest.equals(version)) {
            String url = newest.equals(release) ? "http://apps.jobapp.example/jobapp-" + release + ".apk" : "";
            Map<String, Object> list = new LinkedHashMap<String, Object>();
            list.put("version", newest);
            list.put("url", url);
            list.put("whatsnew", "");
            list.put("size", url.isEmpty() ? 0 : AppServer.servePackage(url).length);
            list.put("is_suport", "1");
            reply.put("list", list);
        }
        return reply;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(number(x, i), number(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Object login(AppServer.Request r, boolean seeker, boolean merchant) {
        Account a = ACCOUNTS.get(r.field("mobile"));
        if (a == null) {
            return AppServer.reply(0, "该手机号未注册");
        }
        if (!a.password.equals(r.field("password"))) {
            return AppServer.reply(0, "密码错误");
        }
        if (!r.field("did").isEmpty()) {
            a.did = r.field("did");
        }
        return answer(a, seeker, merchant);
    }

    /** Registers the seeker's form (true_name, gender, birthday, ...) or the merchant's (title, linkMan, ...). */
    @SuppressWarnings("unchecked")
    private static Object registerAccount(AppServer.Request r) {
        String mobile = r.field("mobile");
        if (!VERIFIED.contains(mobile) && !codeMatches(mobile, r.field("mobileCode"))) {
            return AppServer.reply(0, "验证码错误");
        }
        if (ACCOUNTS.containsKey(mobile)) {
            return AppServer.reply(0, "该手机号已注册，请直接登录");
        }
        if (r.field("password").isEmpty()) {
            return AppServer.reply(0, "密码不能为空");
        }
        Account a = new Account();
        a.mobile = mobile;
        a.password = r.field("password");
        a.uid = String.valueOf(nextUid++);
        a.userId = String.valueOf(nextUserId++);
        a.companyId = String.valueOf(nextCompanyId++);
        // The tokens are also the chat (IM) tokens: "<chat user id>@...", the chat user id being the uid.
        a.dyToken = a.uid + "@dy-" + Long.toHexString(RANDOM.nextLong());
        a.dzToken = a.uid + "@dz-" + Long.toHexString(RANDOM.nextLong());
        a.linkMan = r.field("linkMan");
        a.trueName = r.field("true_name").isEmpty() ? a.linkMan : r.field("true_name");
        a.nickName = r.field("nick_name").isEmpty() ? a.trueName : r.field("nick_name");
        a.title = r.field("title").isEmpty() ? a.trueName : r.field("title");
        a.gender = r.field("gender");
        a.birthday = r.field("birthday");
        a.age = r.field("age");
        a.inviteCode = r.field("code");
        a.channel = r.field("channel");
        a.did = r.field("did");
        a.industryId = r.field("industryId");
        a.provinceId = r.field("province_id");
        a.cityId = r.field("city_id");
        ACCOUNTS.put(mobile, a);
        VERIFIED.remove(mobile);
        SMS_CODES.remove(mobile);
        Map<String, Object> reply = answer(a, true, true);
        Map<String, String> welcome = new LinkedHashMap<String, String>();
        welcome.put("one", a.trueName + "，欢迎加入");
        welcome.put("two", "你的账号是 " + a.mobile);
        welcome.put("three", "完善简历，更快找到工作");
        ((Map<String, Object>) reply.get("dy")).put("welcome_msg", welcome);
        return reply;
    }

    /** Sets a new password with the SMS code sent to the account's number. */
    private static Object setPassword(AppServer.Request r) {
        String mobile = r.field("mobile");
        if (!codeMatches(mobile, r.field("mCode"))) {
            return AppServer.reply(0, "验证码错误");
        }
        Account a = ACCOUNTS.get(mobile);
        if (a == null) {
            return AppServer.reply(0, "该手机号未注册");
        }
        if (r.field("password").isEmpty()) {
            return AppServer.reply(0, "密码不能为空");
        }
        a.password = r.field("password");
        SMS_CODES.remove(mobile);
        Map<String, Object> reply = answer(a, true, true);
        reply.put("userId", a.userId);
        reply.put("userInfo", userInfo(a));
        return reply;
    }

    /** CheckCodeResp: uid, and the seeker part (dy) and/or the merchant part (dz) of the account. */
    private static Map<String, Object> answer(Account a, boolean seeker, boolean merchant) {
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("uid", a.uid);
        if (seeker) {
            Map<String, Object> dy = new LinkedHashMap<String, Object>();
            dy.put("uid", a.uid);
            dy.put("userId", a.userId);
            dy.put("token", a.dyToken);
            dy.put("userInfo", userInfo(a));
            reply.put("dy", dy);
        }
        if (merchant) {
            Map<String, Object> dz = new LinkedHashMap<String, Object>();
            dz.put("uid", a.uid);
            dz.put("companyId", a.companyId);
            dz.put("title", a.title);
            dz.put("token", a.dzToken);
            reply.put("dz", dz);
        }
        return reply;
    }

    private static Map<String, String> userInfo(Account a) {
        Map<String, String> info = new LinkedHashMap<String, String>();
        info.put("true_name", a.trueName);
        info.put("gender", a.gender);
        info.put("logo", a.logo);
        info.put("birthday", a.birthday);
        info.put("age", a.age);
        return info;
    }

    private static boolean codeMatches(String mobile, String code) {
        return !code.isEmpty() && code.equals(SMS_CODES.get(mobile));
    }

    private static boolean companyExists(String companyId) {
        for (Account a : ACCOUNTS.values()) {
            if (a.companyId.equals(companyId)) {
                return true;
            }
        }
        return false;
    }

    private static Account findByUid(String uid) {
        for (Account a : ACCOUNTS.values()) {
            if (a.uid.equals(uid)) {
                return a;
            }
        }
        return null;
    }
}
