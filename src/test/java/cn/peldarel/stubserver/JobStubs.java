package cn.peldarel.stubserver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * What the running stub server has recorded from the app (reports, push acks), for job tests to
 * check, and the expression packs it offers, put there as its operators would.
 */
public final class JobStubs {
    private JobStubs() {
    }

    private static Store store() throws Exception {
        Field f = StubServer.class.getDeclaredField("store");
        f.setAccessible(true);
        return (Store) f.get(null);
    }

    /** The fields of every report sent to a path (s/report, anti/report, feedback/add ...), oldest first. */
    public static List<Map<String, String>> reports(String path) throws Exception {
        Store s = store();
        List<Map<String, String>> out = new ArrayList<>();
        synchronized (s) {
            for (Store.Report r : s.reports) {
                if (r.path.equals(path)) {
                    out.add(r.fields);
                }
            }
        }
        return out;
    }

    /** The push ids acknowledged through sys/pushack. */
    public static List<Long> pushAcks() throws Exception {
        Store s = store();
        synchronized (s) {
            return new ArrayList<>(s.pushAcks);
        }
    }

    /** Adds an expression pack with the named stickers; returns its code. */
    public static String exprPack(String name, String... stickers) throws Exception {
        Store s = store();
        synchronized (s) {
            Store.ExprPack p = new Store.ExprPack();
            p.expression = "expr" + s.id();
            p.exprName = name;
            p.items.addAll(java.util.Arrays.asList(stickers));
            s.exprPacks.add(p);
            return p.expression;
        }
    }
}
