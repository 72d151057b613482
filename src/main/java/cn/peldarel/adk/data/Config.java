/*
 * Groups the app's shared constants into nested static holder classes: type and source codes,
 * status codes, message-type codes, key strings, file-name pieces and web page addresses. Most
 * members are compile-time constants. LiveConfig, GiftConfig, MusicConfig and CertConfig also hold
 * mutable static fields, which act as process-wide state that any caller can read or overwrite and
 * which lasts only as long as the process. GiftConfig.GIFT_SIZE is the one value computed at run
 * time, read from resources when GiftConfig is first initialised.
 */
package cn.peldarel.adk.data;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;

/**
 * Config is only a namespace: every member is static and is reached through its path, such as
 * Config.LoginConfig.TYPE_QQ.
 */
public class Config {

    /**
     * Lookups match on the string value, not on the constant name, so change the text only
     * together with every place that reads it.
     */
    public static final String KEY_DESTORY_TIME = "key_destory_time";

    /**
     * Source code used when the settings page is opened from the gain page; 1 is the only such
     * value defined here.
     */
    public static final int FROM_GAIN_PAGE_TO_SETTING = 1;

    /**
     * Web page addresses for the privacy policy and the user service agreement, kept as plain
     * strings.
     */
    public static final class ProtocolType {
        public static final String PRIVACY_PROTOCOL = "https://www.app.example/wap/ad/privacy.html";
        public static final String USER_PROTOCOL = "https://www.app.example/wap/ad/service.html";
    }

    /**
     * Login type codes run from 1 to 6 and then jump to 28 for the access code, so they are
     * identifiers, not indices into an array.
     */
    public static final class LoginConfig {

        public static final int TYPE_WEIBO = 1;
        public static final int TYPE_WEIXIN = 2;
        public static final int TYPE_QQ = 3;
        public static final int TYPE_PHONENUM = 4;
        public static final int TYPE_WEIXIN_OPEN = 5;
        public static final int TYPE_CALENDAR = 6;
        public static final int TYPE_ACCESS_CODE = 28;


        /**
         * The method names are lower-case strings, separate from the numeric TYPE_ codes;
         * TYPE_WEIXIN_OPEN, TYPE_CALENDAR and TYPE_ACCESS_CODE have no matching method string.
         */
        public static final String METHOD_QQ = "qq";
        public static final String METHOD_WEIBO = "weibo";
        public static final String METHOD_WEIXIN = "weixin";
        public static final String METHOD_PHONE = "phone";

        /**
         * Key string for the privacy-checked flag; unlike the method strings it is upper case.
         */
        public static final String CHECK_PRIVACY = "PRIVACY_CHECKED";
    }

    /**
     * Product codes run from 0 to 2; MAIN is 0, so an int field that was never set reads as MAIN.
     */
    public static final class ProductType {
        public static final int MAIN = 0;
        public static final int SDK = 1;
        public static final int LITE = 2;
    }

    /**
     * Holds live-room codes plus mutable live state: isLiving, rewardTip and evaluateReward are
     * plain static fields with no locking, shared by every caller in the process.
     */
    public static final class LiveConfig {
        public static boolean isLiving = false;

        /**
         * Join-source codes are declared out of numeric order and skip 6, 7, 14 and 15, so treat
         * them as tags and not as a range.
         */
        public static final int JOIN_FROM_HOT = 1;
        public static final int JOIN_FROM_FOLLOW = 2;
        public static final int JOIN_FROM_LATEST = 3;
        public static final int JOIN_FROM_PROVINCE = 4;
        public static final int JOIN_FROM_CITY = 5;
        public static final int JOIN_FROM_DEMAND = 16;
        public static final int JOIN_FROM_METOR_SHOWER = 10;
        public static final int JOIN_FROM_PUSH = 9;
        public static final int JOIN_FROM_PROFILE = 8;
        public static final int JOIN_FROM_WHISPER_REC = 19;
        public static final int JOIN_FROM_FMCALLUP = 13;
        public static final int JOIN_FROM_OTHER_APP = 11;
        public static final int JOIN_FROM_SCHEME = 12;
        public static final int JOIN_FROM_ZFM = 17;
        public static final int JOIN_FROM_NEWER = 18;

