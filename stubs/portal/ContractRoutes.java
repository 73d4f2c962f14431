/*
 * Part of the portal stand-in (see PortalServer): the paths of contracts, warnings and appraisals.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Registers handlers on the portal server that read and change the Store's contracts, retirement
 * alarms, evaluation roles, evaluations and evaluation sheets, answering bad input by throwing
 * Refusal with a message. Adding an evaluation gives every user holding one of its roles a sheet
 * in state self; submitting self scores moves the sheet to final, and the publisher's final scores
 * move it to done, the states the list handlers filter on.
 */
class ContractRoutes {
    /** The labour helper's table of labour-force people (a contract is signed by one of them). */
    static final String LABOUR = "labour";

    static void register(PortalServer s) {
        Store st = s.store;

        // Contracts: all of them (newest first) with the screens' filters (a town's id begins its
        // villages' ids), the expiring ones, one.
        s.on("getallcontractlist", req -> {
            String by = req.p("type").equals("name") ? "signed_name" : "contract_code";
            String text = req.p("searchStr").trim();
            String area = req.p("id").trim();
            List<JsonObject> list = st.where("contracts", c -> Store.matches(c, req, "signedName~signed_name",
                    "contractCode~contract_code") && Store.str(c, by).contains(text) && Store.str(c, "areaId").startsWith(area));
            Collections.reverse(list);
            return list;
        });
        s.on("getwarningcontractlist", req -> st.where("contracts", c -> warned(c) && !expired(c)));
        s.on("getcontractdetail", req -> st.get("contracts", req.need("id", "请选择合同")));
        s.on("addnewcontract", req -> {
            JsonObject person = st.find(LABOUR, "id", req.need("laborForceID", "请选择劳动力"));
            if (person == null) {
                throw new Refusal("请选择劳动力");
            }
            String code = req.need("contractCode", "请输入合同编码");
            if (st.find("contracts", "contract_code", code) != null) {
                throw new Refusal("合同编码已存在");
            }
            JsonObject c = new JsonObject();
            c.addProperty("laborId", Store.str(person, "id"));
            c.addProperty("signed_name", Store.str(person, "name"));
            c.addProperty("idCard", Store.str(person, "userIdNumber"));
            c.addProperty("areaId", first(person, "h2", "h1"));
            c.addProperty("contract_code", code);
            c.addProperty("contract_name", req.need("contractName", "请输入合同名称"));
            c.addProperty("job", req.need("job", "请填写工作描述"));
            LocalDate signed = date(req.need("contractSignedTime", "请选择签订日期"));
            LocalDate end = date(req.need("contractOverTime", "请选择结束日期"));
            LocalDate warn = date(req.need("warningTime", "请选择预警期限"));
            if (!end.isAfter(signed)) {
                throw new Refusal("结束日期应晚于签订日期");
            }
            if (warn.isAfter(end)) {
                throw new Refusal("预警期限不能晚于结束日期");
            }
            c.addProperty("signed_date", signed.toString());
            c.addProperty("contract_deadline", end.toString());
            c.addProperty("warning_time", warn.toString());
            c.addProperty("attachment", String.join(",", req.keepFiles()));
            st.insert("contracts", c);
            return Store.done("添加成功");
        });

        // Warnings: the contracts past their warning date (active until they end) and the
        // retirements (state kept with them); type "1" contracts, "2" retirements, else both. An
        // empty page has no list.
        s.on("alarm/sysAlarm/getAppAlarmList", req -> {
            List<JsonObject> all = new ArrayList<>();
            if (!req.p("type").equals("2")) {
                for (JsonObject c : st.where("contracts", ContractRoutes::warned)) {
                    all.add(alarm(c, "合同", Store.str(c, "contract_name"), Store.str(c, "contract_deadline"), expired(c)));
                }
            }
            if (!req.p("type").equals("1")) {
                for (JsonObject r : st.all("retireAlarms")) {
                    all.add(alarm(r, "退休", "", Store.str(r, "warningTime"), Store.str(r, "state").equals("1")));
                }
            }
            List<JsonObject> found = all.stream().filter(a -> Store.matches(a, req, "name~name", "idCard~idCard",
                    "contractName~contractName", "state=state")).collect(Collectors.toList());
            List<JsonObject> page = Store.page(found, req);
            return PortalServer.with(page.isEmpty() ? null : Store.array(page), "totalPage",
                    String.valueOf(req.pages(found.size(), Integer.MAX_VALUE)));
        });

        // Appraisals: roles in scope, publishing, the sheets to evaluate, submitting, records.
        s.on("getAllEvaluationRole", req -> st.all("evaluationRoles"));
        s.on("addnewevaluation", req -> {
            JsonObject in;
            try {
                in = JsonParser.parseString(req.need("jsonstr", "请填写考核内容")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Refusal("考核内容格式错误");
            }
            List<String> range = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (String id : Store.str(in, "range").split(",")) {
                if (!id.trim().isEmpty()) {
                    range.add(id.trim());
                    names.add(Store.str(st.get("evaluationRoles", id.trim()), "name"));
                }
            }
            if (range.isEmpty()) {
                throw new Refusal("考核范围不能为空");
            }
            String title = Store.str(in, "eva_title").trim();
            if (title.isEmpty()) {
                throw new Refusal("考核主题不能为空");
            }
            LocalDate start = date(Store.str(in, "start_date"));
            LocalDate end = date(Store.str(in, "end_date"));
            if (end.isBefore(start)) {
                throw new Refusal("结束日期不能早于起始日期");
            }
            JsonArray tasks = new JsonArray();
            JsonElement projects = in.has("projectList") ? in.get("projectList") : new JsonArray();
            for (JsonElement e : projects.isJsonArray() ? projects.getAsJsonArray() : new JsonArray()) {
                JsonObject p = e.getAsJsonObject();
                if (Store.str(p, "title").trim().isEmpty()) {
                    throw new Refusal("请填写考核项目");
                }
                if (!Store.str(p, "score").matches("[1-9]\\d{0,3}")) {
                    throw new Refusal("请填写考核项目的分值");
                }
                JsonObject t = new JsonObject();
                t.addProperty("evaluationTsakId", "t" + (tasks.size() + 1));
                t.addProperty("projectname", Store.str(p, "title").trim());
                t.addProperty("projectcontent", Store.str(p, "message"));
                t.addProperty("score", Store.str(p, "score"));
                t.addProperty("selfscore", "");
                t.addProperty("finalscore", "");
                tasks.add(t);
            }
            if (tasks.size() == 0) {
                throw new Refusal("请添加考核项目");
            }
            List<JsonObject> people = st.where("users", u -> {
                for (JsonElement r : u.getAsJsonArray("role")) {
                    if (range.contains(r.getAsString())) {
                        return true;
                    }
                }
                return false;
            });
            if (people.isEmpty()) {
                throw new Refusal("考核范围内没有人员");
            }
            JsonObject ev = new JsonObject();
            ev.addProperty("publisherId", req.me("id"));
            ev.addProperty("assessmenttitle", title);
            ev.addProperty("assessment_range", String.join(",", names));
            ev.addProperty("start_date", start.toString());
            ev.addProperty("end_date", end.toString());
            st.insert("evaluations", ev);
            for (JsonObject u : people) {
                JsonObject sheet = new JsonObject();
                sheet.addProperty("evaluationId", Store.str(ev, "id"));
                sheet.addProperty("userId", Store.str(u, "id"));
                sheet.addProperty("userName", Store.str(u, "name"));
                sheet.addProperty("state", "self");
                sheet.add("evaluationTaskList", tasks.deepCopy());
                st.insert("evaluationSheets", sheet);
            }
            return Store.done("addevaluation_result", "addevaluation_message", "添加成功");
        });
        s.on("getselfevaluationList", req -> sheets(st, sh -> Store.str(sh, "state").equals("self")
                && Store.str(sh, "userId").equals(req.me("id")), false));
        s.on("getfinalevaluationList", req -> sheets(st, sh -> Store.str(sh, "state").equals("final")
                && publisher(st, sh).equals(req.me("id")), true));
        s.on("submitselfassessment", req -> submit(st, req, "self", "selfscore", "final"));
        s.on("submitfinalassessment", req -> submit(st, req, "final", "finalscore", "done"));
        s.on("getevaluationList", req -> sheets(st, sh -> Store.str(sh, "state").equals("done")
                && (Store.str(sh, "userId").equals(req.me("id")) || publisher(st, sh).equals(req.me("id"))), false));
        s.on("getMyPublishevaluationList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject ev : st.where("evaluations", e -> Store.str(e, "publisherId").equals(req.me("id")))) {
                List<JsonObject> of = st.where("evaluationSheets", sh -> Store.str(sh, "evaluationId").equals(Store.str(ev, "id")));
                JsonObject row = Store.pick(ev, "id", "assessmenttitle", "assessment_range", "start_date", "end_date");
                row.addProperty("total", String.valueOf(of.size()));
                row.addProperty("finished", String.valueOf(of.stream().filter(sh -> Store.str(sh, "state").equals("done")).count()));
                rows.add(row);
            }
            Collections.reverse(rows);
            return rows;
        });
        s.on("getEvaluationCompletionList", req -> {
            JsonObject ev = st.get("evaluations", req.need("evaluationId", "请选择考核"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sh : st.where("evaluationSheets", x -> Store.str(x, "evaluationId").equals(Store.str(ev, "id")))) {
                JsonObject row = Store.pick(sh, "userId", "userName");
                String state = Store.str(sh, "state");
                row.addProperty("state", state.equals("self") ? "待自评" : state.equals("final") ? "待终评" : "已完成");
                row.addProperty("selfscore", total(sh, "selfscore"));
                row.addProperty("finalscore", total(sh, "finalscore"));
                rows.add(row);
            }
            return rows;
        });
        s.on("getEvaluationCompletionDetail", req -> {
            JsonObject ev = st.get("evaluations", req.need("evaluationId", "请选择考核"));
            List<JsonObject> of = st.where("evaluationSheets", sh -> Store.str(sh, "evaluationId").equals(Store.str(ev, "id"))
                    && Store.str(sh, "userId").equals(req.p("userId")));
            if (of.isEmpty()) {
                throw new Refusal("记录不存在");
            }
            JsonObject row = Store.pick(ev, "assessment_range", "start_date", "end_date");
            row.addProperty("evaluationTitle", Store.str(ev, "assessmenttitle"));
            row.addProperty("userName", Store.str(of.get(0), "userName"));
            return Collections.singletonList(row);
        });
    }

