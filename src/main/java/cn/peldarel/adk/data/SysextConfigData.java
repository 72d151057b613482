package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * Server-side switches and settings; most "bol" fields use 1 for on and 0 for off.
 */
public class SysextConfigData implements Serializable {
    /**
     * 充值提醒
     */
    public static final int CHARGE_NOTICE = 420;

    /**
     * Fallback chat price, used until the server sends one.
     */
    private static final long DEFAULT_IM_PRICE = 10L;
    private static final String DEFAULT_OFFICIAL_PURL = "http://cdn.example/pic/w/1e4b430c60319a1cd15cc268d";
    private static final String DEFAULT_OFFICIAL_NICKNAME = "官方团队";
    private static final int DEFAULT_OFFICIAL_WID = 20;

    public int rtcEnable;
    public int createChatGiftId;
    public int newExprNotice; // 每次启动检查新表情的间隔
    public int familyMsgPTime;
    public int familyCreateNameLimit; // 创建陌团的字数限制
    public String rtcId;
    public String rtcPlace;
    public int warnRtcLen; // 延时报警界限, 单位毫秒
    public int warnRtmpLen; // 延时报警界限, 单位帧
    public int warnInterval; // 警报间隔，单位分钟
    public String clientIP; // 客户端IP地址
    public String activityTabIcon; //活动tab图标
    public String activityTabUrl; //活动tab链接
    public int bolAppDownloadGuide; // app分享引导
    public String appDownloadGuide; // app分享引导
    /**
     * 好评引导
     */
    public int bolGoEvaluate;
    /**
     * 弹窗链接
     */
    public String popupH5Url;
    /**
     * 公会统计申请
     */
    public int partnerEarningRate;
    // 聊天
    public long chatPrice = DEFAULT_IM_PRICE;
    public String bbChatYUId; // 息舞作者YUID
    /**
     * The official-account fields start with these defaults and are replaced only when the server
     * supplies values.
     */
    public int bbChatWId = DEFAULT_OFFICIAL_WID; // 息舞官方WuserId
    public String bbChatPicUrl = DEFAULT_OFFICIAL_PURL;
    public String bbChatNickName = DEFAULT_OFFICIAL_NICKNAME;
    /**
     * Chooses the long-connection strategy: 0 or 1.
     */
    public int longConnectStrategy; // 长连接策略0, 1实测
    public long cardPTime; // 结束卡片ptime
    public String wxLuckyItem;
    public String wxLuckyItemPicUrl;

    public String noBeautyCameraCertUrl;

    public String baobaoServiceUrl; // 邀请码邀请人

