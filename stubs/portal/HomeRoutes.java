/*
 * Part of the portal stand-in (see PortalServer): the paths of the home screens: sign-in follow-ups, version, news, notices, units.
 */
package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class HomeRoutes {
    /** The roles each scope of an employment notice names, as MessageIssuedActivity's labels say ("0" is everyone). */
    private static final Map<String, List<String>> SCOPES = Map.of("1", List.of("employment_unit_manage"),
            "3", List.of("general_labor", "poor_labor"), "4", List.of("poor_labor"), "5", List.of("general_labor"));

    static void register(PortalServer s) {
        s.on("getAandroidVersion", req -> {
            JsonObject v = s.store.first("version").deepCopy();
            v.addProperty("url", req.abs(Store.str(v, "url")));
            return v;
        });

        // The signed-in user's record (the session holds the store's own record).
        s.on("sys/user/getUserInfo", req -> Store.pick(req.user, "name", "sex", "birthday", "address", "units",
                "position", "office", "telphone"));
        s.on("sys/user/commitModifyPassword", req -> {
            if (!req.me("password").equals(req.p("oldpassword"))) {
                throw new Refusal("原密码错误");
            }
            String password = req.need("newpassword", "请输入新密码");
            if (password.length() < 6 || password.length() > 8) {
                throw new Refusal("新密码为6-8位");
            }
            req.user.addProperty("password", password);
            return Store.done("modifypassword_result", "modifypassword _message", "修改成功");
        });
        s.on("sys/user/updateUserPhoto", req -> {
            if (req.files.isEmpty()) {
                throw new Refusal("请选择头像");
            }
            String url = req.keepFiles().get(0);
            req.user.addProperty("photoUrl", url);
            return url;
        });
        s.on("myProtocol", req -> Store.pick(s.store.get("protocols", "type", req.p("type")), "content"));

        // Banner, news and notices, newest first; pictures and their addresses made absolute.
        s.on("getShufflingFigure", req -> s.store.all("banners").stream()
                .map(b -> withUrl(req, Store.pick(b, "id", "url", "title"), "url")).collect(Collectors.toList()));
        s.on("getShufflingFigureDetail", req -> Store.pick(s.store.get("banners", req.p("id")),
                "id", "title", "createDate", "create_by", "content"));
        s.on("getNewsCategoryList", req -> s.store.all("newsCategories"));
        s.on("getNewsList", req -> {
            List<JsonObject> news = Store.newest(s.store.where("news", n -> Store.str(n, "type").equals(req.p("type"))));
            return PortalServer.with(Store.array(Store.page(news, req).stream()
                    .map(n -> withUrl(req, Store.pick(n, "id", "title", "createDate", "pictureUrl",
                            "informationSource"), "pictureUrl")).collect(Collectors.toList())),
                    "totalPage", String.valueOf(req.pages(news.size(), news.size() + 1)));
        });
        s.on("getNewsMessageDetail", req -> {
            JsonObject n = s.store.get("news", req.p("newsId"));
            n.addProperty("readCountNum", Integer.parseInt(Store.str(n, "readCountNum")) + 1);
            JsonObject o = withUrl(req, Store.pick(n, "id", "title", "createDate", "pictureUrl", "readCountNum",
                    "informationSource"), "pictureUrl");
            // The pictures in the text are this server's files too.
            o.addProperty("message", Store.str(n, "message").replace("\"/files/", "\"" + req.abs("/files/")));
            o.addProperty("isRead", "1");
            return o;
        });
        s.on("getSpecialAnnouncementList", req -> Store.pick(Store.newest(s.store.where("announcements",
                a -> Store.str(a, "type").equals(req.p("type")) && seen(req, a))), "id", "title", "message", "createDate"));
        s.on("getSpecialAnnouncementDetail", req -> Store.pick(s.store.get("announcements", req.p("noticeId")),
                "pictureUrl", "title", "message", "createDate"));
        // Employment notices (type 1, for an audience) and, with "type", a section's notices.
        s.on("sys/user/addEmploymentNotice", req -> {
            String type = req.p("type").isEmpty() ? "1" : req.p("type");
            JsonObject a = new JsonObject();
            a.addProperty("type", type);
            a.addProperty("scope", type.equals("1") ? req.need("scope", "请选择发布对象") : "0");
            a.addProperty("title", req.need("noticeTitle", "请填写通知标题"));
            a.addProperty("message", req.need("noticeContent", "请填写通知内容"));
            a.addProperty("pictureUrl", "");
            a.addProperty("createBy", req.me("name"));
            return Store.str(s.store.insert("announcements", a), "id");
        });

        // Units and the departments of the user's company.
        s.on("getAppDeptList", req -> Store.pick(s.store.all("units"), "id", "companyName"));
        s.on("getUnitsDetail", req -> Store.pick(s.store.get("units", req.p("id")), "createBy", "createDate", "content"));
        s.on("business/companymanage/profile/getAppDeptList", req -> s.store.where("depts",
                d -> Store.str(d, "companyId").equals(req.me("companyId"))).stream().map(d -> {
                    JsonObject o = Store.pick(d, "id", "createDate");
                    o.addProperty("title", Store.str(d, "name"));
                    return o;
                }).collect(Collectors.toList()));
    }

    /**
     * Whether the user sees the notice: its scope is everyone ("0") or names one of the user's roles;
     * the bureau's own users ("direct") and its publisher see it whatever its scope.
     */
    private static boolean seen(Req req, JsonObject a) {
        String scope = Store.str(a, "scope");
        for (JsonElement r : req.user.getAsJsonArray("role")) {
            if (r.getAsString().equals("direct") || SCOPES.getOrDefault(scope, List.of()).contains(r.getAsString())) {
                return true;
            }
        }
        return scope.equals("0") || Store.str(a, "createBy").equals(req.me("name"));
    }

    private static JsonObject withUrl(Req req, JsonObject o, String field) {
        o.addProperty(field, req.abs(Store.str(o, field)));
        return o;
    }
}