        /**
         * Room kinds; 1, 2 and 4 have no constant here.
         */
        public static final int ROOM_NORMAL = 0;
        public static final int ROOM_FM = 3;
        public static final int ROOM_CHAT = 5;

        /**
         * Zero marks entry by joining a room; the negative values mark creating a video room (-1)
         * or an FM room (-2).
         */
        public static final int LIVE_FROM_JOIN = 0;
        public static final int LIVE_FROM_CREATE_VIDEO = -1;
        public static final int LIVE_FROM_CREATE_FM = -2;
        /**
         * Key strings for remembering the last golden egg level and button index that were chosen.
         */
        public static final String LAST_GOLDEGG_LEVEL = "GOLD_EGG_LAST_SELECTION";
        public static final String LAST_GOLDEGG_BTNINDEX = "GOLD_EGG_LAST_SUBINDEX_LEVEL";

        public static String rewardTip;

        public static String evaluateReward;

        /**
         * 5 * 60 * 1000 = 300,000 ms, or five minutes, which fits easily in an int.
         */
        public static final int LIVE_REFRESH_INTER = 5 * 60 * 1000;//直播间刷新获取观众列表的时间间隔
        /**
         * 2 * 60 * 1000 = 120,000 ms, or two minutes.
         */
        public static final int LIVE_SYNCLATEST_INTER = 2 * 60 * 1000;    //多久才去获取一次私信信息，获取到之后刷新私信列表页面

    }

    /**
     * Payment channel codes are not contiguous: 1 is deprecated, 2 to 4 follow it, and 18 stands
     * apart.
     */
    public static final class PayConfig {
        @Deprecated
        public static final int PAY_TYPE_APPLE = 1;
        public static final int PAY_TYPE_ALI = 2;
        public static final int PAY_TYPE_WECHAT = 3;
        public static final int PAY_TYPE_UNION = 4;
        public static final int PAY_TYPE_GOOGLE = 18;
    }

    /**
     * PK event codes are spaced by thousands, with SETTLING at 4100 between PKING and PULISH;
     * INVALID is 0, so a field that was never set reads as no event.
     */
    public static final class PkPart {
        public static final int INVALID = 0;           //无效事件
        public static final int APPLY = 1000;           //申请队友
        public static final int CANCEL = 2000;          //取消申请
        public static final int REJECT = 3000;          //拒绝
        public static final int PKING = 4000;           //开始PK
        public static final int SETTLING = 4100;        //送礼结算过程中
        public static final int PULISH = 5000;          //结算成功
        public static final int SURRENDER = 6000;       //投降
    }

    /**
     * Posting restriction codes run from 0 to 6 with no gaps; 0 is the unset default.
     */
    public static final class PostState {
        public static final int POST_TOOL_TYPE_EMPTY = 0;//代金券或者免费
        public static final int POST_TOOL_TYPE_FACE = 1;//表情
        public static final int POST_TOOL_TYPE_VOICE = 2;//语音
        public static final int POST_TOOL_TYPE_ZXH = 3;//紫色气球
        public static final int POST_TOOL_TYPE_KEY = 4;//钥匙
        public static final int POST_TOOL_TYPE_NONE = 5;//禁止任何组件发言
        public static final int POST_TOOL_TYPE_GIFT = 6;//发红包
    }

