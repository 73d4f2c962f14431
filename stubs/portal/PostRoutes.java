/*
 * Part of the portal stand-in (see PortalServer): the paths of posts and public-welfare staff.
 * Tables: "posts" (the posts under audit: name, type 1..3, companyName, state 1..4, hiringNum),
 * "companyApplies" (units' public-welfare post applications, their attachments by the key of a seeded
 * file), "welfareApplies" (public-welfare job applications, type 1..3, HTML content), "welfarePeople"
 * (public-welfare post holders, fields as the detail shows them) and "officials" (formal staff, stored
 * with the labels of the codes the entry form sends).
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


class PostRoutes {
    /** The entry form's codes (the app's DataUtils lists) and their labels, by parameter. */
    private static final String[][] CODES = {{"gender", "1", "男", "2", "女"},
            {"politicalStatus", "1", "中共党员", "2", "中共预备党员", "3", "共青团员", "4", "民主党派", "5", "群众"},
            {"recordOfFormalSchooling", "3", "初中及以下", "2", "高中", "4", "大专", "1", "本科", "5", "研究生", "6", "博士"},
            {"healthCondition", "1", "健康", "2", "较差", "3", "很差"}, {"degree", "0", "学士", "1", "硕士", "2", "博士"}};
    /** The entry form's fields stored as sent. */
    private static final String[] PLAIN = {"name", "mobile", "userIdCard", "birthday", "age", "graduateSchool",
            "professional", "accessLevel", "retiredEarlyWarning", "platformAccount", "platformPassword", "photos"};

    static void register(PortalServer s) {
        Store st = s.store;
        // The two searched lists answer no match with a null resultobject, which the screens read as "no data".
        s.on("getAuditList", req -> Store.orNull(st.where("posts", o -> Store.matches(o, req, "name~name", "type=type",
                "companyName~companyName", "state=state"))));
        s.on("getCompanyPublicApplyList", req -> Store.orNull(Store.pick(st.where("companyApplies",
                o -> Store.matches(o, req, "companyName~companyName")), "id", "companyName", "type", "createDate")));
        s.on("getCompanyPublicApplyDetail", req -> {
            JsonObject o = st.get("companyApplies", req.p("id")).deepCopy();
            if (o.has("attachment")) {
                for (JsonElement a : o.getAsJsonArray("attachment")) {
                    a.getAsJsonObject().addProperty("attaUrl", s.fileUrl(req, Store.str(a.getAsJsonObject(), "attaKey")));
                }
            }
            return o;
        });
        s.on("getPublicWelfareJobApplicationList", req -> Store.pick(st.all("welfareApplies"),
                "id", "companyName", "type", "createDate"));
        s.on("getPublicWelfareJobApplicationDetail", req -> st.get("welfareApplies", req.p("id")));
        // Type 1 lists the formal staff, type 0 (and getGYPersonList) the public-welfare post holders.
        s.on("getPersonList", req -> people(st, req.p("type").equals("1") ? "officials" : "welfarePeople"));
        s.on("getGYPersonList", req -> people(st, "welfarePeople"));
        s.on("getGYPersonDetail", req -> st.get("welfarePeople", req.p("id")));
        s.on("getOfficialPersonDetail", req -> st.get("officials", req.p("id")));
        s.on("insertOfficialPersonDetail", req -> {
            req.need("name", "请填写姓名");
            String card = req.need("userIdCard", "请填写身份证号");
            if (st.find("officials", "userIdCard", card) != null) {
                throw new Refusal("该身份证号已录入");
            }
            JsonObject o = new JsonObject();
            for (String f : PLAIN) {
                o.addProperty(f, req.p(f));
            }
            for (String[] c : CODES) {
                for (int i = 1; i + 1 < c.length; i += 2) {
                    if (c[i].equals(req.p(c[0]))) {
                        o.addProperty(c[0], c[i + 1]);
                    }
                }
            }
            JsonObject nation = st.find("nations", "id", req.p("national"));
            o.addProperty("national", Store.str(nation, "name"));
            o.addProperty("homeAddress", Store.str(st.find("areas", "id", req.p("homeAddress")), "name"));
            o.addProperty("userDomicile", Store.str(st.find("areas", "id", req.p("userDomicile")), "name"));
            st.insert("officials", o);
            return Store.done("录入成功");
        });
    }

    /** The list rows of the people of the table: id, name, gender, age, mobile. */
    private static JsonArray people(Store st, String table) {
        boolean official = table.equals("officials");
        JsonArray rows = new JsonArray();
        for (JsonObject o : st.all(table)) {
            JsonObject r = Store.pick(o, "id", "name", "mobile");
            r.addProperty("gender", Store.str(o, official ? "gender" : "userGender"));
            r.addProperty("age", Store.str(o, official ? "age" : "userAge"));
            rows.add(r);
        }
        return rows;
    }
}
