/*
 * Holds the feature flags, prices, timeouts and text read from the server's strategy reply. Gson
 * builds it through the no-arg constructor, so any field the JSON omits keeps its initializer
 * value here. It is serializable with a fixed id.
 */
package cn.peldarel.baobao.strategy.data;

import cn.peldarel.adk.data.LiveShareData;

import java.io.Serializable;

public class StategyConfigData implements Serializable {

	/**
	 * Fixed so that serialized copies stay readable when fields change.
	 */
	private static final long serialVersionUID = 2603779559288403523L;

	public int bolCall;
	public int bolChatDare;
	public int bolCatch;
	public int bolPunch;
	public int bolTruth;
	public int bolFate;
	public int bolRelate;
	public int bolMyEarning;
	public int bolPartnerEarning;

	public int bolVoice;
	public int bolGuide;

	public int bolExchange;
	/**
	 * Milliseconds: 1 × 60 × 60 × 1000 = 3,600,000, matching the one-hour label below.
	 */
	public long whisperTimeOutInt = 1 * 60 * 60 * 1000;
	public String whisperTimeOutStr = "1小时";

	/**
	 * 24 × 60 × 60 × 1000 = 86,400,000 ms, matching the 24-hour label.
	 */
	public long imTimeOutInt = 24 * 60 * 60 * 1000;
	public String imTimeOutStr = "24小时";

	public long chatPrice = 10;


	public int exchangePrice;
	public int exchangeBeforeLock;


	public long chatTruthPrice = 100;
	public int bbChatWId = 20;
	public String bbChatPicUrl = "http://images.example/pic/w/1e4b430c60319a1cd15cc268d";

	public String bbChatNickName = "官方小助手";
	
	public int bolChatFaceCamera;
	public int bolFaceCamera;
	
	public int bolFaceCameraGuide;
	
	public int bolNearby;
	
	public String nearbyTabYellowBarText;
	
	public int chatDareTimeout;
	public int groupDareTimeout;
	
	public int maxChatNumDaily;
	public int maxRandomDareNumDaily;
	
    public String wxAppId;
    public String wxLuckyItem;
    public String wxLuckyItemPicUrl;
    public int bolWxLuckyItem;
    
    public String groupCreateGuideText;
    public int bolGroupCreateGuide;
    public String createWhisperGuideTopic;
    public int bolCreateWhisperGuide;
    public String faceCameraGuideText;
    
    public int bolRandomDare;
    public int randomDarePrice;
    public String guideText;
    public int bolGroupDare;
    public int topicGuideType;
    
    public String bbChatYUId;
    
    public int bol18Truth;
    
    public int bolCanMakeCall;
    
    public int whisperSyncIntervalWifi;
    public int whisperSyncIntervalNonWifi;
    
    /**
     * Static, so it is neither serialized nor set from JSON.
     */
    public static final int CHARGE_NOTICE = 420;
    
    public int zDanPrice;
    
    public int bolGroupFaceCamera;
    
    public int bolRandomTel;
    public long randomTelPrice = 100;
    public int randomTelBeforeLock;
    
    public String randomTelShareUrl;
    public String randomTelShareText;
    public int bolRandomTelLock;
    public int bolRandomTruthLock;
    
    public int randomTruthBeforeLock;
    public String randomTruthShareUrl;
    public String randomTruthShareText;
    public int chatRedMaxCoin;
    public int groupRedMaxCoin;
    
    public int bolFace;
    
    public String startPicUrl;
    
    public int giftInterval;
    
    public int newExprNotice;
    
    public int homePage;
    
    /**
     * Non-null by default even when the reply has no share section.
     */
    public LiveShareData zShare=new LiveShareData();
    
    public int bolZhibo=1;
    
    public int longConnectStrategy;
    
    public int questionVersion;

    public int partnerEarningRate;
    
}
