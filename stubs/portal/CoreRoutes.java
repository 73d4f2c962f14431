/*
 * Part of the portal stand-in (see PortalServer): signing in, uploads, and the lists that screens
 * of every area share (regions, ethnicities).
 */
package portal;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

class CoreRoutes {
    static void register(PortalServer s) {
        s.open("login", req -> {
            JsonObject user = s.store.find("users", "loginName", req.p("username"));
            if (user == null || !Store.str(user, "password").equals(req.p("password"))) {
                // The app reads resultobject before it looks at the code.
                throw new Refusal(1, "用户名或密码错误", new JsonObject());
            }
            String session = UUID.randomUUID().toString().replace("-", "");
            s.sessions.put(session, user);
            JsonObject o = Store.pick(user, "role", "perm", "name", "areaId", "officeId", "companyId", "mobile",
                    "sex", "photoUrl", "id");
            o.addProperty("sessionid", session);
            return o;
        });
        s.on("dropsession", req -> {
            s.sessions.remove(req.session);
            return "";
        });
        s.on("uploadfilereturnurl", req -> {
            if (req.files.isEmpty()) {
                throw new Refusal("请选择上传的文件");
            }
            List<String> urls = req.keepFiles();
            return String.join(",", urls);
        });
        // The county's towns, each with its villages under "list".
        s.on("getCountyList", req -> {
            List<JsonObject> towns = new ArrayList<>();
            for (JsonObject t : s.store.where("areas", a -> Store.str(a, "type").equals("town"))) {
                JsonObject town = Store.pick(t, "id", "name");
                town.add("list", Store.array(s.store.where("areas", v -> Store.str(v, "parentId").equals(Store.str(t, "id")))
                        .stream().map(v -> Store.pick(v, "id", "name")).collect(Collectors.toList())));
                towns.add(town);
            }
            return towns;
        });
        s.on("getnationalList", req -> s.store.all("nations"));
    }
}