    /**
     * Every message type value is unique, but the values are declared out of order and many
     * numbers have no constant (4, 12 to 18, 30, 36, 44, 50 to 54, 56 to 60, 71 to 100). Code that
     * switches on them needs a default branch, and the private-message types 101 to 111 form their
     * own block.
     */
    public static final class MsgType {
        public static final int MSG_TYPE_TEXT = 1;             //文字
        public static final int MSG_TYPE_PIC = 2;              //普通图片
        public static final int MSG_TYPE_ADD_SHADOW = 3;       //接受交换私信邀请
        public static final int MSG_TYPE_APPLY_SHADOW_SELF = 5;//发起交换私信
        public static final int MSG_TYPE_APPLY_SHADOW_OPPOSITE = 6;//被邀请交换私信
        public static final int MSG_TYPE_NEW_PIC = 7;         //新带锁照片
        public static final int MSG_TYPE_VOICE = 8;            //语音
        public static final int MSG_TYPE_EXPRESS = 9;          //表情
        public static final int MSG_TYPE_NOTICE = 10;           //系统消息

        public static final int MSG_TYPE_RANDOM_CHAT = 11;  //随机匹配模式下，在匹配到了对方后收到的消息

        public static final int MSG_TYPE_EXPRESS_PUHCN = 20;   //伪装表情发送自己能看到

        public static final int MSG_TYPE_ZXH_ASK = 21;   //听说有人问你--信封(信件问，回答，信封)问问
        public static final int MSG_TYPE_ZXH_ANS = 22;  //听说有人答你了
        public static final int MSG_TYPE_FATE = 23;    //缘分
        public static final int MSG_TYPE_VIDEO = 24;   //视频
        public static final int MSG_TYPE_HEAD = 25;//头像
        public static final int MSG_TYPE_REAL_PORTRAIT = 26;//真实头像
        public static final int MSG_TYPE_BIND_WX = 27;//绑定微信号

        public static final int MSG_TYPE_GAME_INTERACT = 28;//互动相关的interact


        public static final int MSG_TYPE_CHAT_LIKE = 29;//微聊点赞
        public static final int MSG_TYPE_DARE_START = 31;//挑战开始
        public static final int MSG_TYPE_DARE_JOIN = 32;//挑战加入
        public static final int MSG_TYPE_DARE_END = 33;//挑战结束
        public static final int MSG_TYPE_DARE_RESTART = 34;//挑战重新开始

        public static final int MSG_TYPE_SAY_HELLO = 35; //打招呼需求

        public static final int MSG_TYPE_DO_SYNC = 38;//通知对方进行一次联系人同步
        public static final int MSG_TYPE_NEAR_BY = 37;//最近联系人

        public static final int MSG_TYPE_GUIDE_APPLY_FRIEND = 39;  //服务号申请好友消息，包含了申请好友条件

        public static final int MSG_TYPE_FRIEND_MATCH = 40;//服务号催人开礼包

        public static final int MSG_TYPE_RECOMMEND_RISK = 41;

        public static final int MSG_TYPE_ADD_FRIEND = 19; //加好友的信息，区别于加影子和微信好友
        @Deprecated
        public static final int MSG_TYPE_DO_EXCHANGE = 42;//自动交换微信

        public static final int MSG_TYPE_DRESSUP_GUIDE = 43;//妆造的聊天引导消息



        public static final int MSG_TYPE_LUCKY = 48; //幸运卡

        public static final int MSG_TYPE_MARKET = 47;//定向营销弹窗消息

        public static final int MSG_TYPE_GIFT = 49;//签到运营卡，对应换线物品

        public static final int MSG_TYPE_RED = 45;
        public static final int MSG_TYPE_RED_GRAB = 46;//抢到红包
        //直播相关消息
        public static final int MSG_TYPE_LIVE_GUIDE = 55;//开播引导模板

        public static final int MSG_TYPE_LIVE_BOTTLE = 61;//有人扔瓶子了

        public static final int MSG_TYPE_LOVEGROUP_REMIND = 62;//告白墙用户信息不全提醒

        public static final int MSG_TYPE_SPAM = 63;//违规字符安抚
        public static final int MSG_TYPE_DMX_ASK = 64;//主动同城门
        public static final int MSG_TYPE_DMX_ANS = 65;//回应同城门
        public static final int MSG_TYPE_DRIFT_BOTTLE = 66;//骚扰瓶
        public static final int MSG_TYPE_GIF_EXPRESSION = 67;//gif表情


