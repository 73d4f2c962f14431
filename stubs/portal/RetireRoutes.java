/*
 * Part of the portal stand-in (see PortalServer): the paths of retirement warnings, approvals and title documents.
 * "retireWarn" holds the labour-force people near retirement (town/village ids), "publicRetire" the public
 * employees; each has a warning state (status 1 pending, 2 delayed, 3 normal retirement) that the save paths set and
 * the screens show as the warning type. "retirementApproval" holds the approval documents (type 1..3, one tab each,
 * personId the public employee's id), "titleDocument" the title documents sent (receiveType 0) and received (1) by
 * category (titleDocumentType 1 exam, 2 review), "professionalAppraisal" the title evaluations. Attachments are the
 * keys of seeded files (table "files"), served under /files/.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class RetireRoutes {
    /** The warning types shown for the states 1..3. */
    private static final String[] STATES = {"", "即将退休", "延迟退休", "正常退休"};

    static void register(PortalServer s) {
        Store st = s.store;
        s.on("getWarningRetireList", req -> warnings(st, req, "retireWarn", o -> Store.matches(o, req, "name~name")
                && (req.p("addressId").isEmpty() || req.p("addressId").equals(Store.str(o, "townId"))
                || req.p("addressId").equals(Store.str(o, "villageId")))));
        // The search sends one text as both name and "number " (the app's key ends in a space): either may match.
        s.on("getPublicWarningRetireList", req -> warnings(st, req, "publicRetire", o -> {
            String name = req.p("name").trim();
            String number = req.p("number ").trim();
            return name.isEmpty() && number.isEmpty() || !name.isEmpty() && Store.str(o, "name").contains(name)
                    || !number.isEmpty() && Store.str(o, "userIdNumber").contains(number);
        }));
        for (String[] p : new String[][]{{"retireWarn", "getWarningRetireShow", "singleWarningRetireSave",
                "getWarningRetireDetail"},
                {"publicRetire", "getPublicWarningRetireShow", "publicWarningRetireSave",
                        "getPublicWarningRetireDetail"}}) {
            s.on(p[1], req -> {
                JsonObject o = st.get(p[0], req.p("id"));
                JsonObject r = Store.pick(o, "name", "birthday", "age", "retiredEarlyWarning");
                r.addProperty("alarmType", state(o));
                return r;
            });
            s.on(p[2], req -> {
                JsonObject o = st.get(p[0], req.p("id"));
                String status = req.p("status");
                if (!status.equals("2") && !status.equals("3")) {
                    throw new Refusal("请选择预警状态");
                }
                if (status.equals("2") && req.p("retiredEarlyWarning").isEmpty()) {
                    throw new Refusal("请选择延迟退休时间");
                }
                o.addProperty("status", status);
                o.addProperty("retiredEarlyWarning", req.p("retiredEarlyWarning"));
                return "";
            });
            s.on(p[3], req -> st.get(p[0], req.p("id")));
        }

        s.on("getRetirementApprovalList", req -> list(st, "retirementApproval", req,
                new String[]{"type=type", "fileCode~fileCode"}, "id", "name", "retirementApprovalType",
                        "fileCode", "approvalDate"));
        s.on("getRetirementApprovalShow", req -> {
            JsonObject o = st.get("retirementApproval", req.p("id"));
            JsonObject r = Store.pick(o, "retirementApprovalType", "fileCode");
            r.addProperty("id", Store.str(o, "personId"));
            r.add("attachment", attachments(s, req, o));
            return r;
        });
        s.on("getProfessionalAppraisalList", req -> list(st, "professionalAppraisal", req,
                new String[]{"appraisalType=appraisalType", "name~name"},
                "id", "name", "unitName", "professionalTitle", "appraisalDate", "result"));
        s.on("getTitleDocumentList", req -> list(st, "titleDocument", req,
                new String[]{"titleDocumentType=titleDocumentType", "receiveType=receiveType", "fileNumber~fileNumber"},
                "id", "fileNumber", "title", "sendUnit", "sendDate"));
        s.on("getTitleDocumentDetail", req -> {
            JsonObject o = st.get("titleDocument", req.p("id"));
            if (!Store.matches(o, req, "titleDocumentType=titleDocumentType")) {
                throw new Refusal("记录不存在");
            }
            JsonObject r = Store.pick(o, "id", "title", "fileNumber", "sendUnit", "sendDate", "content");
            r.add("attachment", attachments(s, req, o));
            return r;
        });
    }

    private static String state(JsonObject o) {
        String status = Store.str(o, "status");
        return status.matches("[1-3]") ? STATES[Integer.parseInt(status)] : STATES[1];
    }

    /** One page of the warnings the test accepts, with the number of pages at the top level. */
    private static Object warnings(Store st, Req req, String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.where(table, test)) {
            JsonObject r = Store.pick(o, "id", "name", "gender", "age", "birthday");
            r.addProperty("alarmType", state(o));
            rows.add(r);
        }
        List<JsonObject> page = Store.page(rows, req);
        return PortalServer.with(page.isEmpty() ? null : Store.array(page), "totalPage",
                req.pages(rows.size(), Integer.MAX_VALUE));
    }

    /** The records matching the filters, with the fields named; null (no data) when none does. */
    private static Object list(Store st, String table, Req req, String[] filters, String... fields) {
        return Store.orNull(Store.pick(st.where(table, o -> Store.matches(o, req, filters)), fields));
    }

    /** The record's attachments as {attaUrl}. */
    private static JsonArray attachments(PortalServer s, Req req, JsonObject o) {
        JsonArray list = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("attachment")) {
            JsonObject a = new JsonObject();
            a.addProperty("attaUrl", s.fileUrl(req, e.getAsString()));
            list.add(a);
        }
        return list;
    }
}