    public String baobaoHostUrl;
    /**
     * 是不是开https
     */
    public int bolHttps;
    public int bolDNSCache; //dns缓存开关
    public int bolMediaHttps; // 是不是开mediahttps
    public int bolCanMakeCall; // voice calls (the older strategy config read it from this sync as well)
    /**
     * Price of a single-host room.
     */
    public int zDanPrice; //  单人房金额
    public int zPkDanPrice; // pk蛋价格
    public int questionVersion;
    public String officialPortrait;
    public String baobaoSecretUrl;
    // 弹窗认证
    public int bolCertificate; // 弹窗显示母开关
    public int bolCertificatePicInHand; // 弹窗显示_怕被盗照
    public int bolCertificateTel; // 弹窗显示_绑定手机
    public int bolCertificateZhibo; // 弹窗显示_认证直播
    public int bolCertificateReply; // 弹窗显示_提升回复率
    public int bolCertificateAli; // 弹窗显示_提现支付宝
    public int bolCertificateCommit; // 弹窗显示_弹窗提交后
    public int bolSingCertTel; // 需不需要绑定手机才能跟异性聊天1弹0不弹
    public int bolNeedTelBind; // 个人页面绑定手机bolEnable
    public int bolCertificateBaobao; // 弹窗显示_认证
    /**
     * 美颜摄像头
     */
    public int beautyCameraType;// 1不开启美颜，2.原生美颜 3.自带美颜
    /**
     * Non-null by default, so reading the share data needs no null check.
     */
    public LiveShareData zShare = new LiveShareData();
    public int bol18Truth;
    /**
     * im间隔接口懂得送礼哦
     */
    public int giftInterval;
    public int bolCreateZfm;
    public int chatDareTimeout;
    public int groupDareTimeout;
    public int chatRedMaxCoin;
    public int familyRedMaxCoin;
    public int groupRedMaxCoin;
    public int bolChatDare;
    public int bolGroupDare;
    public int bolMyEarning; // 我的No1开关
    public int bolMyEarningWithdraw; // 我的No1提现开关
    public int bolOpenMagicGift; // 特效礼物
    public int bolOpenPk; // pk总开关
    public int bolVideoWhisper; //后悔药开关
    public int bolEnablePk; // 开启pk按钮，按钮展示
    public int bolOpenGainGrade; // 开启获得的等级开关
    public int bolOpenCoinGrade; // 开启赚取的等级开关
    public int bolGroupVideo; //群视频开关
    public int bolGroupFaceCamera; //群视频开关
    public int bolChatVideo; //单聊视频开关
    public int bolChatFaceCamera; //单聊视频开关
    public int bolOpenNewList; //新排行榜
    public int bolFate; //缘分
    public int bolImGift; //1开0关， 聊天礼物开关
    public int bolShowDonateList;
    public int bolShowGiftTechnology;
    public int bolOpenSendFeed; // 1开 0关，发送动态的开关
    public int bolShowTextSticker; // 文字贴纸开关
    public int bolOpenFeedGlobal; // feed的全局开关
    public int bolOpenFeedFollow; // feed的关注开关
    public int bolOpenFeedCity; // city tab of the feed: 1 on, 0 off
    public int bolOpenFeedTab;  // 动态中tab开关
    public int bolOpenFeedInteract; // 动态中动态互动tab开关
    public int bolShowConnectUserScore; //true表示展示连麦用户的评分情况
    public String startPicUrl;// 启动页面的图片展示URL
    public int bolWhisperCertTel; // 私信是否需要手机认证
    public int bolOpenVod;
    /**
     * The only switch here that defaults to on, 1, when the server omits it.
     */
    public int bolZhibo = 1;
    public int bolOpenZfm; // 直播间频道总开关
    public int bolOpenApm; // 直播间AD总开关

    /**
     * 1 marks a sub-account, 0 a normal account.
     */
    public int bolChildAccount;//1表示子账户，0表示非子账户
    public int bolOpenZroomGiftEffect;
    public int bolPartnerEarning;//1 开，0关
    public int bolOpenFameHall; //打开名人堂
    public int bolMonitor; // 是否需要上报无人直播bar 1需要。0不需要
    /**
     * Selects guide display style 1, 2 or 3.
     */
    public int topicGuideType;//显示样式1,2,3
    public int bolOpenScreenShotShare;

    public int bolOpenZRoomIm;


    public int bolWxLuckyItem;
    public int bolOpenBeautyCamera;
    public int cardVolumeDefaultEnabled;

    public int bolSoftEncode;
    public int bolCertificateZFm;
    public int bolCertificateZFmLm;
    public int bolCertificateZFmCommit;
    public int bolOpenZroomWish;

    public int bolDistribute; // distribution entry on the personal page, 1 shown
    public String distributeUrl;
    public int bolSignGoldCoin; // gold coin row on the personal page, 1 shown
    public int bolYqb; // invite entry on the personal page, 1 shown
    public String yqbText;
    public String yqbUrl;

    public String familyTaskUrl; // the family task page, opened from the family home

    public CoronateConfig coronateConfig = new CoronateConfig(); // the PK coronate counter's times (seconds)
}
