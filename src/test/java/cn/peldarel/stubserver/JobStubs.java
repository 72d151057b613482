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

    /**
     * Adds an expression pack with the named stickers, each a plain square (also on the media host,
     * for the pack's page), and its download (a zip of the pack's folder: thumbnail/ and original/
     * pictures); returns its code.
     */
    public static String exprPack(String name, String... stickers) throws Exception {
        Store s = store();
        synchronized (s) {
            Store.ExprPack p = new Store.ExprPack();
            p.expression = "expr" + s.id();
            p.exprName = name;
            p.items.addAll(java.util.Arrays.asList(stickers));
            p.iconKey = s.defaultPortrait(1);
            byte[] square = s.media.get(p.iconKey).bytes;
            java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
                for (String sticker : stickers) {
                    p.pictures.put(sticker, s.put("pic", "image/png", square));
                    for (String dir : new String[] {"thumbnail", "original"}) {
                        out.putNextEntry(new java.util.zip.ZipEntry(p.expression + "/" + dir + "/" + sticker + ".png"));
                        out.write(square);
                    }
                }
            }
            p.zipKey = s.put("expr", "application/zip", zip.toByteArray());
            s.exprPacks.add(p);
            return p.expression;
        }
    }

    /** The app-lock password (its md5) the user set through s/password, or null. */
    public static String lockPassword(String uId) throws Exception {
        Store s = store();
        synchronized (s) {
            return s.lockPasswords.get(uId);
        }
    }

    /** The user a WeChat account is bound to (u/wxbind), or null. */
    public static String wxBoundTo(String account) throws Exception {
        Store s = store();
        synchronized (s) {
            return s.wxBinds.get(account);
        }
    }

    /** Grants the user a red packet on a coin pack, valid for an hour; returns its luckyId. */
    public static String luckyItem(String uId, long itemId, int rewardNum) throws Exception {
        Store s = store();
        synchronized (s) {
            Store.LuckyItem l = new Store.LuckyItem();
            l.luckyId = "l" + s.id();
            l.uId = uId;
            l.itemId = itemId;
            l.rewardNum = rewardNum;
            l.expireTime = System.currentTimeMillis() / 1000 + 3600;
            s.luckyItems.put(l.luckyId, l);
            return l.luckyId;
        }
    }
}
