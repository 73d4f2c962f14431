/*
 * Part of the portal stand-in (see PortalServer): the paths of staff archives, entry forms and work processes.
 * One table "staff" holds the staff records as the entry forms send them (codes and ids), each with its
 * "section": rl, sy, gw, zj (the forms' isRl, isSy, isGw, isZj), st01, st02 or 0. The archive lists and
 * details read it and show the codes' labels from "dicts" (one record per getDictList type, its items by
 * code), "nations", "areas" and "offices". "flows" holds the work-process articles by type, "staffMembers"
 * the family members sent alone.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class StaffRoutes {
    /** Record fields shown by their label in a dictionary: field, dictionary type. */
    private static final String[][] DICT_FIELDS = {{"gender", "sex"}, {"politicalStatus", "politics_status"},
            {"recordOfFormalSchooling", "education_background"}, {"healthCondition", "health_condition"},
            {"degree", "degree"}, {"accessLevel", "access_level"}, {"personalIdentity", "identity"},
            {"rlWageClasses", "rl_wage_classes"}, {"rlTransferType", "rl_transfer_type"},
            {"syUnitstate", "sy_unitstate"}, {"syPresentJobTitle", "sy_present_job_title"},
            {"syPresentJobLevel", "sy_present_job_level"}, {"syPreviousJobLevel", "sy_present_job_level"},
            {"syPostGrades", "sy_post_grades"}, {"syCity", "sy_city"}, {"syArea", "sy_area"},
            {"syExitWay", "sy_exit_way"}, {"syDismissWay", "sy_dismiss_way"}, {"syPosition", "identity"},
            {"gwRecordOfFormalSchooling", "gw_record_of_formal_schooling"}, {"gwCity", "sy_city"},
            {"gwHierarchy", "sy_area"}, {"zjProfessionalGetMethod", "zj_professional_get_method"}};
    /** Record fields holding an office id. */
    private static final String[] OFFICE_FIELDS = {"unitId", "syUnitName", "rlRecruitingUnit"};
    /** The older list's style, the section it means and the entry forms' flag for it. */
    private static final String[][] SECTIONS = {{"1", "sy", "isSy"}, {"2", "gw", "isGw"}, {"3", "rl", "isRl"},
            {"4", "zj", "isZj"}};
    /** getPublicDetail's names for fields the records keep under another name. */
    private static final String[][] NEW_NAMES = {{"nation", "national"}, {"userPoliticalLandscape", "politicalStatus"},
            {"userIdNumber", "userIdCard"}, {"userHomeAddress", "homeAddress"}, {"userDomicile", "placeOfDomicile"},
            {"userQualifications", "recordOfFormalSchooling"}, {"unitName", "unitId"}, {"photo", "photos"}};

    static void register(PortalServer s) {
        Store st = s.store;
        // The archive list by section, a page at a time, filtered by name, unit (officeId) and town (id).
        s.on("getFormalList", req -> {
            String section = req.p("type").equals("st") ? "st0" + req.p("status") : req.p("type");
            List<JsonObject> rows = st.where("staff", o -> Store.str(o, "section").equals(section)
                    && Store.matches(o, req, "name~name", "officeId=unitId") && inArea(st, o, req.p("id")));
            return PortalServer.with(Store.array(Store.page(rows, req).stream().map(o -> {
                JsonObject r = shown(st, o);
                JsonObject item = Store.pick(r, "id", "name", "gender", "position");
                item.add("photo", r.get("photos"));
                item.add("unitName", r.get("unitId"));
                return item;
            }).collect(Collectors.toList())), "totalPage", String.valueOf(Math.max(1, req.pages(rows.size(), 100))));
        });
        // The older list: section by style (or type), name, town or village (address) and entry date (time).
        s.on("getPublicInformationEachOfficeList", req -> {
            String section = section(req.p("style").isEmpty() ? req.p("type") : req.p("style"));
            return st.where("staff", o -> (section == null || Store.str(o, "section").equals(section))
                    && Store.matches(o, req, "name~name", "time~createDate") && inArea(st, o, req.p("address")))
                    .stream().map(o -> Store.pick(shown(st, o), "id", "name", "gender", "age", "photos", "mobile",
                            "userIdCard", "unitId", "position", "homeAddress", "createDate"))
                    .collect(Collectors.toList());
        });
        s.on("getPublicInformationEachOfficeDetail", req -> req.absAll(shown(st, st.get("staff",
                req.p("publicInformationEachOfficeId")))));
        s.on("getPublicDetail", req -> {
            JsonObject o = shown(st, st.get("staff", req.p("id")));
            for (String[] n : NEW_NAMES) {
                o.add(n[0], o.get(n[1]));
            }
            return req.absAll(o);
        });
        s.on("userInfoExist", req -> {
            JsonObject rec = st.find("staff", "userIdCard", req.need("userIdNumber", "身份证号码不能为空"));
            JsonObject r = new JsonObject();
            if (rec == null) {
                r.add("userInfo", new JsonObject());
                return r;
            }
            JsonObject o = shown(st, rec);
            r.add("hometown", o.get("h1"));
            r.add("homevillage", o.get("h2"));
            r.add("placetown", o.get("d1"));
            r.add("placesvillage", o.get("d2"));
            // The forms turn these codes into labels themselves.
            for (String f : new String[]{"gender", "recordOfFormalSchooling", "healthCondition"}) {
                o.addProperty(f, Store.str(rec, f));
            }
            for (String f : new String[]{"homeAddress", "placeOfDomicile"}) {
                JsonObject id = new JsonObject();
                id.addProperty("id", Store.str(rec, f));
                o.add(f, id);
            }
            r.add("userInfo", o);
            return r;
        });
        s.on("addPublicInformationEachOfficeMessage", req -> {
            req.need("name", "姓名不能为空");
            String idCard = req.need("userIdCard", "身份证号码不能为空");
            String section = null;
            for (String[] sec : SECTIONS) {
                if (req.p(sec[2]).equals("1")) {
                    section = sec[1];
                }
            }
            if (section == null) {
                throw new Refusal("人员类别不能为空");
            }
            if (st.find("staff", "userIdCard", idCard) != null) {
                throw new Refusal("该身份证号码已录入");
            }
            JsonObject rec = new JsonObject();
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                if (!e.getKey().equals("mobileLogin") && !e.getKey().equals("type") && !e.getKey().equals("memberslist")) {
                    rec.addProperty(e.getKey(), e.getValue().equals("null") ? "" : e.getValue());
                }
            }
            if (!req.p("memberslist").isEmpty()) {
                rec.add("members", JsonParser.parseString(req.p("memberslist")));
            }
            rec.addProperty("section", section);
            st.insert("staff", rec);
            return nested(0, "录入成功");
        });
        // A family member sent on its own (appe: the relation).
        s.on("commitMembers", req -> {
            JsonObject m = new JsonObject();
            m.addProperty("appellation", req.need("appe", "称谓不能为空"));
            m.addProperty("name", req.need("name", "姓名不能为空"));
            m.addProperty("birthday", req.p("birthday"));
            m.addProperty("workUnits", req.p("unit"));
            m.addProperty("position", req.p("position"));
            st.insert("staffMembers", m);
            return nested("0", "添加成功");
        });
        s.on("getDictList", req -> {
            JsonObject dict = st.find("dicts", "type", req.p("type"));
            JsonArray items = new JsonArray();
            for (Map.Entry<String, JsonElement> e : dict == null ? new JsonObject().entrySet()
                    : dict.getAsJsonObject("items").entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("label", e.getValue().getAsString());
                item.addProperty("value", e.getKey());
                items.add(item);
            }
            return items;
        });
        s.on("getOfficeList", req -> st.all("offices").stream().map(o -> {
            JsonObject r = Store.pick(o, "name");
            r.add("ID", o.get("id"));
            return r;
        }).collect(Collectors.toList()));
        s.on("getUnitsList", req -> PortalServer.with(null, "officeList",
                Store.array(Store.pick(st.all("offices"), "id", "name"))));
        // The work-process articles of one type; none gives no list at all.
        s.on("getFlowList", req -> Store.orNull(st.where("flows", o -> Store.str(o, "type").equals(req.p("type")))));
    }

    /** The section a style ("1" to "4") or section name stands for, null for any other value. */
    private static String section(String style) {
        for (String[] sec : SECTIONS) {
            if (sec[0].equals(style) || sec[1].equals(style)) {
                return sec[1];
            }
        }
        return null;
    }

    /** True when no area is asked for, or the record's home is that area or one of its villages. */
    private static boolean inArea(Store st, JsonObject rec, String areaId) {
        String home = Store.str(rec, "homeAddress");
        JsonObject area = st.find("areas", "id", home);
        return areaId.isEmpty() || home.equals(areaId) || area != null && Store.str(area, "parentId").equals(areaId);
    }

    /** A copy of the record with labels in place of its codes and ids, its addresses split as h1/h2, d1/d2. */
    private static JsonObject shown(Store st, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        for (String[] f : DICT_FIELDS) {
            String label = st.label(f[1], Store.str(rec, f[0]));
            if (label != null) {
                o.addProperty(f[0], label);
            }
        }
        for (String f : OFFICE_FIELDS) {
            name(st, o, f, "offices");
        }
        name(st, o, "national", "nations");
        address(st, o, "homeAddress", "h1", "h2");
        address(st, o, "placeOfDomicile", "d1", "d2");
        o.addProperty("photos", Store.str(rec, "photos"));
        return o;
    }

    private static void name(Store st, JsonObject o, String field, String table) {
        JsonObject r = st.find(table, "id", Store.str(o, field));
        if (r != null) {
            o.add(field, r.get("name"));
        }
    }

    /** Puts the town and village names of the area id under town and village, their join under field. */
    private static void address(Store st, JsonObject o, String field, String town, String village) {
        JsonObject a = st.find("areas", "id", Store.str(o, field));
        JsonObject t = a != null && Store.str(a, "type").equals("village") ? st.find("areas", "id",
                Store.str(a, "parentId")) : a;
        o.addProperty(town, Store.str(t, "name"));
        o.addProperty(village, a == t ? "" : Store.str(a, "name"));
        o.addProperty(field, Store.str(o, town) + Store.str(o, village));
    }

    /** The reply of the submit paths: resultobject holds its own code and message. */
    private static PortalServer.Reply nested(Object code, String message) {
        JsonObject inner = Store.done(message);
        inner.add("resultcode", PortalServer.GSON.toJsonTree(code));
        return new PortalServer.Reply(PortalServer.envelope(0, "操作成功", inner));
    }
}