    private static boolean warned(JsonObject c) {
        return !date(Store.str(c, "warning_time")).isAfter(LocalDate.now());
    }

    private static boolean expired(JsonObject c) {
        return date(Store.str(c, "contract_deadline")).isBefore(LocalDate.now());
    }

    private static JsonObject alarm(JsonObject o, String type, String contractName, String time, boolean past) {
        JsonObject a = new JsonObject();
        a.addProperty("id", Store.str(o, "id"));
        a.addProperty("laborId", Store.str(o, "laborId"));
        a.addProperty("name", Store.str(o, o.has("signed_name") ? "signed_name" : "name"));
        a.addProperty("idCard", Store.str(o, "idCard"));
        a.addProperty("type", type);
        a.addProperty("contractName", contractName);
        a.addProperty("warningTime", time);
        a.addProperty("state", past ? "1" : "0");
        return a;
    }

    private static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.trim());
        } catch (DateTimeParseException e) {
            throw new Refusal("日期格式错误：" + text);
        }
    }

    private static String first(JsonObject o, String... fields) {
        for (String f : fields) {
            if (!Store.str(o, f).isEmpty()) {
                return Store.str(o, f);
            }
        }
        return "";
    }

    private static String publisher(Store st, JsonObject sheet) {
        JsonObject ev = st.find("evaluations", "id", Store.str(sheet, "evaluationId"));
        return ev == null ? "" : Store.str(ev, "publisherId");
    }

    /** The sheets as the lists show them: the assessment's fields with the sheet's id and projects. */
    private static List<JsonObject> sheets(Store st, Predicate<JsonObject> test, boolean named) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject sh : st.where("evaluationSheets", test)) {
            JsonObject ev = st.find("evaluations", "id", Store.str(sh, "evaluationId"));
            JsonObject row = Store.pick(ev, "assessmenttitle", "assessment_range", "start_date", "end_date");
            if (named) {
                row.addProperty("assessmenttitle", Store.str(ev, "assessmenttitle") + "（" + Store.str(sh, "userName") + "）");
            }
            row.addProperty("id", Store.str(sh, "id"));
            row.addProperty("userName", Store.str(sh, "userName"));
            row.addProperty("selfscore", total(sh, "selfscore"));
            row.addProperty("finalscore", total(sh, "finalscore"));
            row.add("evaluationTaskList", sh.get("evaluationTaskList").deepCopy());
            rows.add(row);
        }
        return rows;
    }

    private static String total(JsonObject sheet, String field) {
        int sum = 0;
        for (JsonElement t : sheet.getAsJsonArray("evaluationTaskList")) {
            String v = Store.str(t.getAsJsonObject(), field);
            if (v.isEmpty()) {
                return "";
            }
            sum += Integer.parseInt(v);
        }
        return String.valueOf(sum);
    }

    /**
     * Stores the scores "taskId:score,..." of one sheet waiting in state `from` (every project
     * scored, none above its full score) and moves it on; the reply the score screens read.
     */
    private static Object submit(Store st, Req req, String from, String field, String to) {
        JsonObject sheet = st.get("evaluationSheets", req.need("id", "请选择考核"));
        boolean self = from.equals("self");
        if (!Store.str(sheet, "state").equals(from)
                || !(self ? Store.str(sheet, "userId") : publisher(st, sheet)).equals(req.me("id"))) {
            throw new Refusal(self ? "该考核不需要您自评" : "该考核不需要您终评");
        }
        Map<String, String> scores = new HashMap<>();
        for (String pair : req.p("assessmentId").split(",")) {
            String[] kv = pair.split(":");
            if (kv.length == 2) {
                scores.put(kv[0].trim(), kv[1].trim());
            }
        }
        JsonArray tasks = sheet.getAsJsonArray("evaluationTaskList");
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            String v = scores.getOrDefault(Store.str(t, "evaluationTsakId"), "");
            if (!v.matches("\\d{1,4}")) {
                throw new Refusal("请为每个考核项目打分");
            }
            if (Integer.parseInt(v) > Integer.parseInt(Store.str(t, "score"))) {
                throw new Refusal("分数不能超过项目分值");
            }
        }
        for (JsonElement e : tasks) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty(field, String.valueOf(Integer.parseInt(scores.get(Store.str(t, "evaluationTsakId")))));
        }
        sheet.addProperty("state", to);
        return Store.done("signup_result", "siggup_message", "提交成功");
    }
}
