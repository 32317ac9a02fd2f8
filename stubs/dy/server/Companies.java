// Part of the stand-in for the app's server (see AppServer): the Companies area. A company's profile (name,
// industry, scale, city, address, map point, description, logo), its contacts, its stores (the "merchants":
// each store has its own place, contact and photo albums), its certification photos and its bound phone, over
// an in-memory store; and what the seeker's side reads of them (employers and brands, their pages, the nearby
// map, reviews, location reports, job fairs and campaign pages). A company is the merchant part of an account
// (Accounts): its companyId, its uid, its title.
package dy.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Companies {

    /** What a company keeps besides its account: its profile, default contact, certification and bound phone. */
    static final class Company {
        String companyId, uid;
        String scale = "", city = "", address = "", street = "", description = "", lat = "", lng = "", logo = "";
        String contactId = "", boundMobile = "";
        /** 0 not certified, 1 being checked, 2 certified, 3 refused. */
        int auth;
        final List<String> authPhotos = new ArrayList<String>();
        /** The bound number whose SMS code was checked, before it is replaced by a new one. */
        boolean replaceChecked;
    }

    /** One contact person of a company. */
    static final class Contact {
        String id, companyId, title, position, telephone, mobile;
    }

    /** One store of a company; a draft (created when the add form opens) is listed nowhere until it is saved. */
    static final class Store {
        String id, companyId;
        boolean draft = true;
        final Map<String, String> f = new LinkedHashMap<String, String>();
        long addTime;
    }

    /** One photo of a store's album ("merchant": the store, "job": the workplace). */
    static final class Photo {
        String id, storeId, type, url;
    }

    /** A seeker's review of a job (at its store): the scores, the text and up to four photos. */
    static final class Comment {
        String id, uid, jobId, storeId, companyId, content;
        int general, benefits, onTime, environment;
        final List<String> photos = new ArrayList<String>();
        long addTime;
    }

    /** A report that a store is somewhere else on the map than shown. */
    static final class LocationReport {
        String storeId, uid, lat, lng, street;
        long addTime;
    }

    /** The fields of a store that its forms send and that it keeps. */
    private static final String[] STORE_FIELDS = {"title", "province_id", "city_id", "district_id", "area_id",
            "city", "address", "street", "comments", "lat", "lng", "contactId"};

    private static final Map<String, Company> COMPANIES = new LinkedHashMap<String, Company>();
    private static final Map<String, Contact> CONTACTS = new LinkedHashMap<String, Contact>();
    private static final Map<String, Store> STORES = new LinkedHashMap<String, Store>();
    private static final Map<String, Photo> PHOTOS = new LinkedHashMap<String, Photo>();
    private static final List<Comment> COMMENTS = new ArrayList<Comment>();
    private static final List<LocationReport> LOCATION_REPORTS = new ArrayList<LocationReport>();
    /** uid/campaign_id -> the position the seeker signed up for on that campaign's page. */
    private static final Map<String, String> CAMPAIGN_SIGNUPS = new LinkedHashMap<String, String>();
    private static final int PAGE = 10;
    /** The picture a fair shows for a brand that has no logo of its own. */
    private static final String DEFAULT_LOGO = "http://img.jobapp.example/logo/default.jpg";
    private static int nextContactId = 910001, nextStoreId = 920001, nextPhotoId = 930001, nextImage = 1;
    private static int nextCommentId = 940001;

    private Companies() {
    }

    static void register() {
        // the merchant's company and account
        AppServer.route("company/getCompanyIndex", Companies::companyIndex);
        AppServer.route("company/uploadCompanyLogo", Companies::uploadLogo);
        AppServer.route("company/getScale", r -> list(Jobs.ref("scales")));
        AppServer.route("company/getCompanyInfo", Companies::companyInfo);
        AppServer.route("company/modCompanyDetail", Companies::modCompanyDetail);
        AppServer.route("company/getContactList", Companies::contactList);
        AppServer.route("company/getContactPosition", r -> list(Jobs.ref("contact_positions")));
        AppServer.route("company/addContact", r -> saveContact(r, false));
        AppServer.route("company/modContact", r -> saveContact(r, true));
        AppServer.route("company/delContact", Companies::deleteContact);
        AppServer.route("company/getReserveContact", Companies::reserveContact);
        AppServer.route("company/getCompanyMerchant", Companies::storeList);
        AppServer.route("company/createMerchant", Companies::createStore);
        AppServer.route("Company/editCompanyMerchantUp", r -> saveStore(r, true));
        AppServer.route("company/modCompanyMerchant", r -> saveStore(r, false));
        AppServer.route("company/getCompanyMerchantInfo", Companies::storeInfoReply);
        AppServer.route("company/delCompanyMerchant", Companies::deleteStore);
        AppServer.route("company/showMerchantPhotos", Companies::storePhotos);
        AppServer.route("company/delMerchanPhotos", Companies::deleteStorePhoto);
        AppServer.route("User/uploadMerchantPhotoAlbum", Companies::uploadStorePhoto);
        AppServer.route("company/addCompanyAuthenticationInformationPhoto", Companies::certify);
        AppServer.route("company/BindingMobile", Companies::bindMobile);
        AppServer.route("company/CheckReplaceMobile", Companies::checkReplaceMobile);
        AppServer.route("company/ReplaceMobile", Companies::replaceMobile);
        AppServer.route("company/getHelpCategory", Companies::helpPage);
        // what the seeker's side reads of the employers
        AppServer.route("User/getMerchantTypeList", Companies::merchantTypes);
        AppServer.route("User/getMerchantCategoryList", Companies::merchantCategories);
        AppServer.route("User/getMCityDistrictList", Jobs::cityDistrictList);
        AppServer.route("User/getMerchantList", Companies::merchantList);
        AppServer.route("User/getMerchantInfoV2", Companies::merchantInfo);
        AppServer.route("User/getBrandDetail", Companies::brandDetail);
        AppServer.route("UserV3/getBrandIndexV3", Companies::brandIndex);
        AppServer.route("UserV3/getBrandPositionListV3", Companies::brandPositions);
        AppServer.route("User/getPopularityList", Companies::popularity);
        AppServer.route("User/GetNearMerchants", Companies::nearMerchants);
        AppServer.route("User/addJobComment", Companies::addComment);
        AppServer.route("User/getJobCommentList", Companies::commentList);
        AppServer.route("User/updateError", Companies::reportLocation);
        AppServer.route("job/app/fair/list", Companies::fairList);
        AppServer.route("job/app/fair/detail", Companies::fairDetail);
        AppServer.route("job/app/brand/merchantList", Companies::fairBrandStores);
        AppServer.route("job/app/merchant/jobList", Companies::fairStoreJobs);
        AppServer.route("User/getActivityDetails", Companies::campaign);
        AppServer.route("User/applyActivity", Companies::applyCampaign);
    }

    // ------------------------------------------------------------------ accessors for the other areas

    /** Where a store is and what it is called: title, city_id, district_id, area_id, address, lat, lng, ...; {} when unknown. */
    static Map<String, String> store(String storeId) {
        Store s = STORES.get(storeId);
        Map<String, String> info = new LinkedHashMap<String, String>();
        if (s != null && !s.draft) {
            info.putAll(s.f);
            info.put("company_id", s.companyId);
        }
        return info;
    }

    /** The company that has this store, or "". */
    static String companyOfStore(String storeId) {
        Store s = STORES.get(storeId);
        return s == null ? "" : s.companyId;
    }

    /** The saved stores of a company, oldest first. */
    static List<String> storeIdsOf(String companyId) {
        List<String> ids = new ArrayList<String>();
        for (Store s : STORES.values()) {
            if (!s.draft && s.companyId.equals(companyId)) {
                ids.add(s.id);
            }
        }
        return ids;
    }

    /** The company's logo (what the merchant uploaded), or "". */
    static String logo(String companyId) {
        Company c = COMPANIES.get(companyId);
        return c == null ? "" : c.logo;
    }

    // ------------------------------------------------------------------ the company and its account

    /** CompanyIndexResp: the company card and the counts of its rows; 8 when no merchant is signed in. */
    private static Object companyIndex(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return AppServer.reply(8, "请先登录");
        }
        Company c = company(a);
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("companyid", a.companyId);
        info.put("title", a.title);
        info.put("userName", c.boundMobile);
        info.put("logo", c.logo);
        info.put("industry_id", a.industryId);
        info.put("is_binding", c.boundMobile.isEmpty() ? "0" : "1");
        info.put("resumeB", String.valueOf(Resumes.applicationsTo(a.companyId)));
        info.put("is_pay", "0");
        info.put("is_authentication", c.auth);
        info.put("messageCount", Community.unreadMessages(a.uid));
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        rows.add(count("联系人", String.valueOf(contactsOf(a.companyId).size())));
        rows.add(count("分店", String.valueOf(storeIdsOf(a.companyId).size())));
        rows.add(count("商户信息", profileFilled(a, c)));
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("company", info);
        list.put("list", rows);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** How much of the profile is filled in ("60%"), or "" while none of it is. */
    private static String profileFilled(Accounts.Account a, Company c) {
        String[] parts = {c.scale, c.city, c.address, c.street, c.description, c.contactId};
        int filled = 0;
        for (String part : parts) {
            filled += part.isEmpty() ? 0 : 1;
        }
        return filled == 0 ? "" : (filled * 100 / parts.length) + "%";
    }

    private static Map<String, Object> count(String title, String number) {
        Map<String, Object> row = new LinkedHashMap<String, Object>();
        row.put("title", title);
        row.put("number", number);
        return row;
    }

    /** Keeps the uploaded logo (companyLogo) as the company's. */
    private static Object uploadLogo(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        if (r.files.isEmpty()) {
            return AppServer.reply(0, "请选择图片");
        }
        c.logo = imageUrl("logo", r.files.keySet().iterator().next());
        return AppServer.reply(1, "");
    }

    /** CompanyInfoListResp: the profile and its default contact. */
    private static Object companyInfo(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return AppServer.reply(8, "请先登录");
        }
        Company c = company(a);
        Map<String, Object> industry = Jobs.refFind("industries", "industry_id", a.industryId);
        Map<String, Object> city = Jobs.refFind("cities", "city_id", a.cityId);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("title", a.title);
        reply.put("industry", industry == null ? null : industry.get("title"));
        reply.put("scale", c.scale);
        reply.put("city", !c.city.isEmpty() || city == null ? c.city : city.get("title"));
        reply.put("street", c.street);
        reply.put("address", c.address);
        reply.put("description", c.description);
        reply.put("baidu_map", c.lat.isEmpty() ? "" : c.lng + "," + c.lat);
        Contact contact = CONTACTS.get(c.contactId);
        reply.put("contactList", contact == null ? null : contactItem(contact, c));
        return reply;
    }

    /** Saves the profile form: title, scale, city, address, description, street, lat/lng and contact_id. */
    private static Object modCompanyDetail(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return AppServer.reply(8, "请先登录");
        }
        Company c = company(a);
        if (!r.field("contact_id").isEmpty() && !owns(c, CONTACTS.get(r.field("contact_id")))) {
            return AppServer.reply(0, "联系人不存在");
        }
        if (!r.field("title").isEmpty()) {
            a.title = r.field("title");
        }
        c.scale = r.field("scale");
        c.city = r.field("city");
        c.address = r.field("address");
        c.description = r.field("description");
        c.street = r.field("street");
        if (r.fields.containsKey("lat") && r.fields.containsKey("lng")) {
            c.lat = r.field("lat");
            c.lng = r.field("lng");
        }
        if (!r.field("contact_id").isEmpty()) {
            c.contactId = r.field("contact_id");
        }
        return AppServer.reply(1, "");
    }

    // ------------------------------------------------------------------ contacts

    /** ContactListResp: the company's contacts, the default one (is_link 1) first. */
    private static Object contactList(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Contact contact : contactsOf(c.companyId)) {
            if (contact.id.equals(c.contactId)) {
                list.add(0, contactItem(contact, c));
            } else {
                list.add(contactItem(contact, c));
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** Adds a contact (the company's first one becomes its default) or changes one of its own. */
    private static Object saveContact(AppServer.Request r, boolean change) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        if (r.field("title").isEmpty()) {
            return AppServer.reply(0, "请输入联系人姓名");
        }
        if (r.field("position").isEmpty()) {
            return AppServer.reply(0, "请输入职位名称");
        }
        Contact contact;
        if (change) {
            contact = CONTACTS.get(r.field("contact_id"));
            if (!owns(c, contact)) {
                return AppServer.reply(0, "联系人不存在");
            }
        } else {
            contact = new Contact();
            contact.id = String.valueOf(nextContactId++);
            contact.companyId = c.companyId;
            CONTACTS.put(contact.id, contact);
            if (c.contactId.isEmpty()) {
                c.contactId = contact.id;
            }
        }
        contact.title = r.field("title");
        contact.position = r.field("position");
        contact.telephone = r.field("telephone");
        contact.mobile = r.field("mobile");
        return AppServer.reply(1, "");
    }

    /** Deletes one of the company's contacts; the default contact stays. */
    private static Object deleteContact(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        Contact contact = CONTACTS.get(r.field("contact_id"));
        if (!owns(c, contact)) {
            return AppServer.reply(0, "联系人不存在");
        }
        if (contact.id.equals(c.contactId)) {
            return AppServer.reply(0, "默认联系人不能删除");
        }
        CONTACTS.remove(contact.id);
        return AppServer.reply(1, "");
    }

    /** ReserveResp: the contact a job form starts with (the job's own, else the company's default). */
    private static Object reserveContact(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        Jobs.Job job = Jobs.job(r.field("job_id"));
        String id = job != null && job.companyId.equals(c.companyId) && job.f.containsKey("contact_id")
                ? job.f.get("contact_id") : c.contactId;
        Contact contact = CONTACTS.get(id);
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        if (owns(c, contact)) {
            item.put("contact_id", contact.id);
            item.put("contact_title", contact.title);
            item.put("contact_mobile", contact.mobile.isEmpty() ? contact.telephone : contact.mobile);
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", item);
        return reply;
    }

    private static Map<String, Object> contactItem(Contact contact, Company c) {
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("contact_id", contact.id);
        item.put("title", contact.title);
        item.put("position", contact.position);
        item.put("telephone", contact.telephone);
        item.put("mobile", contact.mobile);
        item.put("is_link", contact.id.equals(c.contactId) ? 1 : 0);
        return item;
    }

    private static List<Contact> contactsOf(String companyId) {
        List<Contact> list = new ArrayList<Contact>();
        for (Contact contact : CONTACTS.values()) {
            if (contact.companyId.equals(companyId)) {
                list.add(contact);
            }
        }
        return list;
    }

    // ------------------------------------------------------------------ stores and their photos

    /** MerchantBranchResp: the saved stores grouped by city; with job_id, the job's stores are checked. */
    private static Object storeList(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        Jobs.Job job = Jobs.job(r.field("job_id"));
        Set<String> checked = new HashSet<String>(
                job != null && job.companyId.equals(c.companyId) ? Jobs.storeIds(job) : new ArrayList<String>());
        Map<String, List<Map<String, Object>>> byCity = new LinkedHashMap<String, List<Map<String, Object>>>();
        Accounts.Account a = Accounts.account(c.uid);
        for (String id : storeIdsOf(c.companyId)) {
            Store s = STORES.get(id);
            String city = value(s, "city");
            Map<String, Object> detail = new LinkedHashMap<String, Object>();
            detail.put("merchant_id", s.id);
            detail.put("title", value(s, "title"));
            detail.put("address", value(s, "address"));
            detail.put("city", city);
            detail.put("parentCity", city);
            detail.put("is_checked", checked.contains(s.id) ? 1 : 0);
            byCity.computeIfAbsent(city, k -> new ArrayList<Map<String, Object>>()).add(detail);
        }
        List<Map<String, Object>> listMain = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byCity.entrySet()) {
            Map<String, Object> info = new LinkedHashMap<String, Object>();
            info.put("cityName", e.getKey());
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("info", info);
            item.put("infoList", e.getValue());
            listMain.add(item);
        }
        Map<String, Object> list = new LinkedHashMap<String, Object>();
        list.put("listMain", listMain);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** CreateMerchantResp: a new draft store whose id the add form fills in (list is its id). */
    private static Object createStore(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        Store s = new Store();
        s.id = String.valueOf(nextStoreId++);
        s.companyId = c.companyId;
        s.addTime = System.currentTimeMillis();
        STORES.put(s.id, s);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", s.id);
        return reply;
    }

    /** Saves the add form (first: it needs a name, a city, an address, a contact and a map point) or the edit form. */
    private static Object saveStore(AppServer.Request r, boolean first) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        Store s = STORES.get(r.field("merchant_id"));
        if (s == null || !s.companyId.equals(c.companyId) || (!first && s.draft)) {
            return AppServer.reply(0, "门店不存在");
        }
        if (r.field("title").isEmpty()) {
            return AppServer.reply(0, "请输入门店名称");
        }
        if (first && (r.field("city").isEmpty() || r.field("address").isEmpty())) {
            return AppServer.reply(0, r.field("city").isEmpty() ? "请选择城市" : "请输入地址");
        }
        if (first && !owns(c, CONTACTS.get(r.field("contactId")))) {
            return AppServer.reply(0, "请选择联系人");
        }
        if (first && (number(r.field("lat")) == 0 || number(r.field("lng")) == 0)) {
            return AppServer.reply(0, "门店必须要添加地图哦");
        }
        if (!r.field("contactId").isEmpty() && !owns(c, CONTACTS.get(r.field("contactId")))) {
            return AppServer.reply(0, "联系人不存在");
        }
        for (String key : STORE_FIELDS) {
            if (r.fields.containsKey(key)) {
                s.f.put(key, r.field(key));
            }
        }
        Map<String, Object> area = Jobs.refFind("areas", "area_id", r.field("area_id"));
        if (area != null) {
            s.f.put("area_title", String.valueOf(area.get("title")));
        }
        s.draft = false;
        return AppServer.reply(1, "");
    }

    /** SubMerchantInfoResp: one of the company's stores, its contact and the first photo of each album. */
    private static Object storeInfoReply(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        Store s = STORES.get(r.field("merchant_id"));
        if (s == null || s.draft || !s.companyId.equals(c.companyId)) {
            return AppServer.reply(0, "门店不存在");
        }
        Accounts.Account a = Accounts.account(c.uid);
        Map<String, Object> item = new LinkedHashMap<String, Object>(s.f);
        item.put("merchant_id", s.id);
        item.put("company_id", s.companyId);
        item.put("contact_id", value(s, "contactId"));
        item.put("full_name", a == null ? "" : a.title);
        item.put("industry_id", a == null ? "" : a.industryId);
        item.put("baidu_map", value(s, "lat").isEmpty() ? "" : value(s, "lng") + "," + value(s, "lat"));
        item.put("add_time", String.valueOf(s.addTime / 1000));
        item.put("status", "1");
        Contact contact = CONTACTS.get(value(s, "contactId"));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("merchantList", item);
        reply.put("contactList", owns(c, contact) ? contactItem(contact, c) : null);
        reply.put("photos_merchant", firstPhoto(s.id, "merchant"));
        reply.put("photos_job", firstPhoto(s.id, "job"));
        return reply;
    }

    /** Deletes one of the company's stores and its photos. */
    private static Object deleteStore(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        Store s = STORES.get(r.field("merchant_id"));
        if (s == null || !s.companyId.equals(c.companyId)) {
            return AppServer.reply(0, "门店不存在");
        }
        STORES.remove(s.id);
        PHOTOS.values().removeIf(p -> p.storeId.equals(s.id));
        return AppServer.reply(1, "");
    }

    /** PhotoResp: the photos of one album (type merchant or job) of a store, oldest first. */
    private static Object storePhotos(AppServer.Request r) {
        String type = r.field("type").isEmpty() ? "merchant" : r.field("type");
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Photo p : PHOTOS.values()) {
            if (p.storeId.equals(r.field("merchant_id")) && p.type.equals(type)) {
                Map<String, Object> item = new LinkedHashMap<String, Object>();
                item.put("photo_id", p.id);
                item.put("logo", p.url);
                list.add(item);
            }
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", list);
        return reply;
    }

    /** Deletes a photo of one of the company's stores. */
    private static Object deleteStorePhoto(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        Photo p = PHOTOS.get(r.field("photo_id"));
        if (p == null || !companyOfStore(p.storeId).equals(c.companyId)) {
            return AppServer.reply(0, "图片不存在");
        }
        PHOTOS.remove(p.id);
        return AppServer.reply(1, "");
    }

    /** Adds the uploaded pictures to the store's album; only the store's own company may. */
    private static Object uploadStorePhoto(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        Store s = STORES.get(r.field("merchant_id"));
        if (a == null || s == null || !s.companyId.equals(a.companyId)) {
            return AppServer.reply(0, "您不是该门店的管理员");
        }
        if (r.files.isEmpty()) {
            return AppServer.reply(0, "请选择图片");
        }
        String type = r.field("type").isEmpty() ? "merchant" : r.field("type");
        for (String name : r.files.keySet()) {
            Photo p = new Photo();
            p.id = String.valueOf(nextPhotoId++);
            p.storeId = s.id;
            p.type = type;
            p.url = imageUrl("merchant", name);
            PHOTOS.put(p.id, p);
        }
        return AppServer.reply(1, "");
    }

    private static String firstPhoto(String storeId, String type) {
        for (Photo p : PHOTOS.values()) {
            if (p.storeId.equals(storeId) && p.type.equals(type)) {
                return p.url;
            }
        }
        return "";
    }

    // ------------------------------------------------------------------ certification and the bound phone

    /** Keeps the ID card (both sides) and licence photos (photo1..photo3); the company is then being checked. */
    private static Object certify(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        String[] missing = {"请上传身份证正面", "请上传身份证反面", "请上传公司营业执照"};
        for (int i = 0; i < 3; i++) {
            if (!r.files.containsKey("photo" + (i + 1))) {
                return AppServer.reply(0, missing[i]);
            }
        }
        if (c.auth == 2) {
            return AppServer.reply(0, "已认证");
        }
        c.authPhotos.clear();
        for (int i = 1; i <= 3; i++) {
            c.authPhotos.add(imageUrl("certificate", "photo" + i));
        }
        c.auth = 1;
        return AppServer.reply(1, "");
    }

    /** Binds a number (its SMS code checked) to a company that has none; a number binds one company. */
    private static Object bindMobile(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        String error = checkNewMobile(r);
        if (error != null) {
            return AppServer.reply(0, error);
        }
        if (!c.boundMobile.isEmpty()) {
            return AppServer.reply(0, "已绑定手机号");
        }
        c.boundMobile = r.field("mobile");
        return AppServer.reply(1, "");
    }

    /** The first step of a change: the SMS code of the number bound now. */
    private static Object checkReplaceMobile(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        if (c.boundMobile.isEmpty() || !c.boundMobile.equals(r.field("mobile"))) {
            return AppServer.reply(0, "不是当前绑定的手机号");
        }
        if (!codeMatches(r)) {
            return AppServer.reply(0, "验证码错误");
        }
        c.replaceChecked = true;
        return AppServer.reply(1, "");
    }

    /** The second step: the new number and its SMS code, after the bound one was checked. */
    private static Object replaceMobile(AppServer.Request r) {
        Company c = signedIn(r);
        if (c == null) {
            return AppServer.reply(8, "请先登录");
        }
        if (!c.replaceChecked) {
            return AppServer.reply(0, "请先验证原手机号");
        }
        String error = checkNewMobile(r);
        if (error != null) {
            return AppServer.reply(0, error);
        }
        c.boundMobile = r.field("mobile");
        c.replaceChecked = false;
        return AppServer.reply(1, "");
    }

    /** User/checkAdmin without a job (the store map asks): 1 when the number is the signed-in merchant's bound one. */
    static Object checkAdminMobile(AppServer.Request r) {
        Company c = signedIn(r);
        return c != null && r.field("mobile").equals(c.boundMobile) ? AppServer.reply(1, "") : AppServer.reply(0, "非商家管理员");
    }

    /** Why this number can't be bound (format, SMS code, bound elsewhere), or null. */
    private static String checkNewMobile(AppServer.Request r) {
        String mobile = r.field("mobile");
        if (!mobile.matches("\\d{11}")) {
            return mobile.isEmpty() ? "手机号不能为空" : "手机号格式不正确";
        }
        if (!codeMatches(r)) {
            return "验证码错误";
        }
        for (Company other : COMPANIES.values()) {
            if (mobile.equals(other.boundMobile)) {
                return "该手机号已被绑定";
            }
        }
        return null;
    }

    private static boolean codeMatches(AppServer.Request r) {
        return !r.field("mCode").isEmpty() && r.field("mCode").equals(AppServer.smsCode(r.field("mobile")));
    }


    // ------------------------------------------------------------------ the seeker's side: employers and brands

    /** MoreMerchantListResp: per industry, its positions as the categories of employers. */
    private static Object merchantTypes(AppServer.Request r) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> industry : Jobs.ref("industries")) {
            List<Map<String, Object>> categories = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> p : Jobs.ref("positions")) {
                if (p.get("industry_id").equals(industry.get("industry_id"))) {
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("group_id", p.get("position_id"));
                    item.put("title", p.get("title"));
                    item.put("position_id", p.get("position_id"));
                    item.put("industry_id", p.get("industry_id"));
                    categories.add(item);
                }
            }
            Map<String, Object> group = new LinkedHashMap<String, Object>();
            group.put("title", industry.get("title"));
            group.put("industry_title", industry.get("title"));
            group.put("cate_list", categories);
            group.put("list", categories);
            list.add(group);
        }
        return list(list);
    }

    /** MerchantPositionListResp: the category filter of the employer list (industries and their positions). */
    private static Object merchantCategories(AppServer.Request r) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> industry : Jobs.ref("industries")) {
            List<Map<String, Object>> positions = new ArrayList<Map<String, Object>>();
            for (Map<String, Object> p : Jobs.ref("positions")) {
                if (p.get("industry_id").equals(industry.get("industry_id"))) {
                    Map<String, Object> item = new LinkedHashMap<String, Object>();
                    item.put("group_id", p.get("position_id"));
                    item.put("industry_id", p.get("industry_id"));
                    item.put("category_title", p.get("title"));
                    positions.add(item);
                }
            }
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("industry_id", industry.get("industry_id"));
            item.put("industry_title", industry.get("title"));
            item.put("list", positions);
            list.add(item);
        }
        return list(list);
    }

    /**
     * MerchantListResp: the stores hiring in a city (district, area, category: an industry or a position), nearest
     * first (order_type 2: most jobs first), paged; with merchant_id, the other stores of that store's company.
     */
    private static Object merchantList(AppServer.Request r) {
        String companyId = companyOfStore(r.field("merchant_id"));
        String group = r.field("group_id");
        List<Store> stores = new ArrayList<Store>();
        for (Store s : STORES.values()) {
            if (s.draft || postedJobsAt(s.id).isEmpty()) {
                continue;
            }
            if (!r.field("merchant_id").isEmpty()) {
                if (s.companyId.equals(companyId) && !s.id.equals(r.field("merchant_id"))) {
                    stores.add(s);
                }
            } else if (matches(r.field("city_id"), value(s, "city_id")) && matches(r.field("district_id"), value(s, "district_id"))
                    && matches(r.field("area_id"), value(s, "area_id")) && (matches(group, industryOf(s.companyId))
                    || hiresFor(s.id, group))) {
                stores.add(s);
            }
        }
        String lat = r.field("user_lat"), lng = r.field("user_lng");
        stores.sort((a, b) -> "2".equals(r.field("order_type"))
                ? postedJobsAt(b.id).size() - postedJobsAt(a.id).size()
                : Double.compare(distance(lat, lng, a), distance(lat, lng, b)));
        int page = Math.max(1, (int) number(r.field("pageId")));
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (int i = (page - 1) * PAGE; i < Math.min(stores.size(), page * PAGE); i++) {
            Store s = stores.get(i);
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("logo", logo(s.companyId));
            item.put("merchant_id", s.id);
            item.put("merchant_title", value(s, "title"));
            item.put("company_title", companyTitle(s.companyId));
            item.put("xj", score(s.id));
            putDistance(item, distance(lat, lng, s));
            List<Map<String, Object>> jobs = new ArrayList<Map<String, Object>>();
            for (Jobs.Job j : postedJobsAt(s.id)) {
                jobs.add(Jobs.listItem(j, s.id));
            }
            item.put("joblist", jobs);
            item.put("merchant_type", industryTitle(s));
            item.put("sumCount", String.valueOf(jobs.size()));
            item.put("joblistCount", jobs.size());
            items.add(item);
        }
        Map<String, Object> reply = list(items);
        reply.put("pageInfo", pageInfo(stores.size()));
        return reply;
    }

    /** MerchantInfoResp: a store's page: photos, posted jobs, the company, the newest review and the counts. */
    private static Object merchantInfo(AppServer.Request r) {
        Store s = STORES.get(r.field("merchant_id"));
        if (s == null || s.draft) {
            return AppServer.reply(0, "门店不存在");
        }
        List<Map<String, Object>> photos = new ArrayList<Map<String, Object>>();
        for (String type : new String[] {"merchant", "job"}) {
            for (Photo p : PHOTOS.values()) {
                if (p.storeId.equals(s.id) && p.type.equals(type)) {
                    Map<String, Object> photo = new LinkedHashMap<String, Object>();
                    photo.put("url", p.url);
                    photos.add(photo);
                }
            }
        }
        List<Map<String, Object>> jobs = new ArrayList<Map<String, Object>>();
        for (Jobs.Job j : postedJobsAt(s.id)) {
            jobs.add(Jobs.listItem(j, s.id));
        }
        List<Comment> comments = commentsOf(null, s.id);
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("photo", photos);
        item.put("JobList", jobs);
        item.put("logo", logo(s.companyId));
        item.put("merchant_id", s.id);
        item.put("title", value(s, "title") + "(" + companyTitle(s.companyId) + ")");
        item.put("merchant_title", value(s, "title"));
        item.put("merchant_count", String.valueOf(storeIdsOf(s.companyId).size()));
        item.put("xj", score(s.id));
        item.put("msgCount", String.valueOf(comments.size()));
        putDistance(item, distance(r.field("user_lat"), r.field("user_lng"), s));
        item.put("company_title", companyTitle(s.companyId));
        item.put("brandLogo", logo(s.companyId));
        item.put("merchant_type", industryTitle(s));
        item.put("new_job_comment", comments.isEmpty() ? new LinkedHashMap<String, Object>() : commentItem(comments.get(0)));
        item.put("job_comment_count", String.valueOf(comments.size()));
        item.put("joblistCount", jobs.size());
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", item);
        return reply;
    }

    /** BrandIndexResp: a brand (a company): its description and its stores in the city. */
    private static Object brandDetail(AppServer.Request r) {
        Accounts.Account a = companyAccount(r.field("brand_id"));
        if (a == null) {
            return AppServer.reply(0, "品牌不存在");
        }
        List<Map<String, Object>> stores = new ArrayList<Map<String, Object>>();
        for (String id : storeIdsOf(a.companyId)) {
            Store s = STORES.get(id);
            if (matches(r.field("city_id"), value(s, "city_id"))) {
                Map<String, Object> item = new LinkedHashMap<String, Object>(s.f);
                item.put("merchant_id", s.id);
                item.put("company_id", s.companyId);
                putDistance(item, distance(r.field("user_lat"), r.field("user_lng"), s));
                stores.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("title", a.title);
        data.put("description", company(a).description);
        data.put("count", String.valueOf(stores.size()));
        data.put("merchantList", stores);
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", data);
        return reply;
    }

    /** EnterpriseInfoResp: a brand's page: the brand, whether the seeker follows it, its posted jobs (paged). */
    private static Object brandIndex(AppServer.Request r) {
        Accounts.Account a = companyAccount(r.field("brand_id"));
        if (a == null) {
            return AppServer.reply(0, "品牌不存在");
        }
        Map<String, Object> brand = new LinkedHashMap<String, Object>();
        brand.put("brand_id", a.companyId);
        brand.put("title", a.title);
        brand.put("logo", logo(a.companyId));
        brand.put("aword", company(a).description);
        Map<String, Object> follow = new LinkedHashMap<String, Object>();
        follow.put("is_collect", Community.collectId(r.field("uid"), "company", a.companyId).isEmpty() ? 0 : 1);
        List<Map<String, Object>> rows = brandRows(a.companyId, "", r.field("user_lat"), r.field("user_lng"));
        String page = r.field("page_id").isEmpty() ? r.field("pageId") : r.field("page_id");
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("brandInfo", brand);
        data.put("companyInfo", follow);
        data.put("jobList", page(rows, page));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", data);
        reply.put("pageInfo", pageInfo(rows.size()));
        return reply;
    }

    /** JobListResp: a brand's posted jobs of one position (one row per job, at its nearest store), paged. */
    private static Object brandPositions(AppServer.Request r) {
        Accounts.Account a = companyAccount(r.field("brand_id"));
        if (a == null) {
            return AppServer.reply(0, "品牌不存在");
        }
        List<Map<String, Object>> rows = brandRows(a.companyId, r.field("position_id"), r.field("user_lat"), r.field("user_lng"));
        Map<String, Object> reply = list(page(rows, r.field("pageId")));
        reply.put("pageInfo", pageInfo(rows.size()));
        return reply;
    }

    /** PopularityListResp: the brands hiring now, the most applied-to first, paged. */
    private static Object popularity(AppServer.Request r) {
        List<Accounts.Account> brands = new ArrayList<Accounts.Account>();
        for (Accounts.Account a : Accounts.all()) {
            if (!brandRows(a.companyId, "", "", "").isEmpty()) {
                brands.add(a);
            }
        }
        brands.sort((x, y) -> Resumes.applicationsTo(y.companyId) - Resumes.applicationsTo(x.companyId));
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (Accounts.Account a : brands) {
            Store nearest = null;
            for (String id : storeIdsOf(a.companyId)) {
                Store s = STORES.get(id);
                if (!postedJobsAt(id).isEmpty() && (nearest == null || distance(r.field("user_lat"), r.field("user_lng"), s)
                        < distance(r.field("user_lat"), r.field("user_lng"), nearest))) {
                    nearest = s;
                }
            }
            long newest = 0;
            for (Jobs.Job j : Jobs.jobsOf(a.companyId)) {
                newest = Math.max(newest, j.updateTime);
            }
            Contact contact = CONTACTS.get(company(a).contactId);
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("brand_id", a.companyId);
            item.put("brand_logo", logo(a.companyId));
            item.put("company_title", a.title);
            item.put("merchant_title", nearest == null ? "" : value(nearest, "title"));
            item.put("contact_title", contact == null ? "" : contact.title);
            putDistance(item, nearest == null ? Double.MAX_VALUE : distance(r.field("user_lat"), r.field("user_lng"), nearest));
            item.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(newest)));
            items.add(item);
        }
        Map<String, Object> reply = list(page(items, r.field("pageId")));
        reply.put("pageInfo", pageInfo(items.size()));
        return reply;
    }

    /** NearbyMerchantResp: the stores hiring within 5 km of the point, nearest first, with their jobs. */
    private static Object nearMerchants(AppServer.Request r) {
        List<Store> stores = new ArrayList<Store>();
        for (Store s : STORES.values()) {
            if (!s.draft && !postedJobsAt(s.id).isEmpty() && distance(r.field("lat"), r.field("lng"), s) <= 5000) {
                stores.add(s);
            }
        }
        stores.sort((a, b) -> Double.compare(distance(r.field("lat"), r.field("lng"), a), distance(r.field("lat"), r.field("lng"), b)));
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (Store s : stores) {
            List<Map<String, Object>> jobs = new ArrayList<Map<String, Object>>();
            for (Jobs.Job j : postedJobsAt(s.id)) {
                Map<String, Object> job = new LinkedHashMap<String, Object>();
                job.put("job_id", j.id);
                job.put("title", j.title);
                job.put("base_treatment_min", j.f.get("base_treatment_min"));
                job.put("base_treatment_max", j.f.get("base_treatment_max"));
                jobs.add(job);
            }
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("merchant_id", s.id);
            item.put("merchant_title", value(s, "title"));
            item.put("company_title", companyTitle(s.companyId));
            item.put("industry_title", industryTitle(s));
            item.put("lat", value(s, "lat"));
            item.put("lng", value(s, "lng"));
            item.put("joblist", jobs);
            items.add(item);
        }
        return list(items);
    }

    // ------------------------------------------------------------------ reviews and location reports

    /** A signed-in seeker reviews a job: the text, the scores (1 to 5) and the photos sent with it. */
    private static Object addComment(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return AppServer.reply(0, "请先登录");
        }
        Jobs.Job job = Jobs.job(r.field("job_id"));
        if (job == null) {
            return AppServer.reply(0, "职位不存在");
        }
        if (r.field("content").trim().isEmpty()) {
            return AppServer.reply(0, "评论内容不能为空");
        }
        Comment c = new Comment();
        c.id = String.valueOf(nextCommentId++);
        c.uid = a.uid;
        c.jobId = job.id;
        List<String> stores = Jobs.storeIds(job);
        c.storeId = stores.isEmpty() ? "" : stores.get(0);
        c.companyId = job.companyId;
        c.content = r.field("content").trim();
        c.general = scoreOf(r.field("general_score"));
        c.benefits = scoreOf(r.field("fringe_benefits_score"));
        c.onTime = scoreOf(r.field("pay_on_time_score"));
        c.environment = scoreOf(r.field("working_environment_score"));
        for (String name : r.files.keySet()) {
            c.photos.add(imageUrl("comment", name));
        }
        c.addTime = System.currentTimeMillis();
        COMMENTS.add(0, c);
        return AppServer.reply(1, "");
    }

    /** EvaluateListResp: the reviews of a job (job_id) or of the jobs at a store (merchant_id), newest first, paged. */
    private static Object commentList(AppServer.Request r) {
        List<Comment> comments = commentsOf(r.field("job_id"), r.field("merchant_id"));
        float sum = 0;
        for (Comment c : comments) {
            sum += c.general;
        }
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (Comment c : comments) {
            items.add(commentItem(c));
        }
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("average", comments.isEmpty() ? 0 : Math.round(sum * 10 / comments.size()) / 10f);
        reply.put("list", page(items, r.field("pageId")));
        reply.put("pageInfo", pageInfo(items.size()));
        return reply;
    }

    /** Keeps a report that a store's map point is wrong (the store keeps its point until it is checked). */
    private static Object reportLocation(AppServer.Request r) {
        Store s = STORES.get(r.field("merchant_id"));
        if (s == null || s.draft) {
            return AppServer.reply(0, "门店不存在");
        }
        if (number(r.field("lat")) == 0 || number(r.field("lng")) == 0) {
            return AppServer.reply(0, "请选择位置");
        }
        LocationReport report = new LocationReport();
        report.storeId = s.id;
        report.uid = r.field("uid");
        report.lat = r.field("lat");
        report.lng = r.field("lng");
        report.street = r.field("steet");
        report.addTime = System.currentTimeMillis();
        LOCATION_REPORTS.add(report);
        return AppServer.reply(1, "");
    }

    private static List<Comment> commentsOf(String jobId, String storeId) {
        List<Comment> list = new ArrayList<Comment>();
        for (Comment c : COMMENTS) {
            Jobs.Job job = Jobs.job(c.jobId);
            if (jobId != null && !jobId.isEmpty() ? c.jobId.equals(jobId)
                    : storeId != null && (c.storeId.equals(storeId) || job != null && Jobs.storeIds(job).contains(storeId))) {
                list.add(c);
            }
        }
        return list;
    }

    private static Map<String, Object> commentItem(Comment c) {
        Accounts.Account a = Accounts.account(c.uid);
        Jobs.Job job = Jobs.job(c.jobId);
        List<Map<String, Object>> photos = new ArrayList<Map<String, Object>>();
        for (String url : c.photos) {
            Map<String, Object> photo = new LinkedHashMap<String, Object>();
            photo.put("logo", url);
            photo.put("big_logo", url);
            photos.add(photo);
        }
        Map<String, Object> item = new LinkedHashMap<String, Object>();
        item.put("user_id", a == null ? "" : a.userId);
        item.put("user_name", a == null ? "" : a.nickName);
        item.put("true_name", a == null ? "" : a.trueName);
        item.put("logo", a == null ? "" : a.logo);
        item.put("job_title", job == null ? "" : job.title);
        item.put("content", c.content);
        item.put("add_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(c.addTime)));
        item.put("general_score", String.valueOf(c.general));
        item.put("photoList", photos);
        return item;
    }

    /** A store's rating: the mean general score of its reviews ("4.5"), "0" without reviews. */
    private static String score(String storeId) {
        List<Comment> comments = commentsOf(null, storeId);
        if (comments.isEmpty()) {
            return "0";
        }
        float sum = 0;
        for (Comment c : comments) {
            sum += c.general;
        }
        return String.valueOf(Math.round(sum * 10 / comments.size()) / 10f);
    }

    private static int scoreOf(String text) {
        int score = (int) number(text);
        return score < 1 || score > 5 ? 5 : score;
    }

    // ------------------------------------------------------------------ job fairs ({code, msg, data})

    /** The fairs (reference.json: a title, a city, an industry) with the brands hiring for them now. */
    private static Object fairList(AppServer.Request r) {
        List<Map<String, Object>> fairs = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> fair : Jobs.ref("job_fairs")) {
            Map<String, Object> item = new LinkedHashMap<String, Object>();
            item.put("fair_id", fair.get("fair_id"));
            item.put("title", fair.get("title"));
            item.put("logo", fair.get("logo"));
            item.put("brand_count", String.valueOf(fairBrands(fair).size()));
            fairs.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("fair_list", fairs);
        return fairReply(data);
    }

    /** One fair: its title and its brands, each with its store count and its jobs at the fair. */
    private static Object fairDetail(AppServer.Request r) {
        Map<String, Object> fair = Jobs.refFind("job_fairs", "fair_id", r.field("fair_id"));
        if (fair == null) {
            return fairError("招聘会不存在");
        }
        List<Map<String, Object>> brands = new ArrayList<Map<String, Object>>();
        for (Accounts.Account a : fairBrands(fair)) {
            List<Map<String, Object>> jobs = new ArrayList<Map<String, Object>>();
            int stores = 0;
            for (String id : storeIdsOf(a.companyId)) {
                if (value(STORES.get(id), "city_id").equals(fair.get("city_id"))) {
                    stores++;
                    for (Jobs.Job j : postedJobsAt(id)) {
                        jobs.add(Jobs.listItem(j, id));
                    }
                }
            }
            Map<String, Object> brand = new LinkedHashMap<String, Object>();
            brand.put("brand_id", a.companyId);
            brand.put("title", a.title);
            brand.put("logo", logo(a.companyId).isEmpty() ? DEFAULT_LOGO : logo(a.companyId));
            brand.put("m_count", String.valueOf(stores));
            brand.put("job_list", jobs);
            brands.add(brand);
        }
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("title", fair.get("title"));
        info.put("logo", fair.get("logo"));
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("fair", info);
        data.put("brand_list", brands);
        return fairReply(data);
    }

    /** The stores of a brand that are hiring. */
    private static Object fairBrandStores(AppServer.Request r) {
        Accounts.Account a = companyAccount(r.field("brand_id"));
        if (a == null) {
            return fairError("品牌不存在");
        }
        List<Map<String, Object>> stores = new ArrayList<Map<String, Object>>();
        for (String id : storeIdsOf(a.companyId)) {
            if (!postedJobsAt(id).isEmpty()) {
                Map<String, Object> item = new LinkedHashMap<String, Object>(STORES.get(id).f);
                item.put("merchant_id", id);
                item.put("company_id", a.companyId);
                stores.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("merchant_list", stores);
        return fairReply(data);
    }

    /** The posted jobs of a store. */
    private static Object fairStoreJobs(AppServer.Request r) {
        Store s = STORES.get(r.field("merchant_id"));
        if (s == null || s.draft) {
            return fairError("门店不存在");
        }
        List<Map<String, Object>> jobs = new ArrayList<Map<String, Object>>();
        for (Jobs.Job j : postedJobsAt(s.id)) {
            jobs.add(Jobs.listItem(j, s.id));
        }
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        data.put("job_list", jobs);
        return fairReply(data);
    }

    /** The companies with a posted job in the fair's industry at one of their stores in its city. */
    private static List<Accounts.Account> fairBrands(Map<String, Object> fair) {
        List<Accounts.Account> brands = new ArrayList<Accounts.Account>();
        for (Accounts.Account a : Accounts.all()) {
            for (String id : storeIdsOf(a.companyId)) {
                if (value(STORES.get(id), "city_id").equals(fair.get("city_id")) && hiresIn(id, String.valueOf(fair.get("industry_id")))) {
                    brands.add(a);
                    break;
                }
            }
        }
        return brands;
    }

    private static Map<String, Object> fairReply(Map<String, Object> data) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("code", 1);
        reply.put("msg", "");
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> fairError(String msg) {
        Map<String, Object> reply = new LinkedHashMap<String, Object>();
        reply.put("code", 0);
        reply.put("msg", msg);
        return reply;
    }

    // ------------------------------------------------------------------ the help pages

    /** WebHelpResp: the html of the help page of this id (reference.json). */
    private static Object helpPage(AppServer.Request r) {
        Map<String, Object> page = Jobs.refFind("help", "id", r.field("id"));
        if (page == null) {
            return AppServer.reply(0, "该帮助不存在");
        }
        Map<String, Object> content = new LinkedHashMap<String, Object>();
        content.put("content", page.get("content"));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", content);
        return reply;
    }

    // ------------------------------------------------------------------ the campaign page

    /**
     * UrlJobResp: the campaign (reference.json) asked for and whether this seeker signed up for it. The page asks
     * with no campaign named: its banner is the one of the city whose Find-Job tab this uid was shown last.
     */
    private static Object campaign(AppServer.Request r) {
        Map<String, Object> campaign = campaignInfo(r.field("uid"));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("resume_id", Resumes.resumeId(r.field("uid")));
        reply.put("is_apply", CAMPAIGN_SIGNUPS.containsKey(r.field("uid") + "/" + campaign.get("campaign_id")) ? "1" : "0");
        for (String key : new String[] {"web_url", "success_url", "share_title", "share_content", "share_url", "share_image_url"}) {
            reply.put(key, campaign.get(key));
        }
        return reply;
    }

    /** Signs a seeker up for a position (type) of the campaign: 3 while the resume is incomplete. */
    private static Object applyCampaign(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        if (a == null) {
            return AppServer.reply(0, "请先登录");
        }
        if (r.field("type").isEmpty()) {
            return AppServer.reply(0, "请选择职位");
        }
        if (!Resumes.resumeComplete(a.uid)) {
            return AppServer.reply(3, "请先完善简历");
        }
        Map<String, Object> campaign = campaignInfo(a.uid);
        if (CAMPAIGN_SIGNUPS.containsKey(a.uid + "/" + campaign.get("campaign_id"))) {
            return AppServer.reply(0, "您已报名");
        }
        CAMPAIGN_SIGNUPS.put(a.uid + "/" + campaign.get("campaign_id"), r.field("type"));
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("web_url", campaign.get("success_url"));
        return reply;
    }

    /** The campaign of the city whose Find-Job tab the uid was shown last, else the first one. */
    private static Map<String, Object> campaignInfo(String uid) {
        Map<String, Object> campaign = Jobs.refFind("campaigns", "city_id", Jobs.tabCity(uid));
        List<Map<String, Object>> campaigns = Jobs.ref("campaigns");
        return campaign != null ? campaign : campaigns.isEmpty() ? new LinkedHashMap<String, Object>() : campaigns.get(0);
    }

    // ------------------------------------------------------------------ the seeker's side: helpers

    /** The posted jobs at a store. */
    private static List<Jobs.Job> postedJobsAt(String storeId) {
        List<Jobs.Job> jobs = new ArrayList<Jobs.Job>();
        String companyId = companyOfStore(storeId);
        for (Jobs.Job j : companyId.isEmpty() ? new ArrayList<Jobs.Job>() : Jobs.jobsOf(companyId)) {
            if (Jobs.POSTED.equals(j.status) && Jobs.storeIds(j).contains(storeId)) {
                jobs.add(j);
            }
        }
        return jobs;
    }

    /** Whether a store has a posted job of this position (or of a position in this industry). */
    private static boolean hiresFor(String storeId, String positionOrIndustry) {
        for (Jobs.Job j : postedJobsAt(storeId)) {
            if (positionOrIndustry.equals(j.positionId) || positionOrIndustry.equals(j.industryId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hiresIn(String storeId, String industryId) {
        return hiresFor(storeId, industryId) || !postedJobsAt(storeId).isEmpty() && industryId.equals(industryOf(companyOfStore(storeId)));
    }

    /** A company's posted jobs of a position (all with ""), one row per job at its store nearest to the place. */
    private static List<Map<String, Object>> brandRows(String companyId, String positionId, String lat, String lng) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Jobs.Job j : Jobs.jobsOf(companyId)) {
            if (!Jobs.POSTED.equals(j.status) || !matches(positionId, j.positionId)) {
                continue;
            }
            Store nearest = null;
            for (String id : Jobs.storeIds(j)) {
                Store s = STORES.get(id);
                if (s != null && !s.draft && (nearest == null || distance(lat, lng, s) < distance(lat, lng, nearest))) {
                    nearest = s;
                }
            }
            if (nearest != null) {
                rows.add(Jobs.listItem(j, nearest.id));
            }
        }
        return rows;
    }

    /** The account of a company id (a brand's id is its company's), or null. */
    private static Accounts.Account companyAccount(String companyId) {
        for (Accounts.Account a : Accounts.all()) {
            if (a.companyId.equals(companyId)) {
                return a;
            }
        }
        return null;
    }

    private static String companyTitle(String companyId) {
        Accounts.Account a = companyAccount(companyId);
        return a == null ? "" : a.title;
    }

    private static String industryOf(String companyId) {
        Accounts.Account a = companyAccount(companyId);
        return a == null || a.industryId == null ? "" : a.industryId;
    }

    /** The title of a store's industry: its company's, else that of the jobs it posts. */
    private static String industryTitle(Store s) {
        String id = industryOf(s.companyId);
        for (Jobs.Job j : postedJobsAt(s.id)) {
            id = id.isEmpty() ? j.industryId : id;
        }
        Map<String, Object> industry = Jobs.refFind("industries", "industry_id", id);
        return industry == null ? "" : String.valueOf(industry.get("title"));
    }

    /** A filter value: empty or "0" lets everything through. */
    private static boolean matches(String filter, String value) {
        return filter == null || filter.isEmpty() || "0".equals(filter) || filter.equals(value);
    }

    private static <T> List<T> page(List<T> all, String pageId) {
        int page = Math.max(1, (int) number(pageId));
        return new ArrayList<T>(all.subList(Math.min(all.size(), (page - 1) * PAGE), Math.min(all.size(), page * PAGE)));
    }

    private static Map<String, Object> pageInfo(int total) {
        Map<String, Object> info = new LinkedHashMap<String, Object>();
        info.put("num", total);
        info.put("pageCount", (total + PAGE - 1) / PAGE);
        info.put("total", total);
        return info;
    }

    /** Great-circle distance in metres from a place to a store; unknown places are far. */
    private static double distance(String lat, String lng, Store s) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat)), a2 = Math.toRadians(Double.parseDouble(value(s, "lat")));
            double dl = Math.toRadians(Double.parseDouble(value(s, "lng")) - Double.parseDouble(lng));
            double c = Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl);
            return 6371000 * Math.acos(Math.max(-1, Math.min(1, c)));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    private static void putDistance(Map<String, Object> item, double metres) {
        boolean known = metres != Double.MAX_VALUE;
        item.put("dist", !known ? "" : metres < 1000 ? String.valueOf(Math.round(metres)) : String.format("%.1f", metres / 1000));
        item.put("dist_unit", !known ? "" : metres < 1000 ? "m" : "km");
    }

    // ------------------------------------------------------------------ small helpers

    /** The company of an account (made on first use). */
    static Company company(Accounts.Account a) {
        Company c = COMPANIES.get(a.companyId);
        if (c == null) {
            c = new Company();
            c.companyId = a.companyId;
            c.uid = a.uid;
            COMPANIES.put(c.companyId, c);
        }
        return c;
    }

    /** The company of the signed-in merchant (the request's uid), or null. */
    private static Company signedIn(AppServer.Request r) {
        Accounts.Account a = Accounts.account(r.field("uid"));
        return a == null ? null : company(a);
    }

    private static boolean owns(Company c, Contact contact) {
        return contact != null && contact.companyId.equals(c.companyId);
    }

    private static String value(Store s, String key) {
        String v = s.f.get(key);
        return v == null ? "" : v;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> list(List<Map<String, Object>> items) {
        Map<String, Object> reply = AppServer.reply(1, "");
        reply.put("list", items);
        return reply;
    }

    /** An address for an uploaded picture. */
    private static String imageUrl(String kind, String name) {
        return "http://img.jobapp.example/" + kind + "/" + (nextImage++) + "-" + name + ".jpg";
    }
}