        public static final int MSG_TYPE_SONG_GUESS = 68;//歌曲猜猜猜
        public static final int MSG_TYPE_SONG_GUESS_REPLY = 69;//歌曲回答
        public static final int MSG_TYPE_SONG_GUESS_RESULT = 70;//歌曲猜中
        //私信相关
        public static final int MSG_TYPE_WHISPER = 101;//私信
        public static final int MSG_TYPE_WHISPER_REPLY = 102;//回复他私信
        public static final int MSG_TYPE_WHISPER_EVALUATE = 103; //评分的
        public static final int MSG_TYPE_WHISPER_EVALUATE_ANSWER = 104; //评分回复的
        public static final int MSG_TYPE_WHISPER_REPLY_EVALUATE = 105; //评分的
        public static final int MSG_TYPE_WHISPER_REPLY_EVALUATE_ANSWER = 106; //评分回复的
        public static final int MSG_TYPE_WHISPER_GUIDE = 107;//引导聊天
        public static final int MSG_TYPE_WHISPER_REPLY_GUIDE = 108;//我回复聊天
        public static final int MSG_TYPE_WHISPER_INVITE = 109;//私信房间，邀请函
        public static final int MSG_TYPE_WHISPER_REPLY_INVITE = 110;//我回复邀请


        public static final int MSG_TYPE_WHISPER_THUMB = 111;//多人回复聊天

    }

    /**
     * Gift file-name pieces, key strings and one piece of shared gift-panel state.
     */
    public static final class GiftConfig {

        public static final String NEWER_ROSE_GOT = "newer_rose_got";

        /**
         * The directory piece already carries its leading and trailing slash.
         */
        public static final String GIFT_PATH = "/.gift/";
        public static final String GIFT_VIDEO_PATH = "giftv";
        /**
         * The small and big image names differ only in these suffixes, and both are .png.
         */
        public static final String GIFT_SMALL_SUFFIX = "_small.png";
        public static final String GIFT_BIG_SUFFIX = "_big.png";
        public static final String GIFT_TAB = "last_gift_tab";
        /**
         * Page type of the open gift panel (5 is the chat panel); gift cells read it for their colours.
         */
        public static int count;
        /**
         * Computed once, when GiftConfig is initialised, by reading the default_gap_120 dimension
         * in device pixels from the application context. That context must already exist when the
         * first read or write of count or GIFT_SIZE triggers initialisation; reading the inlined
         * string constants does not trigger it.
         */
        public static final int GIFT_SIZE = TbadkApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.default_gap_120);
    }

    /**
     * Codes for where the mall was opened from, 101 to 104, with no gaps.
     */
    public static final class MallConfig {
        public static final int FROM_LUCKY_DIALOG = 101;
        public static final int FROM_MY_PROFILE_TAB = 102;
        public static final int FROM_CHAT = 103;
        public static final int FROM_MY_COIN = 104;
    }

    public static final class MusicConfig {
        /**
         * Id of the background music now playing, or -1 when none plays.
         */
        public static int curMusicId = -1;
    }

    /**
     * Two modes, set (0) and search (1).
     */
    public static final class StagConfig {
        public static final int STAG_MODE_SET = 0;
        public static final int STAG_MODE_SEARCH = 1;
    }


    /**
     * Certification status codes do not follow the order of the process: not submitted is 100,
     * reviewing 0, passed 1 and rejected 2. Compare them for equality, not with < or >. An int
     * that was never set reads as 0, which means reviewing and not "not submitted".
     */
    public static final class CertConfig {
        public static final int CERT_UNDO = 100;//未提交
        public static final int CERT_DONE = 1;//通过
        public static final int CERT_ING = 0;//审核中
        public static final int CERT_REJECTED = 2;//被拒绝

        /**
         * Source code for opening certification from the living page.
         */
        public static final int FROM_LIVING_PAGE = 1;

        /** Number of pages of the certification screen shown now; its last page submits. */
        public static int pageNum;
    }

}
