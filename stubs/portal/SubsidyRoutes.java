/*
 * Part of the portal stand-in (see PortalServer): the paths of subsidies and HR statistics.
 * Training subsidies are batches ("trainSubsidies") with their people ("subsidyPersons"); a batch
 * counts as issued once every one of its people has received the money. Employment subsidies are
 * "jobSubsidies". The statistics count the people of "statPeople" by the data category asked for.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class SubsidyRoutes {
    /** The data categories of the employment section, numbered from 0 as its list is. */
    private static final String[] EMPLOYMENT = {"age", "sex", "education", "health", "nation", "political",
            "workStatus", "employArea", "training", "subsidy"};
    /** The data categories of the other sections, numbered from 1 as their list is. */
    private static final String[] OTHERS = {"age", "sex", "education", "health", "nation", "identity",
            "political", "title"};
    private static final String[] AGES = {"30岁以下", "30-39岁", "40-49岁", "50岁及以上"};

    static void register(PortalServer s) {
        Store st = s.store;
        s.on("getTrainSubsidyList", req -> {
            if (req.p("type").equals("1")) {
                // The employment list sends no list when nothing matches: the screen reads that as
                // "no data".
                return Store.orNull(st.where("jobSubsidies", j -> inMonths(req.p("time"), Store.str(j, "subsidyDate"))
                        && Store.matches(j, req, "name~name", "subsidiesStatus=receiveStatus")));
            }
            return st.all("trainSubsidies").stream().map(b -> batch(st, b))
                    .filter(b -> inMonths(req.p("time"), Store.str(b, "train_date"))
                            && Store.matches(b, req, "name~train_title", "subsidiesStatus=subsidy_state", "subtype=subtype"))
                    .collect(Collectors.toList());
        });
        s.on("getTrainSubsidyDetailList", req -> {
            String batch = req.need("subsidyid", "请选择补贴");
            st.get("trainSubsidies", batch);
            return st.where("subsidyPersons", p -> Store.str(p, "subsidyid").equals(batch)
                    && Store.matches(p, req, "subsidystate=subsidystate"));
        });
        // The signed-in person's own training subsidies, in the fields of the personal list.
        s.on("getPersonTrainSubsidyList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.where("subsidyPersons", p -> Store.str(p, "personid").equals(req.me("id")))) {
                JsonObject b = st.get("trainSubsidies", Store.str(p, "subsidyid"));
                JsonObject r = new JsonObject();
                r.addProperty("subsidyId", Store.str(b, "id"));
                r.addProperty("training_title", Store.str(b, "train_title"));
                r.addProperty("training_beginDate", Store.str(b, "train_date"));
                r.addProperty("subsidyDate", Store.str(b, "subsidy_time"));
                r.addProperty("provide_state", Store.str(p, "subsidystate"));
                r.addProperty("grant_status", Store.str(p, "subsidystate"));
                r.addProperty("subsidiesMoney", Store.str(p, "subsidymoney"));
                r.addProperty("laborID", Store.str(p, "id"));
                r.addProperty("laborName", Store.str(p, "name"));
                r.addProperty("laborPhoto", Store.str(p, "pictureurl"));
                r.addProperty("laborGender", Store.str(p, "sex"));
                r.addProperty("laborAge", Store.str(p, "age"));
                r.addProperty("laborMobile", Store.str(p, "phone"));
                r.addProperty("IdCard", Store.str(p, "userIdCard"));
                r.addProperty("homeAddress", Store.str(p, "homeAddress"));
                r.addProperty("workUnit", Store.str(p, "workUnit"));
                r.addProperty("lobortype", Store.str(p, "lobortype"));
                if (p.has("proofUrl")) {
                    r.add("subsidy_proof", p.get("proofUrl").deepCopy());
                }
                if (inMonths(req.p("time"), Store.str(r, "training_beginDate"))
                        && Store.matches(r, req, "name~training_title", "subsidiesStatus=grant_status")) {
                    rows.add(r);
                }
            }
            return rows;
        });
        // Records a person's amount, receipt and proof pictures; the record is the one with the
        // id sent, or else the person's in the batch.
        s.on("commitSubsidyMoney", req -> {
            JsonObject p = !req.p("id").isEmpty() ? st.find("subsidyPersons", "id", req.p("id"))
                    : st.where("subsidyPersons", r -> Store.str(r, "personid").equals(req.p("personid"))
                    && Store.str(r, "subsidyid").equals(req.p("subsidyid"))).stream().findFirst().orElse(null);
            if (p == null) {
                throw new Refusal("补贴人员不存在");
            }
            String money = req.p("money").trim();
            String state = req.p("subsidystate");
            if (money.isEmpty() && state.isEmpty() && req.files.isEmpty()) {
                throw new Refusal("请输入补贴金额");
            }
            if (!money.isEmpty() && !money.matches("\\d+(\\.\\d{1,2})?")) {
                throw new Refusal("补贴金额不正确");
            }
            if (!state.isEmpty() && !state.matches("[01]")) {
                throw new Refusal("领取状态不正确");
            }
            if (!money.isEmpty()) {
                p.addProperty("subsidymoney", money);
            }
            if (!state.isEmpty()) {
                p.addProperty("subsidystate", state);
            }
            // The proof pictures join those kept before; a person without any has no list.
            if (!req.files.isEmpty()) {
                if (!p.has("proofUrl")) {
                    p.add("proofUrl", new JsonArray());
                }
                req.keepFiles().forEach(p.getAsJsonArray("proofUrl")::add);
            }
            return Store.done("commitSubsidy_result", "commitSubsidy_message", "修改成功");
        });
        s.on("getJYDetail", req -> st.get("jobSubsidies", req.need("jyId", "请选择补贴")));
        s.on("employment", req -> count(st, req, "employment", EMPLOYMENT, 0, "0", "1", null));
        s.on("doubleRetail", req -> count(st, req, "doubleRetail", OTHERS, 1, null, "1", "2"));
        s.on("OtherOffice", req -> count(st, req, req.need("officeid", "请选择统计范围"), OTHERS, 1));
    }

    /** A copy of the batch with its count of people and its state: "1" once all have received. */
    private static JsonObject batch(Store st, JsonObject b) {
        List<JsonObject> people = st.where("subsidyPersons", p -> Store.str(p, "subsidyid").equals(Store.str(b, "id")));
        JsonObject r = b.deepCopy();
        r.addProperty("train_count", people.size());
        boolean issued = !people.isEmpty() && people.stream().allMatch(p -> Store.str(p, "subsidystate").equals("1"));
        r.addProperty("subsidy_state", issued ? "1" : "0");
        return r;
    }

    /** True when no range ("yyyy.MM-yyyy.MM") was sent or the date's month lies in it. */
    private static boolean inMonths(String range, String date) {
        if (range.isEmpty()) {
            return true;
        }
        String[] ends = range.split("-");
        String month = date.length() >= 7 ? date.substring(0, 7).replace('-', '.') : "";
        return ends.length == 2 && month.compareTo(ends[0]) >= 0 && month.compareTo(ends[1]) <= 0;
    }

    /**
     * Counts the group's people by the data category ("datacategory", numbered from the base),
     * keeping those of the statistics object sent: objects[i] is the kind of person object i
     * stands for (null: everybody; no objects: the parameter is not read). Replies no list when
     * nobody is counted.
     */
    private static List<JsonObject> count(Store st, Req req, String group, String[] categories, int base, String... objects) {
        String category = req.p("datacategory");
        int index = category.matches("\\d+") ? Integer.parseInt(category) - base : -1;
        if (index < 0 || index >= categories.length) {
            throw new Refusal("请选择数据类别");
        }
        String kind = null;
        if (objects.length > 0) {
            String object = req.p("statisticalobject");
            if (!object.matches("\\d") || Integer.parseInt(object) >= objects.length) {
                throw new Refusal("请选择统计对象");
            }
            kind = objects[Integer.parseInt(object)];
        }
        String field = categories[index];
        Map<String, Integer> counts = new LinkedHashMap<>();
        if (field.equals("age")) {
            for (String a : AGES) {
                counts.put(a, 0);
            }
        }
        for (JsonObject p : st.all("statPeople")) {
            if (!Store.str(p, "group").equals(group) || kind != null && !Store.str(p, "kind").equals(kind)
                    || Store.str(p, field).isEmpty()) {
                continue;
            }
            String value = Store.str(p, field);
            if (field.equals("age")) {
                int age = Integer.parseInt(value);
                value = AGES[age < 30 ? 0 : age < 50 ? age / 10 - 2 : 3];
            }
            counts.merge(value, 1, Integer::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        counts.forEach((name, n) -> {
            if (n > 0) {
                JsonObject r = new JsonObject();
                r.addProperty("name", name);
                r.addProperty("data", String.valueOf(n));
                rows.add(r);
            }
        });
        return Store.orNull(rows);
    }
}
