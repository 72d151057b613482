// Stands in for the app's backend: the expression (sticker) packs the server offers
// (sys/exprlist) and one pack's download and contents (sys/exprdetail).
package cn.peldarel.stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static cn.peldarel.stubserver.Store.obj;

final class ExprHandlers {

    private ExprHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("sys/exprlist", r -> {
            List<Object> list = new ArrayList<>();
            for (Store.ExprPack p : s.exprPacks) {
                list.add(obj("expression", p.expression, "exprName", p.exprName,
                        "icon", s.url(p.iconKey), "activeIcon", s.url(p.iconKey),
                        "inactiveIcon", s.url(p.iconKey), "canDownload", 0,
                        "downloadPicUrl", s.url(p.iconKey), "isNew", 0));
            }
            return obj("exprList", list, "showTitleText", "", "showButtonText", "");
        });
        routes.put("sys/exprdetail", r -> {
            String code = r.str("expression", "");
            for (Store.ExprPack p : s.exprPacks) {
                if (p.expression.equals(code)) {
                    List<Object> contents = new ArrayList<>();
                    for (String item : p.items) {
                        String pic = s.url(p.pictures.get(item));
                        contents.add(obj("content", item, "contentName", item, "thumbnail", pic, "original", pic));
                    }
                    Store.Media zip = s.media.get(p.zipKey);
                    return obj("exprName", p.exprName, "dlUrl", s.url(p.zipKey),
                            "contentNum", contents.size(), "dlSize", zip == null ? 0 : zip.bytes.length,
                            "contents", contents);
                }
            }
            throw new StubServer.ApiError(404, "this expression pack does not exist");
        });
    }
}
