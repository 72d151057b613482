/*
 * Declares, as a Retrofit interface, the HTTP endpoints a live-room client calls: creating,
 * joining, resuming and quitting rooms, chat and gift sending, mic-link and PK battle control,
 * room lists, and many in-room games and activities. POST methods send form-encoded fields and GET
 * methods send query parameters. Overloads taking a Map add caller-chosen parameters beside the
 * fixed ones. Most calls return an RxJava Observable, while methods ending in a Continuation are
 * suspend-style. The default methods and DefaultImpls fill omitted arguments, taking the device id
 * from SysInit and, once, the room id from LiveMessageManager.
 */
package cn.peldarel.baobao.live;

import cn.peldarel.adk.data.CarDraw;
import cn.peldarel.adk.data.CarDrawRecord;
import cn.peldarel.adk.data.CarInfo;
import cn.peldarel.adk.data.CricketInfo;
import cn.peldarel.adk.data.CricketMatchList;
import cn.peldarel.adk.data.CricketPKList;
import cn.peldarel.adk.data.CricketRecordData;
import cn.peldarel.adk.data.CricketUserRank;
import cn.peldarel.adk.data.DebrisData;
import cn.peldarel.adk.data.DebrisExchange;
import cn.peldarel.adk.data.EffectsList;
import cn.peldarel.adk.data.EffectsSetStatus;
import cn.peldarel.adk.data.EggMyRecord;
import cn.peldarel.adk.data.FansListData;
import cn.peldarel.adk.data.FateboxInfoUnion;
import cn.peldarel.adk.data.FirstPayWheelDraw;
import cn.peldarel.adk.data.FirstPayWheelInfo;
import cn.peldarel.adk.data.GoodsList;
import cn.peldarel.adk.data.GuardInfo;
import cn.peldarel.adk.data.LiveBaseData;
import cn.peldarel.adk.data.LiveCityData;
import cn.peldarel.adk.data.LiveSdan;
import cn.peldarel.adk.data.LogSuccessiveList;
import cn.peldarel.adk.data.LoveGroupJoinData;
import cn.peldarel.adk.data.LoveGroupListData;
import cn.peldarel.adk.data.LoveGroupPanel;
import cn.peldarel.adk.data.LoveGroupTask;
import cn.peldarel.adk.data.LuckyEventInfo;
import cn.peldarel.adk.data.MagicCardInfo;
import cn.peldarel.adk.data.MagicCardRank;
import cn.peldarel.adk.data.MagicCardRecord;
import cn.peldarel.adk.data.MeetDraw;
import cn.peldarel.adk.data.MeetInfo;
import cn.peldarel.adk.data.MeetRecord;
import cn.peldarel.adk.data.PkHostTop;
import cn.peldarel.adk.data.PkLevelTop;
import cn.peldarel.adk.data.PkrecordlistData;
import cn.peldarel.adk.data.PlayVoiceData;
import cn.peldarel.adk.data.RedBagData;
import cn.peldarel.adk.data.RedResult;
import cn.peldarel.adk.data.RocketFinish;
import cn.peldarel.adk.data.RocketInfo;
import cn.peldarel.adk.data.RocketRecord;
import cn.peldarel.adk.data.RocketRise;
import cn.peldarel.adk.data.RoomQuit;
import cn.peldarel.adk.data.RtcAgreeData;
import cn.peldarel.adk.data.RtcZroomData;
import cn.peldarel.adk.data.SkillConfig;
import cn.peldarel.adk.data.SmeltCheckData;
import cn.peldarel.adk.data.SmeltInfo;
import cn.peldarel.adk.data.SuccessiveList;
import cn.peldarel.adk.data.SzroomResponse;
import cn.peldarel.adk.data.TeamPkData;
import cn.peldarel.adk.data.TreasureConfig;
import cn.peldarel.adk.data.TreasureSeize;
import cn.peldarel.adk.data.UserListData;
import cn.peldarel.adk.data.WishInfo;
import cn.peldarel.adk.data.WishList;
import cn.peldarel.adk.data.ZSendData;
import cn.peldarel.adk.data.ZfmUserData;
import cn.peldarel.adk.data.ZfmWuserlist;
import cn.peldarel.adk.data.ZpkDonatelist;
import cn.peldarel.adk.data.ZpkList;
import cn.peldarel.adk.data.ZpkToplist;
import cn.peldarel.baobao.live.data.DrawConfig;
import cn.peldarel.baobao.live.data.DrawList;
import cn.peldarel.baobao.live.data.DrawResultData;
import cn.peldarel.baobao.live.data.DrawSubmit;
import cn.peldarel.baobao.live.data.FateboxDraw;
import cn.peldarel.baobao.live.data.FateboxUserRankData;
import cn.peldarel.baobao.live.data.FateboxlLogData;
import cn.peldarel.baobao.live.data.GiftDrawData;
import cn.peldarel.baobao.live.data.GuessGiftAccept;
import cn.peldarel.baobao.live.data.GuessGiftInfo;
import cn.peldarel.baobao.live.data.GuessGiftRecord;
import cn.peldarel.baobao.live.data.LiveGetMsgData;
import cn.peldarel.baobao.live.data.LxRecListData;
import cn.peldarel.baobao.live.data.MagicInit;
import cn.peldarel.baobao.live.data.MagicSynthese;
import cn.peldarel.baobao.live.data.PkListData;
import cn.peldarel.baobao.live.data.RedInfo;
import cn.peldarel.baobao.live.data.RedInit;
import cn.peldarel.baobao.live.data.RedListData;
import cn.peldarel.baobao.live.data.TalentAddRsp;
import cn.peldarel.baobao.live.data.TalentList;
import cn.peldarel.baobao.live.data.TextStickerData;
import cn.peldarel.baobao.live.data.UserHostRankData;
import cn.peldarel.baobao.live.data.UserRankData;
import cn.peldarel.baobao.live.data.WheelConfig;
import cn.peldarel.baobao.live.data.WheelLogData;
import cn.peldarel.baobao.live.data.WishNovaInfo;
import cn.peldarel.baobao.live.data.WishWeekInfo;
import cn.peldarel.baobao.sync.SysInit;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LiveService {
    /**
     * 创建房间
     */
    @FormUrlEncoded
    @POST("/z/create")
    Observable<LiveBaseData> zCreate(@Field("type") int type, @Field("title") String title, @Field("bolOpenLm") int isOpenLm, @Field("bolOpenVoice") int isOpenVoice, @Field("bolOpenBeauty") int isOpenBeauty);

    /**
     * 创建房间（isPrivate：是否加密房间）
     */
    @FormUrlEncoded
    @POST("/z/create")
    Observable<LiveBaseData> zCreate(@Field("type") int type, @Field("title") String title, @Field("isPrivate") int isPrivate);

    /**
     * 恢复房间
     */
    @FormUrlEncoded
    @POST("/z/resume")
    Observable<LiveBaseData> zResume(@Field("zId") long roomId);

    /**
     * 发送房间消息
     */
    @FormUrlEncoded
    @POST("/z/send")
    Observable<ZSendData> zSend(@Field("zId") long roomId, @Field("localMId") long localMId, @Field("mType") int mType, @Field("content") String content, @Field("duration") int duration);

    /**
     * 领取房间红包
     */
    @FormUrlEncoded
    @POST("/z/red")
    Observable<RedBagData> zRed(@Field("redId") long redId);

    /**
     * 房间送礼物
     */
    @FormUrlEncoded
    @POST("/z/sgift")
    Observable<CommonData> zSgift(@Field("zId") long roomId, @Field("localMId") long localMId, @Field("giftId") int giftId, @Field("giftNum") int giftNum, @Field("comboId") int comboId, @Field("yUId") String yUId, @Field("from") int from, @Field("sendNum") int sendNum, @Field("inputText") String inputText, @Field("deviceId2") String deviceId2);

    /**
     * This overload carries a from field but no sendNum or inputText. It shares the path with the
     * other zSgift forms, so the requests differ only in which fields they carry. zSgiftDefault
     * can fill its yUId, from and deviceId2 from the mask.
     */
    @FormUrlEncoded
    @POST("/z/sgift")
    Observable<CommonData> zSgift(@Field("zId") long roomId, @Field("localMId") long localMId, @Field("giftId") int giftId, @Field("giftNum") int giftNum, @Field("comboId") int comboId, @Field("yUId") String yUId, @Field("from") int from, @Field("deviceId2") String deviceId2);

    /**
     * This nine-argument form has sendNum and inputText but no from field. Both zSgiftDevice and
     * zSgiftWithInputDefault route here, and a null yUId or inputText drops that field from the
     * form.
     */
    @FormUrlEncoded
    @POST("/z/sgift")
    Observable<CommonData> zSgift(@Field("zId") long roomId, @Field("localMId") long localMId, @Field("giftId") int giftId, @Field("giftNum") int giftNum, @Field("comboId") int comboId, @Field("yUId") String yUId, @Field("sendNum") int sendNum, @Field("inputText") String inputText, @Field("deviceId2") String deviceId2);

    /**
     * Sends a gift with a send number (sendNum) and no input text, from this device's id.
     */
    default Observable<CommonData> zSgiftDevice(long roomId, long localMId, int giftId, int giftNum, int comboId, String yUId, int number) {
        // Argument order matters here: number lands in the sendNum slot, the given yUId passes
        // through unchanged, and the device id is read from SysInit on each call.
        return zSgift(roomId, localMId, giftId, giftNum, comboId, yUId, number, null, SysInit.INSTANCE.getDeviceId());
    }

    /**
     * Same, with no receiving user.
     */
    default Observable<CommonData> zSgiftDevice(long roomId, long localMId, int giftId, int giftNum, int comboId, int number) {
        // Because yUId is null, the chained call omits the yUId field. For example, number 3 posts
        // zId, localMId, giftId, giftNum, comboId, sendNum=3 and deviceId2, with no yUId or
        // inputText.
        return zSgiftDevice(roomId, localMId, giftId, giftNum, comboId, null, number);
    }

    /**
     * Sends a stick gift (bolStick 1 marks it).
     */
    @FormUrlEncoded
    @POST("/z/sgift")
    Observable<CommonData> sendGift(@Field("zId") long roomId, @Field("localMId") long localMId, @Field("giftId") int giftId, @Field("giftNum") int giftNum, @Field("comboId") int comboId, @Field("bolStick") int bolStick);

    /**
     * 房间后台分享
     */
    @FormUrlEncoded
    @POST("/z/share")
    Observable<CommonData> zShare(@Field("zId") long roomId, @Field("shareType") int shareType, @Field("shareFrom") int shareFrom, @Field("deviceId2") String deviceId2);

    /**
     * 房间在线用户
     */
    @GET("/z/user")
    Observable<UserListData> zUser(@Query("zId") long roomId);

    /**
     * 房间点灯
     */
    @FormUrlEncoded
    @POST("/z/slight")
    Observable<CommonData> zSlight(@Field("zId") long roomId, @Field("localMId") long localMId, @Field("lightNum") int lightNum);

    /**
     * Posts the room id alone, with no localMId or count, unlike zSlight above.
     */
    @FormUrlEncoded
    @POST("/z/srose")
    Observable<CommonData> zSrose(
            @Field("zId") long roomId);

    /**
     * 房间印章
     */
    @FormUrlEncoded
    @POST("/z/sdan")
    Observable<LiveSdan> zSdan(@Field("zId") long roomId, @Field("content") String content, @Field("type") int type, @Field("localMId") long mId);

    /**
     * 关闭声音
     */
    @FormUrlEncoded
    @POST("/rtc/closesvoice")
    Observable<CommonData> rtcClosesvoice(@Field("zId") long roomId, @Field("type") int type, @Field("yUId") String yUId);

    /**
     * Sends a single yUId field, and the reply is only CommonData.
     */
    @FormUrlEncoded
    @POST("/rtc/apply")
    Observable<CommonData> rtcApply(@Field("yUId") String yUId);

    /**
     * Like rtcApply, it posts just the yUId of the other user.
     */
    @FormUrlEncoded
    @POST("/rtc/cancel")
    Observable<CommonData> rtcCancel(@Field("yUId") String yUId);

    /**
     * Agreeing returns RtcAgreeData; it is the only call in this interface with that response
     * type.
     */
    @FormUrlEncoded
    @POST("/rtc/agree")
    Observable<RtcAgreeData> rtcAgree(@Field("yUId") String yUId);

    /**
     * A GET with no parameters, so the request names no room or user; quit below is the same.
     */
    @GET("/rtc/reject")
    Observable<CommonData> rtcReject();

    @GET("/rtc/quit")
    Observable<CommonData> rtcQuit();

    /**
     * The no-argument and Map forms hit the same path. An empty map produces the same request as
     * the no-argument form.
     */
    @GET("/rtc/reclist")
    Observable<LxRecListData> rtcReclist();

    @GET("/rtc/reclist")
    Observable<LxRecListData> rtcReclist(
        @QueryMap Map<String, String> params
    );

    /**
     * zroomGuide and deviceId2 both go in the query string. zHotDefault substitutes 0 and the
     * SysInit device id when the matching mask bits are set.
     */
    @GET("/z/hot")
    Observable<LiveCityData> zHot(@Query("zroomGuide") int zroomGuide, @Query("deviceId2") String deviceId2);

    /**
     * Map entries are appended to the query before zroomGuide and deviceId2. A map key with either
     * of those names adds a second parameter of that name instead of replacing it.
     */
    @GET("/z/hot")
    Observable<LiveCityData> zHot(@QueryMap Map<String, String> params, @Query("zroomGuide") int zroomGuide, @Query("deviceId2") String deviceId2);

    @GET("/z/newlist")
    Observable<LiveCityData> zNewlist();

    /**
     * Every map entry becomes a query parameter on the same list path as the no-argument form.
     */
    @GET("/z/newlist")
    Observable<LiveCityData> zNewlist(
        @QueryMap Map<String, String> params
    );

    /**
     * This is the zfm follow list, a different path from zFollow below, though both return
     * LiveCityData.
     */
    @GET("/zfm/follow")
    Observable<LiveCityData> zfmFollow();

    @GET("/zfm/follow")
    Observable<LiveCityData> zfmFollow(
        @QueryMap Map<String, String> params
    );

    @GET("/z/demand")
    Observable<LiveCityData> zDemand();

    @GET("/z/demand")
    Observable<LiveCityData> zDemand(
        @QueryMap Map<String, String> params
    );

    @GET("/z/follow")
    Observable<LiveCityData> zFollow();

    @GET("/z/follow")
    Observable<LiveCityData> zFollow(
        @QueryMap Map<String, String> params
    );

    /**
     * city is sent as a query parameter. A null city requests /z/city with no city parameter at
     * all.
     */
    @GET("/z/city")
    Observable<LiveCityData> zCity(@Query("city") String city);

    /**
     * Parameters are applied in declaration order, so the map entries come before city in the
     * query string.
     */
    @GET("/z/city")
    Observable<LiveCityData> zCity(
        @QueryMap Map<String, String> params,
        @Query("city") String city
    );

    /**
     * Sends eight form fields in one POST: the room id, the two last-message ids, joinTime, the
     * wheel and fatebox open flags, deviceId2 and offline. The long values are encoded as decimal
     * strings.
     */
    @FormUrlEncoded
    @POST("/z/msg")
    Observable<LiveGetMsgData> zMsg(@Field("zId") long roomId, @Field("lastMId") long lastMId, @Field("lastPkMId") long lastPkMId,
             @Field("joinTime") long joinTime, @Field("bolOpenWheel") int bolOpenWheel, @Field("bolOpenFateBox") int bolOpenFateBox, @Field("deviceId2") String deviceId2, @Field("offline") int offline);

    /**
     * checkZIds is one string, so the caller must pack any set of room ids into that single value.
     */
    @GET("/z/nextlist")
    Observable<LiveCityData> zNextlist(@Query("checkZIds") String checkZIds);

    @GET("/z/latest")
    Observable<LiveCityData> zLatest();

    @GET("/z/latest")
    Observable<LiveCityData> zLatest(
        @QueryMap Map<String, String> params
    );

    /**
     * The Java parameter is named roomId, but it is sent as the query parameter zIds, holding one
     * string value.
     */
    @GET("/z/synclatest")
    Observable<LiveCityData> zSynclatest(@Query("zIds") String roomId);

    /**
     * listId and watchId are strings, and a null one is left out of the form. The reply type
     * RoomQuit is shared with zOver.
     */
    @FormUrlEncoded
    @POST("/z/quit")
    Observable<RoomQuit> zQuit(@Field("zId") long roomId, @Field("listId") String listId, @Field("watchId") String watchId);

    /**
     * Returns the same RoomQuit as zQuit but posts only the room id.
     */
    @FormUrlEncoded
    @POST("/z/over")
    Observable<RoomQuit> zOver(@Field("zId") long roomId);

    /**
     * zJoinDefault can pass a null listId, which drops that field, and can take deviceId2 from
     * SysInit.
     */
    @FormUrlEncoded
    @POST("/z/join")
    Observable<LiveBaseData> zJoin(@Field("zId") long roomId, @Field("from") int from, @Field("listId") String listId, @Field("deviceId2") String deviceId2);

    @GET("/z/pklist")
    Observable<PkListData> zPklist();

    @GET("/z/pklist")
    Observable<PkListData> zPklist(
        @QueryMap Map<String, String> params
    );

    /**
     * Posts the room id together with the mId of one message and returns PlayVoiceData.
     */
    @FormUrlEncoded
    @POST("/z/playvoice")
    Observable<PlayVoiceData> zPlayvoice(@Field("zId") long roomId, @Field("mId") long mId);

    @FormUrlEncoded
    @POST("/z/guardinfo")
    Observable<GuardInfo> zGuardinfo(@Field("zId") long roomId);

    /**
     * The map's entries are posted as extra form fields after zId. A null map value makes Retrofit
     * throw.
     */
    @FormUrlEncoded
    @POST("/z/guardinfo")
    Observable<GuardInfo> zGuardinfo(@Field("zId") long roomId,
                   @FieldMap Map<String, String> params
    );

    /**
     * timePriceOptionId is a primitive int, so it is always posted alongside zId.
     */
    @FormUrlEncoded
    @POST("/z/guardopen")
    Observable<CommonData> zGuardopen(@Field("zId") long roomId,
                   @Field("timePriceOptionId") int timePriceOptionId);

    /**
     * Posts zId plus every entry of the map. An empty map sends zId alone.
     */
    @FormUrlEncoded
    @POST("/z/invite")
    Observable<CommonData> zInvite(@Field("zId") long roomId,
                @FieldMap Map<String, String> params
    );

    /**
     * rZId is an int in these rtc battle calls, while most room calls here take a long zId, so a
     * caller holding a long id must narrow it; values above 2147483647 do not fit.
     */
    @FormUrlEncoded
    @POST("/rtc/roomchange")
    Observable<RtcZroomData> rtcRoomchange(@Field("rZId") int roomId, @Field("bbId") String bbId, @Field("actionType") int actionType);

    /**
     * battleready, battlestart and battlecancel each post only rZId and return RtcZroomData, the
     * same type roomchange returns.
     */
    @FormUrlEncoded
    @POST("/rtc/battleready")
    Observable<RtcZroomData> rtcBattleready(@Field("rZId") int roomId);

    @FormUrlEncoded
    @POST("/rtc/battlestart")
    Observable<RtcZroomData> rtcBattlestart(@Field("rZId") int roomId);

    @FormUrlEncoded
    @POST("/rtc/battlecancel")
    Observable<RtcZroomData> rtcBattlecancel(@Field("rZId") int roomId);

    /**
     * Posts rZId and type. TeamPkData is returned by this call alone.
     */
    @FormUrlEncoded
    @POST("/rtc/changeteam")
    Observable<TeamPkData> rtcChangeteam(@Field("rZId") int roomId, @Field("type") int type);

    @FormUrlEncoded
    @POST("/rtc/startvspk")
    Observable<CommonData> rtcStartvspk(@Field("rZId") int roomId);

    /**
     * Same endpoint as the form above, with an added battle field; the one-argument form sends
     * rZId alone.
     */
    @FormUrlEncoded
    @POST("/rtc/startvspk")
    Observable<CommonData> rtcStartvspk(@Field("rZId") int roomId, @Field("battle") int battle);

    /**
     * rtcTeampkreadyDefault sends battle as 0 when mask & 2 is set.
     */
    @FormUrlEncoded
    @POST("/rtc/teampkready")
    Observable<RtcZroomData> rtcTeampkready(@Field("rZId") int roomId, @Field("battle") int battle);

    /**
     * Unlike teampkready, cancelling returns only CommonData and takes no battle field.
     */
    @FormUrlEncoded
    @POST("/rtc/teampkcancel")
    Observable<CommonData> rtcTeampkcancel(@Field("rZId") int roomId);

    @FormUrlEncoded
    @POST("/rtc/teampkstart")
    Observable<CommonData> rtcTeampkstart(@Field("rZId") int roomId, @Field("battle") int battle);

    /**
     * 生成房间消息
     */
    @FormUrlEncoded
    @POST("/z/generatemsg")
    Observable<CommonData> zGeneratemsg(@Field("zId") long roomId, @Field("mType") int mType, @Field("giftId") int giftId);

    /**
     * A GET with no parameters that returns CommonData.
     */
    @GET("/z/agreeunionannounce")
    Observable<CommonData> zAgreeunionannounce();

    /**
     * This path and the next two lack a leading slash, so Retrofit resolves them against the base
     * URL's own path rather than the host root.
     */
    @GET("zg/skill/doubleinfo")
    Observable<SkillConfig> zgSkillDouble(@Query("zId") long zId);

    @GET("zg/skill/nobleinfo")
    Observable<SkillConfig> zgSkillNoble(@Query("zId") long zId);

    /**
     * 购买技能
     */
    @GET("zg/skill/buy")
    Observable<CommonData> zgSkillBuy(@Query("zId") long zId, @Query("skillId") Long skillId, @Query("nobleId") Long nobleId);

    /**
     * PK获取统计
     */
    @GET("/zg/pkrank/pkrecordlist")
    Observable<PkrecordlistData> zgPkrankPkrecordlist(@Query("zId") long zId);

    /**
     * In the Map form, zId is not a separate parameter, so it reaches the server only if the
     * caller puts it in the map.
     */
    @GET("/zg/pkrank/pkrecordlist")
    Observable<PkrecordlistData> zgPkrankPkrecordlist(
        @QueryMap Map<String, String> params
    );

    //PK当场排行榜
    @GET("/zg/pkrank/hosttop")
    Observable<PkHostTop> zgPkrankHosttop(@Query("zId") long zId);
    //PK当场排行榜
    @GET("/zg/pkrank/hosttop")
    Observable<PkHostTop> zgPkrankHosttop(
        @QueryMap Map<String, String> params
    );

    /**
     * Only a Map form exists here, so every query parameter comes from the map.
     */
    @GET("/zg/pkrank/levelhosttop")
    Observable<PkLevelTop> zgPkrankLevelhosttop(
        @QueryMap Map<String, String> params
    );

    @GET("/zg/pkrank/successivetop")
    Observable<SuccessiveList> zgPkrankSuccessivetop();
    /**
     * Map form of the successive ranking; the no-argument form above sends no parameters.
     */
    @GET("/zg/pkrank/successivetop")
    Observable<SuccessiveList> zgPkrankSuccessivetop(
        @QueryMap Map<String, String> params
    );

    @GET("/zg/pkrank/logsuccessivetop")
    Observable<LogSuccessiveList> zgPkrankLogsuccessivetop();
    /**
     * Same pattern: the Map entries become the only query parameters.
     */
    @GET("/zg/pkrank/logsuccessivetop")
    Observable<LogSuccessiveList> zgPkrankLogsuccessivetop(
        @QueryMap Map<String, String> params
    );

    //魔术卡初始化
    @GET("/magic/init")
    Observable<MagicInit> magicInit();

    //购买魔术卡零件
    @FormUrlEncoded
    @POST("/magic/buy")
    Observable<CommonData> magicBuy(@Field("magicGiftId") int magicGiftId, @Field("strMagicGiftId") String strMagicGiftId);

    //合成魔术卡
    @FormUrlEncoded
    @POST("/magic/synthese")
    Observable<MagicSynthese> magicSynthese(@Field("giftId1") int giftId1, @Field("giftId2") int giftId2);

    //赠送魔术卡
    @FormUrlEncoded
    @POST("/magic/send")
    Observable<CommonData> magicSend(@Field("magicGiftId") int magicGiftId, @Field("zId") long zId, @Field("yUId") String yUId, @Field("localMId") long localMId);

    //载入fatebox
    @GET("/zg/fatebox/info")
    Object zgFateboxInfo2(@Query("zId") long zId, Continuation<? super FateboxInfoUnion> continuation);

    //fatebox投币
    @FormUrlEncoded
    @POST("/zg/fatebox/draw")
    Observable<FateboxDraw> zgFateboxDraw(@Field("zId") long zId, @Field("drawType") int drawType, @Field("type") int type);

    /**
     * The int pkId is the only form field.
     */
    @FormUrlEncoded
    @POST("/activity/cricket/rejectrevenge")
    Observable<CommonData> activityCricketRejectRevenge(@Field("pkId") int pkId);

    //福袋投币记录
    @GET("/zg/fatebox/myrecord")
    Observable<FateboxlLogData> zgFateboxMyrecord(
            @QueryMap Map<String, String> params
    );

    /**
     * type is sent as a query parameter, and the reply is FateboxUserRankData.
     */
    @GET("/zg/fatebox/userrank")
    Observable<FateboxUserRankData> zgFateboxUserrank(@Query("type") int type);

    /**
     * type is the only query parameter.
     */
    @GET("/zg/luckyevent/info")
    Observable<LuckyEventInfo> zgLuckyeventinfo(@Query("type") int type);

    /**
     * Joining returns LoveGroupJoinData rather than CommonData, and yUId is the only field.
     */
    @FormUrlEncoded
    @POST("/lovegroup/join")
    Observable<LoveGroupJoinData> lovegroupJoin(@Field("yUId") String yUId);

    /**
     * The Java parameter name is posted as loveGroupName. A null name leaves the form with no
     * fields.
     */
    @FormUrlEncoded
    @POST("/lovegroup/settings")
    Observable<CommonData> lovegroupSettings(@Field("loveGroupName") String name);

    /**
     * The Java parameter is called name but is sent as yUId.
     */
    @GET("/lovegroup/mytask")
    Observable<LoveGroupTask> lovegroupMytask(@Query("yUId") String name);

    @GET("/lovegroup/panel")
    Observable<LoveGroupPanel> lovegroupPanel(@Query("yUId") String yUId);

    /**
     * Map and no-argument forms share the path; only the map's entries become query parameters.
     */
    @GET("/lovegroup/grouplist")
    Observable<LoveGroupListData> lovegroupGrouplist(
        @QueryMap Map<String, String> params
    );

    @GET("/lovegroup/grouplist")
    Observable<LoveGroupListData> lovegroupGrouplist();

    /**
     * Same pairing as grouplist: the Map form adds its entries, and the bare form sends none.
     */
    @GET("/lovegroup/fanslist")
    Observable<FansListData> lovegroupFanslist(
        @QueryMap Map<String, String> params
    );

    @GET("/lovegroup/fanslist")
    Observable<FansListData> lovegroupFanslist();

    @GET("/lovegroup/zfanslist")
    Observable<FansListData> lovegroupZfanslist(
        @QueryMap Map<String, String> params
    );

    /**
     * The single-argument form sends its string as yUId, while the Map form above sends only the
     * map's entries.
     */
    @GET("/lovegroup/zfanslist")
    Observable<FansListData> lovegroupZfanslist(@Query("yUId") String name);

    /**
     * Shares /z/settings with the two-flag overload further down. This one posts zId and
     * bolOpenBeauty only.
     */
    @FormUrlEncoded
    @POST("/z/settings")
    Observable<CommonData> zSettings(@Field("zId") long roomId, @Field("bolOpenBeauty") int isOpenBeauty);

    /**
     * zId is the only query parameter.
     */
    @GET("/zg/wheel/config")
    Observable<WheelConfig> zgWheelConfig(@Query("zId") long zId);

    @GET("/effects/goodslist")
    Observable<GoodsList> effectsGoodslist();

    /**
     * Buying returns EffectsSetStatus, the same type effectsSetstatus returns.
     */
    @FormUrlEncoded
    @POST("/effects/buy")
    Observable<EffectsSetStatus> effectsBuy(@Field("goodsId") int goodsId);

    @GET("/effects/mylist")
    Observable<EffectsList> effectsMylist();

    /**
     * types is one string field and status one int, so every effect type the caller names travels
     * inside that single types value.
     */
    @FormUrlEncoded
    @POST("/effects/setstatus")
    Observable<EffectsSetStatus> effectsSetstatus(@Field("types") String types, @Field("status") int status);

    /**
     * draw and golddraw post identical fields and both return GiftDrawData; only the path differs.
     */
    @FormUrlEncoded
    @POST("/zg/wheel/draw")
    Observable<GiftDrawData> zgWheelDraw(@Field("zId") long zId, @Field("drawType") int drawType);

    @FormUrlEncoded
    @POST("/zg/wheel/golddraw")
    Observable<GiftDrawData> zgWheelGolddraw(@Field("zId") long zId, @Field("drawType") int drawType);

    /**
     * The Java parameter type is sent as rankType next to zId.
     */
    @GET("/zg/wheel/hostrank")
    Observable<UserHostRankData> zgWheelHostRank(@Query("zId") long zId, @Query("rankType") int type);

    @GET("/zg/wheel/userrank")
    Observable<UserRankData> zgWheelUserRank();

    /**
     * The Map form sends its entries as query parameters, and the bare form below sends none.
     */
    @GET("/zg/wheel/mydrawlog")
    Observable<WheelLogData> zgWheelMyDrawLog(
            @QueryMap Map<String, String> params
    );

    @GET("/zg/wheel/mydrawlog")
    Observable<WheelLogData> zgWheelMyDrawLog();

    /**
     * giftId is the only form field.
     */
    @FormUrlEncoded
    @POST("/zg/wheel/debrisexchange")
    Observable<DebrisExchange> zgWheelDebrisexchange(@Field("giftId") int giftId);

    @GET("/zg/wheel/debrisinit")
    Observable<DebrisData> zgWheelDebrisinit();

    //房间面对面
    @FormUrlEncoded
    @POST("/zg/meet/draw")
    Observable<MeetDraw> zgMeetDraw(@Field("zId") long zId, @Field("meetId") int meetId);

    /**
     * The meet info, record and hostrank calls each send zId as a query parameter; userrank below
     * sends nothing.
     */
    @GET("/zg/meet/info")
    Observable<MeetInfo> zgMeetInfo(@Query("zId") long zId);

    /**
     * Posts zId and exchangeId and returns CommonData.
     */
    @FormUrlEncoded
    @POST("/zg/meet/exchangecard")
    Observable<CommonData> zgMeetExchangecard(@Field("zId") long zId, @Field("exchangeId") int exchangeId);

    @GET("/zg/meet/record")
    Observable<MeetRecord> zgMeetRecord(@Query("zId") long zId);

    @GET("/zg/meet/hostrank")
    Observable<UserHostRankData> zgMeetHostrank(@Query("zId") long zId);

    @GET("/zg/meet/userrank")
    Observable<UserRankData> zgMeetUserrank();

    @GET("/zg/rocket/info")
    Observable<RocketInfo> zgRocketInfo();

    @GET("/zg/rocket/record")
    Observable<RocketRecord> zgRocketRecord();

    /**
     * bolFirst is a plain int field. rise and finish both key by zId and type.
     */
    @FormUrlEncoded
    @POST("/zg/rocket/rise")
    Observable<RocketRise> zgRocketRise(@Field("zId") long zId, @Field("type") int type, @Field("bolFirst") int bolFirst);

    /**
     * finish adds level to zId and type and returns RocketFinish.
     */
    @FormUrlEncoded
    @POST("/zg/rocket/finish")
    Observable<RocketFinish> zgRocketFinish(@Field("zId") long zId, @Field("type") int type, @Field("level") int level);

    @GET("/z/red/init")
    Observable<RedInit> zRedInit();

    /**
     * redType, redUserNum and zId are primitives, so all three are always posted.
     */
    @FormUrlEncoded
    @POST("/z/red/create")
    Observable<CommonData> zRedCreate(@Field("redType") int redType, @Field("redUserNum") int redUserNum, @Field("zId") long zId);

    @GET("/z/red/mylist")
    Observable<RedListData> zRedMylist();

    /**
     * Map form of the red-packet list; its entries are the only query parameters.
     */
    @GET("/z/red/mylist")
    Observable<RedListData> zRedMylist(@QueryMap Map<String, String> params);

    @GET("/z/red/info")
    Observable<RedInfo> zRedInfo(@Query("zId") long zId);

    /**
     * redId is an int here, while zRed near the top takes a long redId.
     */
    @FormUrlEncoded
    @POST("/z/red/signup")
    Observable<CommonData> zRedSignup(@Field("redId") int redId, @Field("zId") long zId);

    /**
     * Observable form of the red-packet result; getRedResult below hits the same path.
     */
    @GET("/z/red/result")
    Observable<RedResult> zRedResult(@Query("redId") int redId);

    /**
     * Suspend-style form: the RedResult arrives through the Continuation instead of an Observable,
     * and the Object return is that value or Kotlin's suspension marker.
     */
    @GET("/z/red/result")
    Object getRedResult(@Query("redId") int redId, Continuation<? super RedResult> continuation);

    /**
     * Posts four values: zId, giftId, boxId and punishId.
     */
    @FormUrlEncoded
    @POST("/zg/guessgift/apply")
    Observable<CommonData> zgGuessgiftApply(@Field("zId") long zId, @Field("giftId") int giftId, @Field("boxId") int boxId, @Field("punishId") int punishId);

    /**
     * accept posts gId and boxId with zId and returns GuessGiftAccept.
     */
    @FormUrlEncoded
    @POST("/zg/guessgift/accept")
    Observable<GuessGiftAccept> zgGuessgiftAccept(@Field("zId") long zId, @Field("gId") int gId, @Field("boxId") int boxId);

    /**
     * reject posts no boxId, but it returns GuessGiftAccept just like accept.
     */
    @FormUrlEncoded
    @POST("/zg/guessgift/reject")
    Observable<GuessGiftAccept> zgGuessgiftReject(@Field("zId") long zId, @Field("gId") int gId);

    @GET("/zg/guessgift/info")
    Observable<GuessGiftInfo> zgGuessgiftInfo();

    /**
     * zId and type go in the query; the Map form below sends only the map.
     */
    @GET("/zg/guessgift/record")
    Observable<GuessGiftRecord> zgGuessgiftRecord(@Query("zId") long zId, @Query("type") int type);

    @GET("/zg/guessgift/record")
    Observable<GuessGiftRecord> zgGuessgiftRecord(
            @QueryMap Map<String, String> params
    );

    /**
     * rewardGiftId, condGiftId and totalCoin are boxed, so a null leaves that field out, while
     * rewardNum is a long and always posted. For example, a null condGiftId with condWord set
     * posts condWord but no condGiftId.
     */
    @FormUrlEncoded
    @POST("/zg/draw/create")
    Observable<DrawConfig> zgDrawCreate(@Field("zId") long zId, @Field("drawIlk") int drawIlk, @Field("drawType") int drawType, @Field("rewardGiftId") Integer rewardGiftId, @Field("rewardNum") long rewardNum, @Field("condGiftId") Integer condGiftId, @Field("condWord") String condWord, @Field("totalCoin") Long totalCoin);

    /**
     * The form the draw config dialog sends: the tab's draw type, the reward gift and count, the
     * condition gift (may be null) and the password word.
     */
    @FormUrlEncoded
    @POST("/zg/draw/create")
    Observable<DrawConfig> createDraw(@Field("zId") long zId, @Field("drawType") int drawType, @Field("rewardGiftId") int rewardGiftId, @Field("rewardNum") int rewardNum, @Field("condGiftId") Integer condGiftId, @Field("condWord") String condWord);

    /**
     * zId is the only query parameter.
     */
    @GET("/zg/draw/config")
    Observable<DrawConfig> zgDrawConfig(@Query("zId") long zId);

    /**
     * Checks what a draw still needs before joining: result 0 joined, 1 a gift (needGiftId,
     * needOpTips).
     */
    @GET("/zg/draw/prepare")
    Observable<DrawSubmit> prepareDraw(@Query("drawId") int drawId);

    /**
     * type is sent with zId as query parameters.
     */
    @GET("/zg/draw/list")
    Observable<DrawList> zgDrawList(@Query("zId") long zId, @Query("type") int type);

    /**
     * zgDrawSubmitDefault substitutes an empty condWord, which is still posted as a field with no
     * value; a null would drop the field.
     */
    @FormUrlEncoded
    @POST("/zg/draw/submit")
    Observable<DrawSubmit> zgDrawSubmit(@Field("drawId") int drawId, @Field("condWord") String condWord);

    /**
     * yUId goes in the query, and a null yUId requests the result with drawId alone.
     */
    @GET("/zg/draw/result")
    Observable<DrawResultData> zgDrawResult(@Query("drawId") int drawId, @Query("yUId") String yUId);

    /**
     * zgMagiccardComposeDefault can take zId from LiveMessageManager when mask & 4 is set.
     */
    @FormUrlEncoded
    @POST("/zg/magiccard/compose")
    Observable<CommonData> zgMagiccardCompose(@Field("giftId") int giftId, @Field("num") int num, @Field("zId") long zId);

    @GET("/zg/magiccard/composerank")
    Observable<MagicCardRank> zgMagiccardComposerank();

    /**
     * The Map form sends its entries as query parameters, and the bare form below sends none.
     */
    @GET("/zg/magiccard/composerecord")
    Observable<MagicCardRecord> zgMagiccardComposerecord(
            @QueryMap Map<String, String> params
    );

    @GET("/zg/magiccard/composerecord")
    Observable<MagicCardRecord> zgMagiccardComposerecord();

    @GET("/zg/magiccard/info")
    Observable<MagicCardInfo> zgMagiccardInfo();

    @GET("/zg/magiccard/sendrank")
    Observable<MagicCardRank> zgMagiccardSendrank();

    /**
     * Same pairing as composerecord, for send records.
     */
    @GET("/zg/magiccard/sendrecord")
    Observable<MagicCardRecord> zgMagiccardSendrecord(
            @QueryMap Map<String, String> params
    );

    @GET("/zg/magiccard/sendrecord")
    Observable<MagicCardRecord> zgMagiccardSendrecord();

    /**
     * Two-field form of /z/generatemsg; it posts no giftId, unlike the overload near the top.
     */
    @FormUrlEncoded
    @POST("/z/generatemsg")
    Observable<CommonData> zGeneratemsg(@Field("zId") long zId, @Field("mType") int mType);

    /**
     * Applying returns TreasureSeize, a type the treasure calls below also use.
     */
    @FormUrlEncoded
    @POST("/zpk/apply")
    Observable<TreasureSeize> zpkApply(@Field("type") int type, @Field("yUId") String yUId);

    /**
     * cancel, accept, reject and over each post pkId as their only field.
     */
    @FormUrlEncoded
    @POST("/zpk/cancel")
    Observable<CommonData> zpkCancel(@Field("pkId") int pkId);

    @FormUrlEncoded
    @POST("/zpk/accept")
    Observable<CommonData> zpkAccept(@Field("pkId") int pkId);

    @FormUrlEncoded
    @POST("/zpk/reject")
    Observable<CommonData> zpkReject(@Field("pkId") int pkId);

    /**
     * POSTed as a form whose every field comes from the map. zpkListDefault passes a new empty
     * HashMap when mask & 1 is set.
     */
    @FormUrlEncoded
    @POST("/zpk/list")
    Observable<ZpkList> zpkList(
            @FieldMap Map<String, String> params
    );

    /**
     * Same pattern as zpkList, with zpkToplistDefault supplying an empty map.
     */
    @FormUrlEncoded
    @POST("/zpk/toplist")
    Observable<ZpkToplist> zpkToplist(
            @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("/zpk/over")
    Observable<CommonData> zpkOver(@Field("pkId") int pkId);

    /**
     * This donatelist needs both zId and pkId. rtcDonatelist below sends only zId as a GET query
     * but returns the same ZpkDonatelist.
     */
    @FormUrlEncoded
    @POST("/zpk/donatelist")
    Observable<ZpkDonatelist> zpkDonatelist(@Field("zId") long zId, @Field("pkId") int pkId);

    @GET("/rtc/donatelist")
    Observable<ZpkDonatelist> rtcDonatelist(@Query("zId") long zId);

    /**
     * Suspend-style: the Continuation receives the CricketInfo, and the Object return is either
     * that value or the coroutine suspension marker. refresh is an int query parameter.
     */
    @GET("/zg/cricket/info")
    Object zgCricketInfo(@Query("zId") long zId, @Query("type") int type, @Query("refresh") int refresh, Continuation<? super CricketInfo> continuation);

    /**
     * Like every cricket call here, it is suspend-style and keyed by zId, with type also sent.
     */
    @GET("/zg/cricket/pklist")
    Object zgCricketPKlist(@Query("zId") long zId, @Query("type") int type, Continuation<? super CricketPKList> continuation);

    @GET("/zg/cricket/matchlist")
    Object zgCricketMatchlist(@Query("zId") long zId, @Query("type") int type, Continuation<? super CricketMatchList> continuation);

    @FormUrlEncoded
    @POST("/zg/cricket/signcancel")
    Object zgCricketSignCancel(@Field("zId") long zId, @Field("type") int type, Continuation<? super CommonData> continuation);

    /**
     * sign posts cNumber with zId and type, while signcancel above posts only zId and type.
     */
    @FormUrlEncoded
    @POST("/zg/cricket/sign")
    Object zgCricketSign(@Field("zId") long zId, @Field("type") int type, @Field("cNumber") int cNumber, Continuation<? super CommonData> continuation);

    /**
     * userrank and myrecord send zId alone.
     */
    @GET("/zg/cricket/userrank")
    Object zgCricketUserRank(@Query("zId") long zId, Continuation<? super CricketUserRank> continuation);

    @GET("/zg/cricket/myrecord")
    Object zgCricketMyRecord(@Query("zId") long zId, Continuation<? super CricketRecordData> continuation);

    //------------------- talent 技能相关 -----------------------------
    @GET("/zg/technology/initgifttechnology")
    Observable<TalentList> zTalentlist(@Query("zId") long zId);

    /**
     * status is posted as an int beside zId.
     */
    @FormUrlEncoded
    @POST("/zg/technology/opengifttechnology")
    Observable<CommonData> zTalentOpen(@Field("zId") long zId, @Field("status") int status);

    /**
     * Posts giftId, content, zId and id, and the reply is TalentAddRsp.
     */
    @FormUrlEncoded
    @POST("/zg/technology/addgifttechnology")
    Observable<TalentAddRsp> zTalentAdd(@Field("giftId") int giftId, @Field("content") String content, @Field("zId") long zId, @Field("id") int id);

    /**
     * The Java parameter infoId goes out as id, the same field name zTalentAdd uses.
     */
    @FormUrlEncoded
    @POST("/zg/technology/delgifttechnology")
    Observable<CommonData> zTalentDelete(@Field("id") int infoId);

    /**
     * 房间涂鸦礼物
     */
    @FormUrlEncoded
    @POST("/z/sdoodle")
    Observable<CommonData> zSdoodle(@Field("zId") long roomId, @Field("localMId") long mId
                 , @Field("giftJson") String giftJson, @Field("canvasRatio") String canvasRatio);

    /**
     * Shares /z/settings with the beauty-only overload. This one posts only bolOpenLm and
     * bolOpenVoice, so bolOpenBeauty is absent from the request.
     */
    @FormUrlEncoded
    @POST("/z/settings")
    Observable<CommonData> zSettings(@Field("zId") long roomId, @Field("bolOpenLm") int isOpenLm, @Field("bolOpenVoice") int isOpenVoice);

    //------------------- text_sticker 文字特效 -----------------------------
    @GET("/zg/textsticker/inittextsticker")
    Observable<TextStickerData> zgTextstickerInittextsticker(@Query("zId") long zId);

    /**
     * status is posted as an int next to zId.
     */
    @FormUrlEncoded
    @POST("/zg/textsticker/opentextsticker")
    Observable<CommonData> zgTextstickerOpentextsticker(@Field("zId") long zId, @Field("status") int status);

    /**
     * position, picKey and content are strings, and any null one is omitted from the form.
     */
    @FormUrlEncoded
    @POST("/zg/textsticker/addtextsticker")
    Observable<CommonData> zgTextstickerAddtextsticker(@Field("zId") long zId, @Field("type") int type, @Field("position") String position, @Field("picKey") String picKey, @Field("content") String content);

    ///------------------- 砸金蛋 -----------------------------
    @FormUrlEncoded
    @POST("/zg/egg/batchsmash")
    Observable<CommonData> zgEggBatchSmash(@Field("zId") long zId, @Field("level") int level, @Field("smashNum") int smashNum);

    /**
     * zId is the only query parameter; myrecord and userrank below take none.
     */
    @GET("/zg/egg/hostrank")
    Observable<UserHostRankData> zgEggHostrank(@Query("zId") long zId);

    @GET("/zg/egg/myrecord")
    Observable<EggMyRecord> zgEggMyrecord();

    @GET("/zg/egg/userrank")
    Observable<UserRankData> zgEggUserrank();

    ///------------------- 新夺宝 -----------------------------
    @GET("/zg/treasure/config")
    Observable<TreasureConfig> zgTreasureConfig();

    /**
     * Seizing is a GET with zId and giftId in the query, while exchangeprop below is a form POST;
     * both return TreasureSeize.
     */
    @GET("/zg/treasure/seize")
    Observable<TreasureSeize> zgTreasureSeize(@Query("zId") long zId, @Query("giftId") int giftId);

    @FormUrlEncoded
    @POST("/zg/treasure/exchangeprop")
    Observable<TreasureSeize> zgTreasureExchangeprop(@Field("zId") long zId, @Field("propId") int propId);

    ///------------------- 分享首充送抽奖次数活动 -----------------------------
    @FormUrlEncoded
    @POST("/zg/firstpay/luckwheelbuy")
    Observable<CommonData> zgFirstpayLuckwheelbuy(@Field("deviceId2") String deviceId2);

    /**
     * The first-pay wheel calls carry only deviceId2. Their Default helpers fill it from SysInit
     * when mask & 1 is set.
     */
    @FormUrlEncoded
    @POST("/zg/firstpay/luckwheeldraw")
    Observable<FirstPayWheelDraw> zgFirstpayLuckwheeldraw(@Field("deviceId2") String deviceId2);

    @GET("/zg/firstpay/luckwheelinfo")
    Observable<FirstPayWheelInfo> zgFirstpayLuckwheelinfo(@Query("deviceId2") String deviceId2);

    /**
     * zId is the only query parameter.
     */
    @GET("/zg/smelt/info")
    Observable<SmeltInfo> zgSmeltInfo(@Query("zId") long zId);

    @FormUrlEncoded
    @POST("/zg/smelt/exchange")
    Observable<CommonData> zgSmeltExchange(@Field("smeltId") int smeltId, @Field("num") int num, @Field("zId") long zId);

    /**
     * check posts the same three fields as exchange but returns SmeltCheckData instead of
     * CommonData.
     */
    @FormUrlEncoded
    @POST("/zg/smelt/check")
    Observable<SmeltCheckData> zgSmeltCheck(@Field("smeltId") int smeltId, @Field("num") int num, @Field("zId") long zId);

    /**
     * isOn is an int flag posted with zId.
     */
    @FormUrlEncoded
    @POST("/zfm/enablelm")
    Observable<CommonData> zfmEnablelm(@Field("zId") long zId, @Field("isOn") int isOn);

    /**
     * reject and up both return ZfmUserData, while down below returns CommonData.
     */
    @FormUrlEncoded
    @POST("/zfm/reject")
    Observable<ZfmUserData> zfmReject(@Field("zId") long zId, @Field("yUId") String yUId);

    @FormUrlEncoded
    @POST("/zfm/up")
    Observable<ZfmUserData> zfmUp(@Field("zId") long zId, @Field("yUId") String yUId);

    @FormUrlEncoded
    @POST("/zfm/down")
    Observable<CommonData> zfmDown(@Field("zId") long zId, @Field("yUId") String yUId);

    @GET("/zg/wish/info")
    Observable<WishInfo> zgWishInfo(@Query("zId") long zId);

    /**
     * wishJson carries the whole wish payload as one string field.
     */
    @FormUrlEncoded
    @POST("/zg/wish/publish")
    Observable<CommonData> zgWishPublish(@Field("zId") long zId, @Field("wishJson") String wishJson);

    /**
     * Although it only reads a list, this is a form POST carrying zId.
     */
    @FormUrlEncoded
    @POST("/zg/wish/list")
    Observable<WishList> zgWishList(@Field("zId") long zId);

    @FormUrlEncoded
    @POST("/zg/wish/repayfilter")
    Observable<CommonData> zgWishRepayfilter(@Field("content") String content);

    @FormUrlEncoded
    @POST("/zg/wish/close")
    Observable<CommonData> zgWishClose(@Field("zId") long zId);

    /**
     * wishId is the only field and is an int.
     */
    @FormUrlEncoded
    @POST("/zg/wish/del")
    Observable<CommonData> zgWishDel(@Field("wishId") int wishId);

    /**
     * The week and nova info calls are POSTs with just zId.
     */
    @FormUrlEncoded
    @POST("/zg/wish/week/info")
    Observable<WishWeekInfo> zgWishWeekInfo(@Field("zId") long zId);

    @FormUrlEncoded
    @POST("/zg/wish/nova/info")
    Observable<WishNovaInfo> zgWishNovaInfo(@Field("zId") long zId);

    // ---------------车---------------
    @FormUrlEncoded
    @POST("/zg/car/partsave")
    Observable<CommonData> zgCarPartsave(@Field("zId") long zId, @Field("partIds") String partIds);

    /**
     * Posts zId only and returns CarDraw.
     */
    @FormUrlEncoded
    @POST("/zg/car/draw")
    Observable<CarDraw> zgCarDraw(@Field("zId") long zId);

    @GET("/zg/car/info")
    Observable<CarInfo> zgCarInfo(@Query("zId") long zId);

    /**
     * A GET with no parameters.
     */
    @GET("/zg/car/drawrecord")
    Observable<CarDrawRecord> zgCarDrawrecord();

    //------------------- 脱单 -----------------------------
    @GET("/zfm/list")
    Observable<LiveCityData> zfmlist();
    @GET("/zfm/listt")
    Observable<LiveCityData> zfmlist(
            @QueryMap Map<String, String> params
    );

    /**
     * open and close post zId with yUId; apply, cancel and wuserlist post zId alone.
     */
    @FormUrlEncoded
    @POST("/zfm/open")
    Observable<CommonData> zfmOpen(@Field("zId") long zId, @Field("yUId") String yUId);

    @FormUrlEncoded
    @POST("/zfm/apply")
    Observable<CommonData> zfmApply(@Field("zId") long zId);

    @FormUrlEncoded
    @POST("/zfm/cancel")
    Observable<CommonData> zfmCancel(@Field("zId") long zId);

    @FormUrlEncoded
    @POST("/zfm/wuserlist")
    Observable<ZfmWuserlist> zfmWuserlist(@Field("zId") long zId);

    @FormUrlEncoded
    @POST("/zfm/close")
    Observable<CommonData> zfmClose(@Field("zId") long zId, @Field("yUId") String yUId);

    /**
     * title is a string, and a null title leaves only zId in the form.
     */
    @FormUrlEncoded
    @POST("/zfm/updtitle")
    Observable<CommonData> zfmUpdtitle(@Field("zId") long zId, @Field("title") String title);

    /**
     * szApply posts zId and szType. szCancel also keys by zId, while create, over, pause, reject
     * and resume key by szId.
     */
    @FormUrlEncoded
    @POST("/sz/apply")
    Observable<CommonData> szApply(@Field("zId") long zId, @Field("szType") int szType);

    /**
     * cancel is the only sz call that returns SzroomResponse.
     */
    @FormUrlEncoded
    @POST("/sz/cancel")
    Observable<SzroomResponse> szCancel(@Field("zId") long zId);

    @FormUrlEncoded
    @POST("/sz/create")
    Observable<CommonData> szCreate(@Field("szId") long szId);

    @FormUrlEncoded
    @POST("/sz/over")
    Observable<CommonData> szOver(@Field("szId") long szId);

    @FormUrlEncoded
    @POST("/sz/pause")
    Observable<CommonData> szPause(@Field("szId") long szId);

    @FormUrlEncoded
    @POST("/sz/reject")
    Observable<CommonData> szReject(@Field("szId") long szId);

    @FormUrlEncoded
    @POST("/sz/resume")
    Observable<CommonData> szResume(@Field("szId") long szId);

    /**
     * Default-argument helpers: each bit of {@code mask} marks a parameter that takes its default value.
     */
    final class DefaultImpls {
        public static Observable zHotDefault(LiveService service, int zroomGuide, String deviceId2, int mask, Object handler) {
            // A non-null handler is rejected, so callers must pass null; every helper below opens
            // with the same guard.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zHot");
            }
            // Each bit matches a parameter position: mask & 1 sets zroomGuide to 0 and mask & 2
            // uses the SysInit device id. For example, mask 3 sends zroomGuide 0 and the device
            // id, whatever was passed in.
            return service.zHot((mask & 1) != 0 ? 0 : zroomGuide, (mask & 2) != 0 ? SysInit.INSTANCE.getDeviceId() : deviceId2);
        }

        public static Observable zHotWithParamsDefault(LiveService service, Map params, int zroomGuide, String deviceId2, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zHot");
            }
            // params sits at bit 1 but has no default, so the bits used start at 2. Mask 6 yields
            // zroomGuide 0 and the SysInit device id.
            return service.zHot(params, (mask & 2) != 0 ? 0 : zroomGuide, (mask & 4) != 0 ? SysInit.INSTANCE.getDeviceId() : deviceId2);
        }

        public static Observable zJoinDefault(LiveService service, long roomId, int from, String listId, String deviceId2, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zJoin");
            }
            // roomId and from have no default. mask & 4 nulls listId, dropping the field, and mask
            // & 8 takes deviceId2 from SysInit.
            return service.zJoin(roomId, from, (mask & 4) != 0 ? null : listId, (mask & 8) != 0 ? SysInit.INSTANCE.getDeviceId() : deviceId2);
        }

        public static Observable zSgiftDefault(LiveService service, long roomId, long localMId, int giftId, int giftNum, int comboId, String yUId, int from,
                String deviceId2, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zSgift");
            }
            // Calls the eight-argument overload that carries from. yUId is the sixth argument, so
            // its bit is 0x20, then from is 0x40 and deviceId2 0x80. Mask 0xA0 posts no yUId,
            // keeps the given from and uses the SysInit device id.
            return service.zSgift(roomId, localMId, giftId, giftNum, comboId, (mask & 0x20) != 0 ? null : yUId, (mask & 0x40) != 0 ? 0 : from,
                    (mask & 0x80) != 0 ? SysInit.INSTANCE.getDeviceId() : deviceId2);
        }

        public static Observable zSgiftWithInputDefault(LiveService service, long roomId, long localMId, int giftId, int giftNum, int comboId, String yUId, int sendNum,
                String inputText, String deviceId2, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zSgift");
            }
            // Targets the nine-argument overload with sendNum and inputText. Mask 0x1C0 (0x40,
            // 0x80 and 0x100) sends sendNum 0, no inputText field and the SysInit device id.
            return service.zSgift(roomId, localMId, giftId, giftNum, comboId, (mask & 0x20) != 0 ? null : yUId, (mask & 0x40) != 0 ? 0 : sendNum,
                    (mask & 0x80) != 0 ? null : inputText, (mask & 0x100) != 0 ? SysInit.INSTANCE.getDeviceId() : deviceId2);
        }

        public static Observable zShareDefault(LiveService service, long roomId, int shareType, int shareFrom, String deviceId2, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zShare");
            }
            // roomId has no default. Mask 0xE sends shareType 0, shareFrom 2 and the SysInit
            // device id; shareFrom is the only int here whose default is not 0.
            return service.zShare(roomId, (mask & 2) != 0 ? 0 : shareType, (mask & 4) != 0 ? 2 : shareFrom, (mask & 8) != 0 ? SysInit.INSTANCE.getDeviceId() : deviceId2);
        }

        public static Observable zgMagiccardComposeDefault(LiveService service, int giftId, int num, long zId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zgMagiccardCompose");
            }
            // When mask & 4 is set, the room id is read from LiveMessageManager's instance at call
            // time. giftId and num have no default.
            return service.zgMagiccardCompose(giftId, num, (mask & 4) != 0 ? LiveMessageManager.getInstance().getRoomId() : zId);
        }

        public static Observable rtcTeampkreadyDefault(LiveService service, int roomId, int battle, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: rtcTeampkready");
            }
            // battle becomes 0 when mask & 2 is set; roomId has no default.
            return service.rtcTeampkready(roomId, (mask & 2) != 0 ? 0 : battle);
        }

        public static Observable zCreateDefault(LiveService service, int type, String title, int isPrivate, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zCreate");
            }
            // Calls the three-field zCreate that carries isPrivate. A defaulted title is null, so
            // mask 7 posts type 0 and isPrivate 0 with no title field.
            return service.zCreate((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? 0 : isPrivate);
        }

        public static Observable zSendDefault(LiveService service, long roomId, long localMId, int mType, String content, int duration, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zSend");
            }
            // Only duration, the fifth argument with bit 0x10, has a default, which is 0.
            return service.zSend(roomId, localMId, mType, content, (mask & 0x10) != 0 ? 0 : duration);
        }

        public static Observable zgDrawSubmitDefault(LiveService service, int drawId, String condWord, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zgDrawSubmit");
            }
            // A defaulted condWord is the empty string, not null, so the field is still posted.
            return service.zgDrawSubmit(drawId, (mask & 2) != 0 ? "" : condWord);
        }

        public static Observable zgFateboxDrawDefault(LiveService service, long zId, int drawType, int type, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zgFateboxDraw");
            }
            // type becomes 0 under mask & 4, while zId and drawType always come from the caller.
            return service.zgFateboxDraw(zId, drawType, (mask & 4) != 0 ? 0 : type);
        }

        public static Observable zgFirstpayLuckwheelbuyDefault(LiveService service, String deviceId2, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zgFirstpayLuckwheelbuy");
            }
            // deviceId2 is the only argument, so its bit is 1. The two helpers below follow the
            // same rule.
            return service.zgFirstpayLuckwheelbuy((mask & 1) != 0 ? SysInit.INSTANCE.getDeviceId() : deviceId2);
        }

        public static Observable zgFirstpayLuckwheeldrawDefault(LiveService service, String deviceId2, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zgFirstpayLuckwheeldraw");
            }
            return service.zgFirstpayLuckwheeldraw((mask & 1) != 0 ? SysInit.INSTANCE.getDeviceId() : deviceId2);
        }

        public static Observable zgFirstpayLuckwheelinfoDefault(LiveService service, String deviceId2, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zgFirstpayLuckwheelinfo");
            }
            return service.zgFirstpayLuckwheelinfo((mask & 1) != 0 ? SysInit.INSTANCE.getDeviceId() : deviceId2);
        }

        public static Observable zgSkillBuyDefault(LiveService service, long zId, Long skillId, Long nobleId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zgSkillBuy");
            }
            // A defaulted skillId or nobleId is null and left out of the query, so mask 6 sends
            // zId alone.
            return service.zgSkillBuy(zId, (mask & 2) != 0 ? null : skillId, (mask & 4) != 0 ? null : nobleId);
        }

        public static Observable zpkListDefault(LiveService service, Map params, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zpkList");
            }
            // A defaulted map is a fresh empty HashMap, so the POST carries no form fields.
            return service.zpkList((mask & 1) != 0 ? new HashMap<>() : params);
        }

        public static Observable zpkToplistDefault(LiveService service, Map params, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: zpkToplist");
            }
            // Same default as zpkListDefault: mask & 1 sends an empty field map to /zpk/toplist.
            return service.zpkToplist((mask & 1) != 0 ? new HashMap<>() : params);
        }
    }
}
