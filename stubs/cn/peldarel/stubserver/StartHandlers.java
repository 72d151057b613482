// Stands in for the app's backend: start and sign-in endpoints (sys/init, sys/syncext, sys/nlinit,
// sys/vcode, sys/login, sys/phonelogin, sys/accountlist, sys/accountlogin, sys/childadd,
// sys/childlist, sys/childlogin, sys/logout, u/sync, u/conf, sys/initext,
// sys/pushack).
package cn.peldarel.stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static cn.peldarel.stubserver.Store.obj;

final class StartHandlers {

    /** The most child accounts one account may have. */
    static final int MAX_CHILDREN = 3;

    private static final String[] DEVICE_FIELDS = {"deviceId", "deviceId2", "deviceToken",
            "deviceTokenType", "deviceOs", "deviceOp", "deviceType", "deviceInfo", "appVersion",
            "apiVersion", "channel", "appName"};

    private StartHandlers() {
    }

    static void register(Map<String, StubServer.Handler> routes, Store s) {
        routes.put("sys/init", r -> {
            recordDevice(s, r);
            // The version the client reports is the newest this server knows: no update.
            // conf: the client's switches; the hosts to fall back to are this server's own, and the
            // caller's youth mode (a guardian password set, the mode on) comes from youth/*.
            Store.User me = r.caller();
            String host = java.net.URI.create(s.base).getAuthority();
            return obj("showUpdate", 0, "hasUpdate", 0, "newVersion", r.str("appVersion", ""),
                    "staticResources", List.of(), "gradeBgPicPrefix", "",
                    // what an invite shares: the caller's bbid, the invite code others bind
                    "shareBbid", me == null ? null : shareBbid(s, me),
                    "certificateUrl", s.base + "h5/certificate",
                    "conf", obj("peldarelIp", host, "mediaIp", host, "pipeIp", host, "payIp", host,
                            "peldarelErrorThd", 10, "mediaErrorThd", 10, "pipeErrorThd", 10, "payErrorThd", 10,
                            "bolYouthSet", me != null && s.youthPasswords.containsKey(me.uId) ? 1 : 0,
                            "bolYouthOpened", me != null && s.youthOpened.getOrDefault(me.uId, false) ? 1 : 0));
        });
        routes.put("sys/initext", r -> {
            recordDevice(s, r);
            return null;
        });
        routes.put("sys/syncext", r -> {
            recordDevice(s, r);
            // the features the app offers are on, as for a normal user: earnings can be exchanged
            // (bolMyEarningWithdraw), audio rooms (bolOpenZfm), gifts and dares in a private chat (bolImGift,
            // bolChatDare), partner earnings (bolPartnerEarning); the family tab's one item is the werewolf game
            // (fmAdList type 1); the terms and the privacy policy are pages of this host; a private chat's red envelope
            // holds up to 500 coins (chatRedMaxCoin), and a dare there can be joined for 300 s; partners get the
            // share pt/earning pays (partnerEarningRate); the app's own account answers the help chat (bbChatYUId); a
            // live room's host may publish wishes (bolOpenZroomWish) and the room page shows its link-mic and lottery
            // entries (zRoomGameShowConf.inZRoom 3, 6); its more menu offers the room's friend chats (bolOpenZRoomIm) and
            // the host's fan club (loveGroupConf) and the travel item, the random call (inMore 6)
            return obj("conf", obj("bolMyEarningWithdraw", 1, "baobaoServiceUrl", s.base + "h5/agreement",
                    "baobaoSecretUrl", s.base + "h5/privacy", "chatRedMaxCoin", 500, "chatDareTimeout", 300,
                    // the Me page's earning and real-name rows, the pre-live beauty control, the host's
                    // talent and text stickers in the room menu
                    "bolMyEarning", 1, "bolCertificate", 1, "bolOpenBeautyCamera", 1,
                    "bolShowGiftTechnology", 1, "bolShowTextSticker", 1,
                    "partnerEarningRate", WalletHandlers.PARTNER_EARNING_RATE, "bolOpenZfm", 1, "bolImGift", 1,
                    "bolChatDare", 1, "bolPartnerEarning", 1, "bbChatYUId", s.official.uId,
                    // the whisper tab: its follow, city and global lists, posting, a card's hug and reply,
                    // and the topic card opening its topic (topicGuideType 2)
                    "bolOpenFeedFollow", 1, "bolOpenFeedCity", 1, "bolOpenFeedGlobal", 1, "bolOpenSendFeed", 1,
                    "bolOpenFeedInteract", 1, "topicGuideType", 2, "bolOpenZroomWish", 1, "bolOpenZRoomIm", 1,
                    // voice calls: an incoming one through the call pipe and the random call
                    "bolCanMakeCall", 1),
                    "loveGroupConf", obj("bolLoveGroup", 1, "openCoin", 0),
                    "zRoomGameShowConf", obj("inZRoom", List.of(3, 6), "inMore", List.of(6), "redPointList", List.of()),
                    "quickMsgList", List.of(),
                    "fmAppConfig", obj("fmAdList", List.of(obj("type", 1, "imgUrl", s.url(wolfEntry(s)), "clickUrl", ""))));
        });
        routes.put("sys/nlinit", r -> {
            String token = s.token();
            s.loginTokens.add(token);
            return obj("loginToken", token, "bolDisplayWeibo", 0, "bolMobileAuthLogin", 0,
                    "loginImgUrl", "", "bolOpenVisiterBox", 0, "bolBindInviteCode", 1,
                    "noticeText", "");
        });
        routes.put("sys/vcode", r -> {
            s.sendCode(r.str("areaCode", ""), r.need("telNum"));
            return null;
        });
        routes.put("sys/login", r -> login(s, r));
        routes.put("sys/phonelogin", r -> {
            String identity = s.phoneLoginTokens.get(r.need("phoneLoginToken"));
            if (identity == null) {
                throw new StubServer.ApiError(403, "login expired, please log in again");
            }
            List<String> accounts = s.identities.computeIfAbsent(identity, k -> new ArrayList<>());
            String yUId = r.str("yUId", "");
            Store.User u;
            boolean created = false;
            if (yUId.isEmpty()) {
                u = s.newUser();
                if (identity.startsWith("tel:")) {
                    u.telNum = identity.substring("tel:".length());
                }
                accounts.add(u.uId);
                created = true;
            } else if (accounts.contains(yUId)) {
                u = s.users.get(yUId);
            } else {
                throw new StubServer.ApiError(403, "this account is not bound to the phone");
            }
            Map<String, Object> data = loginData(s, u, r.intv("type", 4), created, identity);
            // the account is chosen: nothing is left to choose from
            data.put("userList", List.of());
            return data;
        });
        routes.put("sys/accountlogin", r -> {
            Store.User me = r.me();
            Store.User u = s.user(r.need("yUId"));
            if (!sameOwner(s, me, u)) {
                throw new StubServer.ApiError(403, "this account is not yours");
            }
            return loginData(s, u, 0, false, null);
        });
        routes.put("sys/accountlist", r -> {
            Store.User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (sameOwner(s, me, u)) {
                    list.add(s.userJson(u, me));
                }
            }
            return obj("userList", list);
        });
        routes.put("sys/childadd", r -> {
            Store.User me = r.me();
            Store.User root = s.users.getOrDefault(me.parentUid, me);
            if (children(s, root).size() >= MAX_CHILDREN) {
                throw new StubServer.ApiError(403, "no more child accounts can be added");
            }
            Store.User c = s.newUser();
            c.parentUid = root.uId;
            // the portraits the completion page gives the child with the sex picked there
            String male = s.defaultPortrait(1);
            String female = s.defaultPortrait(2);
            return obj("uId", c.uId, "nickName", c.nickName, "portraitUrl", "", "portraitKey", "",
                    "sex", 0, "portraitConf", obj("maleKey", male, "maleUrl", s.url(male),
                            "femaleKey", female, "femaleUrl", s.url(female)));
        });
        routes.put("sys/childlist", r -> {
            Store.User me = r.me();
            Store.User root = s.users.getOrDefault(me.parentUid, me);
            List<Object> list = new ArrayList<>();
            list.add(s.userJson(root, me));
            for (Store.User c : children(s, root)) {
                list.add(s.userJson(c, me));
            }
            return obj("userList", list, "bolCanAddChild", children(s, root).size() < MAX_CHILDREN ? 1 : 0);
        });
        routes.put("sys/childlogin", r -> {
            Store.User me = r.me();
            Store.User u = s.user(r.need("yUId"));
            String myRoot = me.parentUid == null ? me.uId : me.parentUid;
            String itsRoot = u.parentUid == null ? u.uId : u.parentUid;
            if (!myRoot.equals(itsRoot)) {
                throw new StubServer.ApiError(403, "this account is not yours");
            }
            return loginData(s, u, 0, false, null);
        });
        routes.put("sys/logout", r -> {
            Store.User me = r.caller();
            if (me != null && me.uId.equals(s.currentUid)) {
                s.currentUid = null;
            }
            return null;
        });
        routes.put("u/sync", r -> {
            Store.User me = r.me();
            boolean paid = false;
            for (Store.Order o : s.orders.values()) {
                paid |= o.paid && o.uId.equals(me.uId);
            }
            Map<String, Object> user = s.userJson(me, me);
            user.put("userMedal", ProfileHandlers.userMedal(s, me));
            return obj("user", user, "bolShowMyGuard", 0, "bolPaid", paid ? 1 : 0,
                    "isCertificateTel", me.telNum.isEmpty() ? 0 : 1, "isShowNoble", 0,
                    "taskCenterConf", obj(), "gradeConf", List.of(),
                    "bolShowSwitchAccount", 0, "bolShowTelBind", me.telNum.isEmpty() ? 1 : 0,
                    "luckyItem", ProfileHandlers.unusedLucky(s, me),
                    // no user is in a union here: the union page, where one applies, opens without an agreement
                    "zroomUnion", obj("unionName", "", "hasAgree", 2, "h5Url", s.base + "h5/union"));
        });
        routes.put("u/conf", r -> {
            r.me();
            return obj("industryList", obj("industryNum", 0, "industry", List.of()),
                    "careerList", obj("careerNum", 0, "career", List.of()),
                    "tagList", List.of(), "selectedTagList", List.of(),
                    "tagStat", obj("maxTagNum", 10, "selectedTagNum", 0, "tagMaxLength", 10,
                            "customTagMaxNum", 3));
        });
        routes.put("sys/pushack", r -> {
            s.pushAcks.add(r.num("pushId", 0));
            return null;
        });
    }

    /** The family tab's werewolf entry's picture (stored once): a plain navy disc, made here. */
    private static String wolfEntry(Store s) {
        return s.media.computeIfAbsent("fmwolf", k -> {
            BufferedImage disc = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < 96; y++) {
                for (int x = 0; x < 96; x++) {
                    disc.setRGB(x, y, (x - 47.5) * (x - 47.5) + (y - 47.5) * (y - 47.5) <= 48 * 48 ? 0xff1e3a5f : 0);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(disc, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new Store.Media(k, "image/png", png.toByteArray());
        }).key;
    }

    /** The same invite on each channel (ShareBbid): its text, the inviter's page and portrait. */
    private static Map<String, Object> shareBbid(Store s, Store.User me) {
        Map<String, Object> item = obj("type", 0, "text", "Join me, my invite code is " + me.bbid,
                "link", s.base + "h5/invite?bbid=" + me.bbid, "picUrl", s.url(me.portraitKey));
        return obj("weixin", item, "moments", item, "weibo", item, "qq", item, "qzone", item);
    }

    /** Accounts that share a login identity (the same phone, the same open id). */
    private static boolean sameOwner(Store s, Store.User a, Store.User b) {
        if (a.uId.equals(b.uId)) {
            return true;
        }
        for (List<String> accounts : s.identities.values()) {
            if (accounts.contains(a.uId) && accounts.contains(b.uId)) {
                return true;
            }
        }
        return false;
    }

    private static List<Store.User> children(Store s, Store.User root) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (root.uId.equals(u.parentUid)) {
                out.add(u);
            }
        }
        return out;
    }

    private static void recordDevice(Store s, Req r) {
        String id = r.str("deviceId", r.str("deviceId2", ""));
        if (id.isEmpty()) {
            return;
        }
        Map<String, String> d = s.devices.computeIfAbsent(id, k -> new LinkedHashMap<>());
        for (String f : DEVICE_FIELDS) {
            String v = r.str(f);
            if (v != null) {
                d.put(f, v);
            }
        }
        Store.User u = r.caller();
        if (u != null) {
            u.devices.add(id);
        }
    }

    /**
     * type 4: phone + SMS code from sys/vcode; 1 weibo accessToken; 2 weixin code; 3 qq and 28
     * one-tap carrier login: openId (or accessToken). A new identity makes a new account.
     */
    private static Map<String, Object> login(Store s, Req r) throws StubServer.ApiError {
        int type = r.intv("type", 0);
        String identity;
        String tel = "";
        if (type == 4) {
            tel = r.need("telNum");
            s.checkCode(tel, r.str("verifyCode", r.str("vcode", "")));
            identity = "tel:" + tel;
        } else {
            String key = r.str("openId");
            if (key == null || key.isEmpty()) {
                key = r.str("code");
            }
            if (key == null || key.isEmpty()) {
                key = r.need("accessToken");
            }
            identity = "t" + type + ":" + key;
        }
        List<String> accounts = s.identities.computeIfAbsent(identity, k -> new ArrayList<>());
        boolean created = accounts.isEmpty();
        Store.User u;
        if (created) {
            u = s.newUser();
            u.areaCode = r.str("areaCode", "");
            u.telNum = tel;
            accounts.add(u.uId);
        } else {
            u = s.users.get(accounts.get(0));
        }
        String did = r.str("deviceId", "");
        if (!did.isEmpty()) {
            u.devices.add(did);
        }
        return loginData(s, u, type, created, identity);
    }

    private static Map<String, Object> loginData(Store s, Store.User u, int type, boolean created,
                                                 String identity) {
        s.currentUid = u.uId;
        String phoneLoginToken = "";
        List<Object> userList = new ArrayList<>();
        if (identity != null) {
            phoneLoginToken = s.token();
            s.phoneLoginTokens.put(phoneLoginToken, identity);
            // an identity seen before offers its accounts to choose from; a new one has only this
            for (String id : created ? List.<String>of() : s.identities.get(identity)) {
                Store.User o = s.users.get(id);
                userList.add(obj("uId", o.uId, "nickName", o.nickName, "sex", o.sex,
                        "portraitUrl", s.url(o.portraitKey), "bbid", o.bbid));
            }
        }
        boolean needReg = u.nickName.isEmpty();
        // the account's phone still asks to be certified, unless this login (type 4) proved it by the
        // code just typed
        boolean certifyTel = !u.telNum.isEmpty() && type != 4;
        return obj("uId", u.uId, "needReg", needReg ? 1 : 0, "isReg", created ? 1 : 0,
                "bbid", u.bbid, "type", type,
                "user", obj("nick_name", u.nickName, "sex", u.sex.matches("\\d+") ? Integer.parseInt(u.sex) : 0,
                        "portrait", s.url(u.portraitKey)),
                "isCertificateTel", certifyTel ? 1 : 0, "userList", userList,
                "bolPhoneRegistered", created ? 0 : 1, "phoneLoginToken", phoneLoginToken);
    }
}
