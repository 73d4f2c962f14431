/*
 * Part of the portal stand-in (see PortalServer): the paths of labour-force and poverty archives, employment statistics.
 * One table "labour" holds the labour-force people (home town/village ids h1/h2, domicile d1/d2, household,
 * poverty, employment, welfare posts, training, insurance...); the statistics, rosters, lists and records are
 * all read from it, and entered records join it. "households" holds the poverty accounts with their members.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Predicate;

class LabourRoutes {
    /** The entry form's pick lists (the app's DataUtils), by parameter, and the dictionaries of their labels. */
    private static final String[][] CODES = {{"userGender", "sex"}, {"userPoliticalLandscape", "politics_status"},
            {"userQualifications", "education_background"}, {"userHealthCondition", "health_condition"},
            {"userFarmingCondition", "farming_condition"}, {"livingState", "living_state"}};
    /** Yes/no parameters of the entry form ("1"/"0") and the record fields they fill. */
    private static final String[][] YES_NO = {{"userNewFamers", "userNewFamers"},
            {"userEndowmentInsurance", "userEndowmentInsurance"}, {"userWorkersInsurance", "userWorkersInsurance"},
            {"userIsPoor", "userIsPoor"}, {"userPoorLabor", "userPoorLabor"},
            {"userTransferEmployment", "userTransferEmployment"},
            {"userBusinessIndependently", "userBusinessIndependently"}, {"userWelfareJob", "ggWelfareJob"},
            {"publicWelfarePost", "zgWelfareJob"}, {"specialPublicWelfarePost", "tsWelfareJob"}};
    /** The rosters of getregisterlist, by type 1..5. */
    private static final String[] ROSTERS = {"userTransferEmployment", "userBusinessIndependently", "userWelfareJob",
            "zgWelfareJob", "tsWelfareJob"};

    static void register(PortalServer s) {
        Store st = s.store;
        // County, town and village statistics; statictype "0" counts the archive kinds, "1" the labour lists.
        for (String[] p : new String[][]{{"getLaborArchiveList", "getTownLaborList", "getVillageLaborList"},
                {"getCountyNameList", "getTownNameList", "getVillageNameList"}}) {
            boolean lists = p[0].equals("getCountyNameList");
            s.on(p[0], req -> counts(st, category(req, lists), req.me("areaId"), req.p("town")));
            s.on(p[1], req -> counts(st, category(req, lists), req.p("townid"), req.p("villiageName")));
            s.on(p[2], req -> {
                Predicate<JsonObject> in = category(req, lists);
                JsonArray rows = new JsonArray();
                for (JsonObject o : st.where("labour", o -> in.test(o) && Store.str(o, "h2").equals(req.p("villageid"))
                        && Store.matches(o, req, "laborName~name"))) {
                    rows.add(Store.pick(o, "id", "name", "gender", "age", "mobile", "photo"));
                }
                return withTotal(rows, rows.size());
            });
        }
        s.on("getLaborForceAllDetail", req -> req.absAll(record(st, st.get("labour", req.p("id")))));
        s.on("getLaborForceDetail", req -> {
            JsonObject o = st.get("labour", req.p("laborForceId"));
            JsonObject d = Store.pick(o, "name", "userPoliticalLandscape", "userIdNumber", "mobile", "userQualifications",
                    "userHealthCondition", "userFarmingCondition", "userPersonalSkill", "userNewFamers", "userEndowmentInsurance",
                    "userWorkersInsurance", "detailedAddress", "photo", "userIsPoor", "householdRelations", "userPoorLabor",
                    "poorLaborCode", "userTransferEmployment", "userBusinessIndependently", "userWelfareJob", "platformAccount",
                    "userType", "retiredEarlyWarning");
            String[][] renamed = {{"userGender", "gender"}, {"userAge", "age"}, {"userBirthday", "birthday"},
                    {"userNational", "nation"}, {"publicWelfarePost", "zgWelfareJob"}, {"specialPublicWelfarePost", "tsWelfareJob"}};
            for (String[] r : renamed) {
                d.addProperty(r[0], Store.str(o, r[1]));
            }
            // A region id left out (not "") tells the screen there is no village.
            for (String f : new String[]{"h1", "h2", "d1", "d2"}) {
                if (!Store.str(o, f).isEmpty()) {
                    d.addProperty(f, Store.str(o, f));
                }
            }
            return d;
        });
        s.on("getLaborForceList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : st.where("labour", o -> Store.matches(o, req, "userName~name") && at(o, req.p("homeAddress"), "h1", "h2")
                    && (!req.p("isPoor").equals("1") || yes(o, "userIsPoor")))) {
                rows.add(row(st, o, "id"));
            }
            return Store.page(rows, req);
        });
        s.on("getregisterlist", req -> {
            String type = req.p("type");
            if (!type.matches("[1-5]")) {
                throw new Refusal("名册类型不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : st.where("labour", o -> yes(o, ROSTERS[Integer.parseInt(type) - 1])
                    && Store.matches(o, req, "name~name"))) {
                rows.add(row(st, o, "userid"));
            }
            return rows;
        });
        s.on("addNewLaborForce", req -> addLabour(st, req));
        s.on("getFamilyMembers", req -> {
            String at = req.need("userHomeAddressId", "请先选择地址");
            JsonArray rows = new JsonArray();
            for (JsonObject h : st.where("households", h -> at(h, at, "townId", "villageId"))) {
                JsonObject r = Store.pick(h, "id");
                r.addProperty("name", Store.str(h, "houseMaster"));
                r.addProperty("idCard", Store.str(h, "userIdCard"));
                rows.add(r);
            }
            return rows;
        });
        s.on("getPovertyAccountList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : st.where("households", h -> Store.matches(h, req, "name~houseMaster")
                    && at(h, req.p("address"), "townId", "villageId"))) {
                JsonObject r = Store.pick(h, "id", "houseMaster", "userPhone", "laborForce");
                r.addProperty("address", place(st, Store.str(h, "townId"), Store.str(h, "villageId")));
                rows.add(r);
            }
            return Store.page(rows, req);
        });
        s.on("getPovertyAccountDetail", req -> {
            JsonObject h = st.get("households", req.p("paid"));
            JsonObject d = Store.pick(h, "houseMaster", "userAge", "userGender", "userIdCard", "laborForce", "laborSkillsPerson",
                    "userPhone", "photo", "remarks", "membersList");
            d.addProperty("h2str", place(st, Store.str(h, "townId"), Store.str(h, "villageId")));
            return d;
        });
        s.on("addFamilyAndMembers", req -> {
            String[][] needed = {{"homeAddress", "家庭地址不能为空"}, {"houseMaster", "户主姓名不能为空"}, {"userIdCard", "身份证号不能为空"},
                    {"userPhone", "联系方式不能为空"}, {"userGender", "性别不能为空"}, {"laborForce", "劳动力人数不能为空"}};
            JsonObject h = new JsonObject();
            for (String[] n : needed) {
                h.addProperty(n[0], req.need(n[0], n[1]));
            }
            if (st.find("households", "userIdCard", req.p("userIdCard")) != null) {
                throw new Refusal("该户主已建档");
            }
            JsonObject area = st.find("areas", "id", h.remove("homeAddress").getAsString());
            if (area == null) {
                throw new Refusal("家庭地址不存在");
            }
            region(h, area, "townId", "villageId");
            for (String f : new String[]{"userAge", "laborSkillsPerson", "photo", "remarks"}) {
                h.addProperty(f, req.p(f).equals("null") ? "" : req.p(f));
            }
            h.addProperty("creatorId", req.me("id"));
            // The form sends {"membersList":[...]} (or "{}") under "membersList".
            String members = req.p("membersList");
            JsonElement list = members.isEmpty() ? null : JsonParser.parseString(members).getAsJsonObject().get("membersList");
            h.add("membersList", list != null ? list : new JsonArray());
            st.insert("households", h);
            return Store.done("保存成功");
        });
    }

    /** The labour lists of JobManageActivity (type 1..21, 22 the public-welfare-post staff) or the archive kinds (1..5). */
    private static Predicate<JsonObject> category(Req req, boolean lists) {
        String type = req.p("type");
        BiPredicate<JsonObject, Integer> test = lists ? LabourRoutes::inList : LabourRoutes::inArchive;
        if (!type.matches("\\d+") || !test.test(null, Integer.parseInt(type))) {
            throw new Refusal("统计类型不存在");
        }
        int t = Integer.parseInt(type);
        return o -> test.test(o, t);
    }

    /** Whether the person is in labour list t; with no person, whether list t exists. */
    private static boolean inList(JsonObject o, int t) {
        if (o == null) {
            return t >= 1 && t <= 22;
        }
        boolean poor = yes(o, "userIsPoor");
        boolean labour = yes(o, "isHaveLaberForce");
        boolean transfer = yes(o, "userTransferEmployment");
        boolean trained = has(o, "trainedList");
        boolean self = yes(o, "userBusinessIndependently");
        boolean subsidised = self && !Store.str(o, "selMoney").isEmpty();
        switch (t) {
            case 1: return labour;
            case 2: return poor && labour;
            case 3: return transfer;
            case 4: return poor && transfer;
            case 5: return poor && transfer && yes(o, "trafficSubsidy");
            case 6: return trained;
            case 7: return yes(o, "ggWelfareJob");
            case 8: return yes(o, "tsWelfareJob");
            case 9: return yes(o, "zgWelfareJob");
            case 10: return yes(o, "xgWelfareJob");
            case 11: return has(o, "socList");
            case 12: return has(o, "emIntList");
            case 13: return has(o, "emNovList");
            case 14: return self;
            case 15: return poor && trained && paidTraining(o);
            case 16: return subsidised;
            case 17: return poor && trained;
            case 18: return poor && has(o, "emIntList");
            case 19: return poor && has(o, "emNovList");
            case 20: return poor && self && trained;
            case 21: return !poor && subsidised;
            default: return yes(o, "userWelfareJob");
        }
    }

    /** Whether the person is in archive kind t (poor households, poor labour, other labour, and those working away). */
    private static boolean inArchive(JsonObject o, int t) {
        if (o == null) {
            return t >= 1 && t <= 5;
        }
        boolean poor = yes(o, "userIsPoor");
        switch (t) {
            case 1: return poor && yes(o, "isHouseholder");
            case 2: return poor && yes(o, "isHaveLaberForce");
            case 3: return !poor && yes(o, "isHaveLaberForce");
            case 4: return poor && yes(o, "userTransferEmployment");
            default: return !poor && yes(o, "userTransferEmployment");
        }
    }

    /** The areas under the parent whose name holds the filter, each with its count of the people living in it (town h1 or village h2). */
    private static Object counts(Store st, Predicate<JsonObject> in, String parent, String filter) {
        JsonArray rows = new JsonArray();
        int total = 0;
        for (JsonObject a : st.where("areas", a -> Store.str(a, "parentId").equals(parent)
                && Store.str(a, "name").contains(filter.trim()))) {
            int n = st.where("labour", o -> in.test(o) && (Store.str(o, "h1").equals(Store.str(a, "id"))
                    || Store.str(o, "h2").equals(Store.str(a, "id")))).size();
            JsonObject r = Store.pick(a, "id", "name");
            r.addProperty("count", String.valueOf(n));
            rows.add(r);
            total += n;
        }
        return withTotal(rows, total);
    }

    private static PortalServer.Reply withTotal(JsonArray rows, int total) {
        return PortalServer.with(rows, "totalCount", total);
    }

    /** The whole record of one person, with its regions named and its household, training... summed up. */
    private static JsonObject record(Store st, JsonObject o) {
        JsonObject d = o.deepCopy();
        d.addProperty("userHomeAddress", place(st, Store.str(o, "h1"), Store.str(o, "h2")));
        d.addProperty("userDomicile", place(st, Store.str(o, "d1"), Store.str(o, "d2")));
        JsonArray members = new JsonArray();
        for (JsonObject m : st.where("labour", m -> !Store.str(o, "householdId").isEmpty()
                && Store.str(m, "householdId").equals(Store.str(o, "householdId")))) {
            if (yes(m, "isHouseholder")) {
                d.addProperty("householderName", Store.str(m, "name"));
            } else {
                JsonObject r = Store.pick(m, "name", "age", "householdRelations", "mobile");
                r.addProperty("sex", Store.str(m, "gender"));
                r.addProperty("idNumber", Store.str(m, "userIdNumber"));
                members.add(r);
            }
        }
        d.add("members", members);
        String[][] flags = {{"alreadyTrained", "trainedList"}, {"socialInsurance", "socList"}, {"emNov", "emNovList"},
                {"emTnt", "emIntList"}};
        for (String[] f : flags) {
            d.addProperty(f[0], has(o, f[1]) ? "是" : "否");
        }
        return d;
    }

    /** A list row of one person; the record's id goes under idKey. */
    private static JsonObject row(Store st, JsonObject o, String idKey) {
        JsonObject r = Store.pick(o, "name", "gender", "age", "mobile", "photo");
        r.addProperty(idKey, Store.str(o, "id"));
        r.addProperty("address", place(st, Store.str(o, "h1"), Store.str(o, "h2")));
        return r;
    }

    /** Stores a labour-force record entered on EntryEmploymentUnitActivity, the picked codes turned into their labels. */
    private static Object addLabour(Store st, Req req) {
        String name = req.need("name", "请填写姓名");
        String idNumber = req.need("userIdNumber", "请填写身份证号");
        String home = value(req, "userHomeAddress");
        JsonObject area = st.find("areas", "id", home);
        if (area == null) {
            throw new Refusal("请选择家庭住址");
        }
        if (st.find("labour", "userIdNumber", idNumber) != null) {
            throw new Refusal("该身份证号已录入");
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("userIdNumber", idNumber);
        for (String[] c : CODES) {
            String v = value(req, c[0]);
            String label = st.label(c[1], v);
            o.addProperty(c[0].equals("userGender") ? "gender" : c[0], label == null ? v : label);
        }
        for (String[] y : YES_NO) {
            String v = value(req, y[0]);
            o.addProperty(y[1], v.equals("1") ? "是" : v.equals("0") ? "否" : "");
        }
        boolean post = yes(o, "ggWelfareJob") || yes(o, "zgWelfareJob") || yes(o, "tsWelfareJob");
        o.addProperty("userWelfareJob", post ? "是" : "否");
        o.addProperty("isHaveLaberForce", value(req, "userFarmingCondition").matches("[123]") ? "是" : "否");
        JsonObject nation = st.find("nations", "id", value(req, "userNational"));
        o.addProperty("nation", nation == null ? "" : Store.str(nation, "name"));
        String[][] plain = {{"mobile", "mobile"}, {"age", "userAge"}, {"birthday", "userBirthday"},
                {"detailedAddress", "detailedAddress"}, {"userPersonalSkill", "userPersonalSkill"}, {"platformAccount", "platformAccount"},
                {"retiredEarlyWarning", "retiredEarlyWarning"}, {"userType", "userType"}, {"povertyAccount", "povertyAccount"},
                {"poorLaborCode", "poorLaborCode"}, {"householdRelations", "householdRelations"}, {"povertyType", "povertyType"},
                {"employmentIntentions", "employmentIntentions "}, {"photo", "photo"}};
        for (String[] p : plain) {
            o.addProperty(p[0], value(req, p[1]));
        }
        region(o, area, "h1", "h2");
        JsonObject domicile = st.find("areas", "id", value(req, "userDomicile"));
        region(o, domicile == null ? area : domicile, "d1", "d2");
        o.addProperty("creatorId", req.me("id"));
        st.insert("labour", o);
        JsonObject r = Store.done("录入成功");
        r.addProperty("id", Store.str(o, "id"));
        return r;
    }

    /** The parameter, "" for the "null" the form sends for a value never picked. */
    private static String value(Req req, String name) {
        String v = req.p(name).trim();
        return v.equals("null") ? "" : v;
    }

    /** Puts the town id and village id ("" for a town) of the area into the record. */
    private static void region(JsonObject o, JsonObject area, String town, String village) {
        boolean isVillage = Store.str(area, "type").equals("village");
        o.addProperty(town, isVillage ? Store.str(area, "parentId") : Store.str(area, "id"));
        o.addProperty(village, isVillage ? Store.str(area, "id") : "");
    }

    /** Whether the record lies in the town or village (any place when none is given). */
    private static boolean at(JsonObject o, String area, String townField, String villageField) {
        String a = area.trim();
        return a.isEmpty() || a.equals("null") || Store.str(o, townField).equals(a) || Store.str(o, villageField).equals(a);
    }

    /** The town and village names joined, e.g. "尧山镇西街村". */
    private static String place(Store st, String town, String village) {
        StringBuilder sb = new StringBuilder();
        for (String id : new String[]{town, village}) {
            JsonObject a = id.isEmpty() ? null : st.find("areas", "id", id);
            if (a != null) {
                sb.append(Store.str(a, "name"));
            }
        }
        return sb.toString();
    }

    private static boolean yes(JsonObject o, String field) {
        return "是".equals(Store.str(o, field));
    }

    /** Whether a training of the person paid a living and travel allowance. */
    private static boolean paidTraining(JsonObject o) {
        for (JsonElement e : o.getAsJsonArray("trainedList")) {
            if (!Store.str(e.getAsJsonObject(), "histRemunerationLabor").isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static boolean has(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() && o.getAsJsonArray(field).size() > 0;
    }
}
