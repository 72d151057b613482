/*
 * Declares profile, earnings, mall, phone-binding, face-check and reminder endpoints for Retrofit.
 * Methods returning Object with a trailing Continuation are the Java form of Kotlin suspend
 * functions: Retrofit completes them through the continuation, and the Object is either the result
 * or the coroutine suspension marker. The other methods return RxJava Observables. DefaultImpls
 * holds static helpers that fill in Kotlin default arguments before calling the interface method.
 * A bit mask in each helper says which arguments the caller left out.
 */
package cn.peldarel.baobao;

import cn.peldarel.adk.data.CoinData;
import cn.peldarel.adk.data.CoinGrade;
import cn.peldarel.adk.data.EarningStatData;
import cn.peldarel.adk.data.GainGrade;
import cn.peldarel.adk.data.GradePrivilegeDataRsp;
import cn.peldarel.adk.data.InteractUserList;
import cn.peldarel.adk.data.LiveDayStatData;
import cn.peldarel.adk.data.RewardEarningData;
import cn.peldarel.adk.data.StagList;
import cn.peldarel.adk.data.UserEarning;
import cn.peldarel.adk.data.UserListData;
import cn.peldarel.adk.data.WithdrawList;
import cn.peldarel.adk.data.remind.RemindLikeListData;
import cn.peldarel.baobao.data.FaceAuthData;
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

public interface ProfileService {

    @GET("/u/coingrade")
    Object fetchUserCoingrade(Continuation<? super CoinGrade> paramContinuation);

    @GET("/u/gaingrade")
    Object fetchUserGaingrade(Continuation<? super GainGrade> paramContinuation);

    @GET("/u/mygrade")
    Object getMyGradePrivalegeList(Continuation<? super GradePrivilegeDataRsp> paramContinuation);

    @FormUrlEncoded
    @POST("/fr/addremark")
    Observable<CommonData> frAddremark(@Field("frRemark") String frRemark, @Field("yUId") String yuId);

    @FormUrlEncoded
    @POST("/fr/addremark")
    Observable<CommonData> frAddremark(@Field("frRemark") String frRemark,@Field("cId") long cId, @Field("yUId") String yuId);

    @FormUrlEncoded
    @POST("/face/getresult")
    Observable<CommonData> faceGetResult(@Field("orderId") String orderId, @Field("isSuccess") int isSuccess, @Field("retJson") String retJson);

    @GET("/face/getfaceid")
    Observable<FaceAuthData> faceGetFaceID();

    @GET("/u/interactuserlist")
    Observable<InteractUserList> uInteractuserlist(@Query("wId") long wId, @Query("interactType") int interactType);

    @GET("/stag/list")
    Observable<StagList> stagList(@Query("sex") String sex);

    @GET("/stag/sug")
    Observable<StagList> stagSug(@Query("stag") String stag, @Query("sex") String sex);

    @FormUrlEncoded
    @POST("/u/telbind")
    Observable<CommonData> uTelbind(@Field("areaCode") String areaCode, @Field("telNum") String telNum, @Field("verifyCode") String verifyCode);

    @FormUrlEncoded
    @POST("/u/telgenverifycode")
    Observable<CommonData> uTelgenverifycode(@Field("areaCode") String areaCode, @Field("telNum") String telNum);

    @GET("/u/teldisbind")
    Observable<CommonData> uTeldisbind();

    @FormUrlEncoded
    @POST("/u/bindinvitecode")
    Observable<CommonData> uBindinvitecode(@Field("inviteCode") String inviteCode);

    @GET("/u/earningstat")
    Observable<EarningStatData> uEarningstat();

    @GET("/u/livedaystat")
    Observable<LiveDayStatData> uLivedaystat();

    @GET("/u/livedaystat")
    Observable<LiveDayStatData> uLivedaystat(@Query("startDay") String startDay, @Query("endDay") String endDay);

    @GET("/u/earning")
    Observable<UserEarning> userEarning();

    @FormUrlEncoded
    @POST("/mall/withdraw")
    Observable<CommonData> mallWithdraw(@Field("withdrawal") int withdrawal);

    @GET("/mall/withdrawlist")
    Observable<WithdrawList> mallWithdrawlist();

    @FormUrlEncoded
    @POST("/mall/exchangecoin")
    Observable<CommonData> mallExchangecoin(@Field("exchangeId") int exchangeId);

    @GET("/pt/donatelist")
    Observable<UserListData> ptDonatelist();

    @FormUrlEncoded
    @POST("/pt/donatelist")
    Observable<UserListData> ptDonatelist(@FieldMap Map<String, String> params);

    @GET("/mall/coinlist")
    Observable<CoinData> mallCoinlist(@Query("mallType") int mallType, @Query("page") int page, @Query("from")int from, @Query("deviceId2")String deviceId2);

    @GET("/mall/coinlist")
    Object mallCoinlist(@Query("page") int page, @Query("from") int from, @Query("deviceId2") String deviceId2, Continuation<? super CoinData> paramContinuation);

    @GET("/pt/earning")
    Observable<RewardEarningData> ptEarning();

    @FormUrlEncoded
    @POST("/pt/add")
    Observable<CommonData> ptAdd(@Field("bbId") String bbId);

    @FormUrlEncoded
    @POST("/u/remindreply")
    Observable<RemindLikeListData> remindReply(@FieldMap Map<String,String> map);

    @FormUrlEncoded
    @POST("/u/remindlike")
    Observable<RemindLikeListData> remindlike(@FieldMap Map<String,String> map);

    /**
     * Static helpers standing in for Kotlin default arguments, since a Java interface method
     * cannot declare defaults.
     */
    public static final class DefaultImpls {
        /**
         * n3 is the mask of omitted arguments, and object is non-null only for a super call, which
         * is rejected.
         */
        public static Object mallCoinlist$default(ProfileService profileService, int n, int n2, String string, Continuation continuation, int n3, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: mallCoinlist");
            }
            // Bit 4 marks the third argument, deviceId2. For example, mask 4 replaces the passed
            // string with the current device id, while mask 0 keeps the caller's string.
            if ((n3 & 4) != 0) {
                string = SysInit.instance.getDeviceId();
            }
            return profileService.mallCoinlist(n, n2, string, continuation);
        }

        public static Observable remindReply$default(ProfileService profileService, Map map, int n, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: remindReply");
            }
            // Bit 1 marks the first argument: an omitted map becomes an empty HashMap, so the
            // request carries no extra form fields.
            if ((n & 1) != 0) {
                map = new HashMap<>();
            }
            return profileService.remindReply(map);
        }

    }
}
