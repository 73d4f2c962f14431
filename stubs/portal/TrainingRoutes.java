/*
 * Part of the portal stand-in (see PortalServer): the paths of training: categories and
 * subjects, people's training intentions, training notices with sign-up, the trainees of each
 * training (confirming the list, marking results) and training activities.
 * Tables: trainCategories, trainSubjects, trainWishes, trains (the notices; confirmState "1" once
 * none of its trainees is left to confirm), trainSignups (the trainees: confirm "0"/"1", trainState "0" not
 * marked, "1" passed, "2" failed) and trainActivities.
 */
package portal;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class TrainingRoutes {
    /** Roles that may not publish training notices (the notices screen hides the button for them). */
    private static final List<String> AUDIENCE = Arrays.asList("general_labor", "poor_labor", "company_staff");

    static void register(PortalServer s) {
        Store st = s.store;
        s.on("getTrainingCategoryList", req -> st.all("trainCategories"));
        s.on("getTrainSubjectList", req -> st.all("trainSubjects"));

        // Training intentions: the list filtered by category, subject and day; a user files one.
        s.on("getTrainingIntentionList", req -> Store.newest(st.where("trainWishes", w -> Store.matches(w, req,
                "categoryId=categoryId", "projectid=subjectId")
                && (req.p("trainingTime").isEmpty() || day(req.p("trainingTime")).equals(Store.str(w, "expDate"))))));
        s.on("commitAddTrainWish", req -> {
            JsonObject subject = subject(st, req.need("id", "请选择培训科目"), req.p("categoryId"));
            String userId = req.me("id");
            if (!st.where("trainWishes", w -> Store.str(w, "userId").equals(userId)
                    && Store.str(w, "subjectId").equals(Store.str(subject, "id"))).isEmpty()) {
                throw new Refusal("您已提交过该科目的培训意向");
            }
            JsonObject w = person(req.user);
            w.addProperty("userId", userId);
            w.addProperty("createName", req.me("name"));
            w.addProperty("telphone", req.me("telphone"));
            w.addProperty("homeaddress", req.me("address"));
            String poor = roles(req.user).contains("poor_labor") ? "是" : "否";
            w.addProperty("isPorverty", poor);
            w.addProperty("isPoorLabor", poor);
            names(st, w, subject);
            w.addProperty("expDate", day(req.p("trainingTime")));
            w.addProperty("reMark", req.p("reason"));
            w.addProperty("otherSubject", req.p("otherSubject"));
            st.insert("trainWishes", w);
            return Store.done("add_result", "add_message", "提交成功");
        });

        // Training notices open to the user, with "state" "1" once the user signed up.
        s.on("getTrainList_signupAvailable", req -> {
            String userId = req.p("id").isEmpty() ? req.me("id") : req.p("id");
            JsonObject user = st.find("users", "id", userId);
            List<String> roles = roles(user == null ? req.user : user);
            return Store.newest(st.where("trains", t -> roles.stream().noneMatch(r -> r.endsWith("_labor"))
                    || roles.stream().anyMatch(r -> Store.str(t, "sendScope").contains(r)))).stream().map(t -> {
                        JsonObject o = Store.pick(t, "id", "title", "trainCategory", "trainSubject");
                        o.addProperty("trainTime", Store.str(t, "begindate"));
                        o.addProperty("state", signup(st, Store.str(t, "id"), userId) == null ? "0" : "1");
                        return o;
                    }).collect(Collectors.toList());
        });
        s.on("getTrainDetail", req -> {
            JsonObject t = st.get("trains", req.p("trainid"));
            t.addProperty("views", Integer.parseInt(Store.str(t, "views")) + 1);
            JsonObject o = Store.pick(t, "id", "title", "views", "trainCategory", "trainSubject", "address", "detail");
            o.addProperty("trainTimeInterval", Store.str(t, "begindate"));
            o.addProperty("pictureurl", req.abs(Store.str(t, "pictureurl")));
            return o;
        });
        s.on("commitSignup", req -> {
            JsonObject t = st.get("trains", req.p("trainid"));
            if (signup(st, Store.str(t, "id"), req.me("id")) != null) {
                throw new Refusal("您已报名");
            }
            JsonObject p = person(req.user);
            p.addProperty("trainid", Store.str(t, "id"));
            p.addProperty("userId", req.me("id"));
            p.addProperty("name", req.need("name", "姓名不能为空"));
            p.addProperty("sex", sex(req.p("sex")));
            p.addProperty("telphone", req.need("telphone", "联系方式不能为空"));
            p.addProperty("address", place(st, req.need("address", "家庭地址不能为空")));
            p.addProperty("birth", req.me("birthday"));
            p.addProperty("degree", "");
            p.addProperty("confirm", "0");
            p.addProperty("trainState", "0");
            st.insert("trainSignups", p);
            JsonObject o = new JsonObject();
            o.addProperty("siggup_message", "报名成功");
            return o;
        });
        s.on("commitAddNotice", req -> {
            if (roles(req.user).stream().anyMatch(AUDIENCE::contains)) {
                throw new Refusal("您没有发布培训通知的权限");
            }
            JsonObject t = new JsonObject();
            t.addProperty("title", req.need("title", "请填写公告主题"));
            JsonObject region = st.find("areas", "id", req.need("send_region_str", "请选择区域"));
            if (region == null) {
                throw new Refusal("请选择区域");
            }
            t.addProperty("sendRegion", Store.str(region, "id"));
            t.addProperty("address", Store.str(region, "name"));
            String scope = req.p("sendScope");
            t.addProperty("sendScope", scope.equals("一般劳动力") ? "general_labor" : scope.equals("贫困劳动力") ? "poor_labor"
                    : scope.matches("general_labor|poor_labor") ? scope : "general_labor,poor_labor");
            String category = req.need("trainingCategory", "请选择培训类别");
            names(st, t, subject(st, req.need("trainingSubject", "请选择培训科目"), category));
            t.addProperty("begindate", day(req.need("trainingBegindate", "请选择培训时间")));
            t.addProperty("detail", req.need("trainingContent", "请填写公告内容描述"));
            t.addProperty("isSubsidies", req.need("isSubsidies", "请选择是否有补贴"));
            t.addProperty("recommendedWork", req.need("recommendedWork", "请选择是否推荐工作"));
            t.addProperty("trainingTest", req.need("trainingTest", "请选择是否考试"));
            t.addProperty("trainingSubsidies", req.p("isSubsidies").equals("1")
                    ? req.need("trainingSubsidies", "请填写补贴金额") : "");
            List<String> pictures = req.keepFiles();
            t.addProperty("pictureurl", pictures.isEmpty() ? "" : pictures.get(0));
            t.addProperty("pictures", String.join(",", pictures));
            t.addProperty("views", "0");
            t.addProperty("confirmState", "0");
            t.addProperty("createBy", req.me("id"));
            st.insert("trains", t);
            return Store.done("add_result", "add_message", "发布成功");
        });

        // Trainees: the trainings with sign-ups, a training's trainees by state, marking and confirming.
        s.on("getTrainList_Confirm", req -> Store.newest(st.where("trains", t -> Store.matches(t, req, "subjectid=categoryId")
                && Store.str(t, "begindate").startsWith(day(req.p("traintime")))
                && !signups(st, Store.str(t, "id"), p -> true).isEmpty())).stream().map(t -> {
                    JsonObject o = Store.pick(t, "id", "title");
                    o.addProperty("category", Store.str(t, "trainCategory"));
                    o.addProperty("subject", Store.str(t, "trainSubject"));
                    o.addProperty("traintime", Store.str(t, "begindate"));
                    o.addProperty("count", String.valueOf(signups(st, Store.str(t, "id"), p -> true).size()));
                    o.addProperty("state", Store.str(t, "confirmState"));
                    return o;
                }).collect(Collectors.toList()));
        s.on("getTrainStudyList", req -> {
            String type = req.p("type");
            return signups(st, Store.str(st.get("trains", req.p("trainid")), "id"), p -> type.equals("0")
                    ? confirmed(p) == 0 : confirmed(p) == 1 && (type.equals("3") || type.equals("1") == passed(p)))
                    .stream().map(p -> {
                        JsonObject o = Store.pick(p, "name", "sex", "telphone", "trainState");
                        o.addProperty("studyid", Store.str(p, "id"));
                        return o;
                    }).collect(Collectors.toList());
        });
        s.on("getATrainStudyDetail", req -> {
            JsonObject p = trainee(st, req);
            JsonObject t = st.get("trains", req.p("trainid"));
            JsonObject o = Store.pick(p, "name", "sex", "degree", "birth", "age", "trainState");
            o.addProperty("trainingTitle", Store.str(t, "title"));
            o.addProperty("traintime", Store.str(t, "begindate"));
            return o;
        });
        s.on("updateATrainStudyDetail", req -> {
            JsonObject p = trainee(st, req);
            String state = req.need("trainState", "请选择培训结果");
            if (!state.matches("[12]")) {
                throw new Refusal("请选择培训结果");
            }
            if (confirmed(p) == 0) {
                throw new Refusal("该人员尚未确认参加培训");
            }
            p.addProperty("trainState", state);
            return Store.done("change_code", "change_message", "提交成功");
        });
        s.on("commitTrainStudyConform", req -> {
            JsonObject t = st.get("trains", req.p("trainid"));
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : req.need("studyids", "请选择人员").split(",")) {
                JsonObject p = st.find("trainSignups", "id", id.trim());
                if (p == null || !Store.str(p, "trainid").equals(Store.str(t, "id")) || confirmed(p) == 1) {
                    throw new Refusal("所选人员不在待确认名单中");
                }
                chosen.add(p);
            }
            chosen.forEach(p -> p.addProperty("confirm", "1"));
            t.addProperty("confirmState", signups(st, Store.str(t, "id"), p -> confirmed(p) == 0).isEmpty() ? "1" : "0");
            return Store.done("confirm_result", "confirm_message", "确认成功");
        });

        // Training activities.
        s.on("getTrainActivityList", req -> Store.newest(st.all("trainActivities")).stream()
                .map(a -> Store.pick(a, "id", "title", "category", "trainTime", "address")).collect(Collectors.toList()));
        s.on("getTrainactivityDetail", req -> {
            JsonObject a = st.get("trainActivities", req.p("id"));
            a.addProperty("bruseCount", Integer.parseInt(Store.str(a, "bruseCount")) + 1);
            JsonObject o = Store.pick(a, "title", "bruseCount", "category", "subject", "trainTime", "address", "already",
                    "content");
            o.addProperty("pictureurl", req.abs(Store.str(a, "pictureurl")));
            return o;
        });
    }

    /** The subject by id; refuses when there is none or it is not of the category (when one is given). */
    private static JsonObject subject(Store st, String id, String categoryId) {
        JsonObject subject = st.find("trainSubjects", "id", id);
        if (subject == null) {
            throw new Refusal("培训科目不存在");
        }
        if (!categoryId.isEmpty() && !categoryId.equals(Store.str(subject, "categoryId"))) {
            throw new Refusal("培训科目与培训类别不符");
        }
        return subject;
    }

    /** Puts the subject's and its category's ids and names on the record, under the names its lists read. */
    private static void names(Store st, JsonObject o, JsonObject subject) {
        JsonObject category = st.find("trainCategories", "categoryId", Store.str(subject, "categoryId"));
        o.addProperty("categoryId", Store.str(category, "categoryId"));
        o.addProperty("categoryName", Store.str(category, "categoryName"));
        o.addProperty("trainCategory", Store.str(category, "categoryName"));
        o.addProperty("subjectId", Store.str(subject, "id"));
        o.addProperty("subjectName", Store.str(subject, "subjectName"));
        o.addProperty("trainSubject", Store.str(subject, "subjectName"));
    }

    /** A new record with the user's sex (as 男/女) and age. */
    private static JsonObject person(JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("sex", sex(Store.str(user, "sex")));
        String birthday = Store.str(user, "birthday");
        o.addProperty("age", birthday.isEmpty() ? "" : String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears()));
        return o;
    }

    private static String sex(String code) {
        return code.equals("1") ? "男" : code.equals("2") ? "女" : code;
    }

    /** A town or village id as its name (the village with its town); other text as it is. */
    private static String place(Store st, String address) {
        JsonObject a = st.find("areas", "id", address);
        if (a == null) {
            return address;
        }
        JsonObject parent = st.find("areas", "id", Store.str(a, "parentId"));
        return (Store.str(a, "type").equals("village") && parent != null ? Store.str(parent, "name") : "") + Store.str(a, "name");
    }

    private static List<String> roles(JsonObject user) {
        List<String> roles = new ArrayList<>();
        if (user != null && user.has("role")) {
            user.getAsJsonArray("role").forEach(r -> roles.add(r.getAsString()));
        }
        return roles;
    }

    private static JsonObject signup(Store st, String trainId, String userId) {
        List<JsonObject> mine = signups(st, trainId, p -> Store.str(p, "userId").equals(userId));
        return mine.isEmpty() ? null : mine.get(0);
    }

    private static List<JsonObject> signups(Store st, String trainId, Predicate<JsonObject> test) {
        return st.where("trainSignups", p -> Store.str(p, "trainid").equals(trainId) && test.test(p));
    }

    /** The trainee of the request's studyid, refused when it is not of the request's training. */
    private static JsonObject trainee(Store st, Req req) {
        JsonObject p = st.get("trainSignups", req.p("studyid"));
        if (!Store.str(p, "trainid").equals(req.p("trainid"))) {
            throw new Refusal("记录不存在");
        }
        return p;
    }

    private static int confirmed(JsonObject p) {
        return Store.str(p, "confirm").equals("1") ? 1 : 0;
    }

    private static boolean passed(JsonObject p) {
        return Store.str(p, "trainState").equals("1");
    }

    /** "2025-3-5" as "2025-03-05", "2025-3" as "2025-03"; other text as it is. */
    static String day(String date) {
        String[] parts = date.trim().split("-");
        if (!date.trim().matches("\\d{4}(-\\d{1,2}){1,2}")) {
            return date.trim();
        }
        StringBuilder b = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            b.append(String.format("-%02d", Integer.parseInt(parts[i])));
        }
        return b.toString();
    }
}
