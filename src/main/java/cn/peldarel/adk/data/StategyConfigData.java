/*
 * Serializable bundle of server-provided settings. Each field keeps its default until it is
 * replaced: prices, timeouts, guide and share texts, URLs, and many int switches prefixed bol.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class StategyConfigData implements Serializable {

    private static final long serialVersionUID = 2603779559288403523L;

    /**
     * 3600000 ms is one hour, which matches the whisperTimeOutStr label, so change the two
     * together.
     */
    public long whisperTimeOutInt = 3600000;

    public String whisperTimeOutStr = "1小时";

    /**
     * 86400000 ms is 24 hours, which matches imTimeOutStr, so the two must change together.
     */
    public long imTimeOutInt = 86400000;

    public String imTimeOutStr = "24小时";

    public int homePage;
    
    public String clientIP;

    public long chatPrice = 10;

    public long chatTruthPrice = 100;//会员

    public long randomTelPrice = 100;

    public int randomTelBeforeLock;

    public String randomTelShareText;

    public String randomTelShareUrl;

    public String guideText;

    public int chatRedMaxCoin;

    public int groupRedMaxCoin;

    public int chatDareTimeout;

    public int groupDareTimeout;

    public int bolFaceCameraGuide; //创建交友组引导

    public int bolCreateWhisperGuide; //创建悄悄话引导

    public String faceCameraGuideText; // 创建交友帖子引导提示文案

    public String createWhisperGuideTopic; // 创建悄悄话引导话题名称

    public int bolGroupCreateGuide; //创建交友组引导

    public String groupCreateGuideText; // 创建交友帖子引导提示文案

    public int bolVoice;

    public int zDanPrice;

    public int bolGuide;

    public int bolFace;

    public int bolTruth;

    public int bolExchange;

    public int exchangePrice;

    public int exchangeBeforeLock;

    public int bolRandomTel;

    public int bolRandomTelLock;

    public int bol18Truth;

    public int bolRandomTruthLock;

    public int randomTruthBeforeLock;

    public String randomTruthShareText;

    public String randomTruthShareUrl;

    public int bolRelate;

    public int bolCall;

    public int bolCatch;

    public int bolRandomDare;

    public int bolMyEarning;

    public int bolFate;

    public int bolNearby;

    public int bolFaceTest;

    public int bolChatDare;

    public int bolGroupDare;

    public int giftInterval;

    public int bolPartnerEarning;

    public int partnerEarningRate;

    public int questionVersion;

    public int bolGroupFaceCamera;

    public int bolWxLuckyItem;

    public String wxLuckyItem;

    public String wxLuckyItemPicUrl;

    public String bbChatYUId;

    public int bbChatWId = 20;

    public String bbChatPicUrl = "http://images.example/pic/w/1e4b430c60319a1cd15cc268d";

    public String bbChatNickName = "示例团队";

    /**
     * Static and final, so unlike the other fields it is not serialized and is never set from
     * data.
     */
    public static final int CHARGE_NOTICE = 420; // 首次计费弹窗通知

    public int newExprNotice; // 直播提现入口按钮下的红点提示(1为显示,0为不显示)

    public int topicGuideType;

    public int bolFaceCamera;

    public int bolPrivateZhibo;

    public int bolMonitor;

    public int bolPunch;

    public int bolChatFaceCamera;

    /**
     * The only bol switch that defaults to 1; all the others start at 0.
     */
    public int bolZhibo = 1;

    public String wxAppId;

    public int longConnectStrategy;

    public int randomDarePrice;

    public int maxRandomDareNumDaily;

    public int maxChatNumDaily;

    public int whisperSyncIntervalWifi;

    public int whisperSyncIntervalNonWifi;

    /**
     * Created up front, so zShare is not null on a new instance.
     */
    public LiveShareData zShare = new LiveShareData();

    public String nearbyTabYellowBarText;

    public String startPicUrl;

}
