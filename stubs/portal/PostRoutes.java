/*
 * Part of the portal stand-in (see PortalServer): the paths of posts and public-welfare staff.
 * Tables: "posts" (the posts under audit: name, type 1..3, companyName, state 1..4, hiringNum; a published
 * post's position also keeps its other fields, its company's and the company's pictures),
 * "companyApplies" (units' public-welfare post applications, their attachments by the key of a seeded
 * file), "welfareApplies" (public-welfare job applications, type 1..3, HTML content), "welfarePeople"
 * (public-welfare post holders, fields as the detail shows them) and "officials" (formal staff, stored
 * with the labels of the codes the entry form sends).
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


class PostRoutes {
    /** The entry form's coded parameters (the app's DataUtils lists) and the dictionaries of their labels. */
    private static final String[][] CODES = {{"gender", "sex"}, {"politicalStatus", "politics_status"},
            {"recordOfFormalSchooling", "education_background"}, {"healthCondition", "health_condition"},
            {"degree", "degree"}};
    /** The entry form's fields stored as sent. */
    private static final String[] PLAIN = {"name", "mobile", "userIdCard", "birthday", "age", "graduateSchool",
            "professional", "accessLevel", "retiredEarlyWarning", "platformAccount", "platformPassword", "photos"};
    /** The post form's company fields, stored with each of its positions. */
    private static final String[] COMPANY = {"companyName", "companyUserNum", "time", "companyUrl",
            "legalRepresentative", "whetherFinancing"};

    static void register(PortalServer s) {
        Store st = s.store;
        // The two searched lists answer no match with a null resultobject, which the screens read as "no data".
        s.on("getAuditList", req -> Store.orNull(st.where("posts", o -> Store.matches(o, req, "name~name", "type=type",
                "companyName~companyName", "state=state"))));
        // Each position of the published post becomes a post of its company, awaiting approval (state 1).
        s.on("commitAddPost", req -> {
            String pictures = String.join(",", req.keepFiles());
            for (JsonElement e : JsonParser.parseString(req.p("positions")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("name", Store.str(o, "positionName"));
                o.addProperty("state", "1");
                for (String f : COMPANY) {
                    o.addProperty(f, req.p(f));
                }
                o.addProperty("pictures", pictures);
                st.insert("posts", o);
            }
            return Store.done("发布成功");
        });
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
        // Type 1 lists the formal staff, type 0 the public-welfare post holders.
        s.on("getPersonList", req -> people(st, req.p("type").equals("1") ? "officials" : "welfarePeople"));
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
                String label = st.label(c[1], req.p(c[0]));
                if (label != null) {
                    o.addProperty(c[0], label);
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
