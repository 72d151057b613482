/*
 * Declares user requests for info upload, auth, sharing, reporting, shielding, whisper lists, IM
 * settings and the wxbind call, each returning an Observable that sends the request on
 * subscription. Paths with a leading slash resolve from the host root, and the others resolve
 * relative to the path of the base URL. The nested DefaultImpls fills in missing uWhisperlist
 * arguments based on a bit mask.
 */
package cn.peldarel.circle.circle.service;

import cn.peldarel.adk.data.RecommendCWhisperListFlow;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.Map;

import kotlin.collections.MapsKt;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {

    @FormUrlEncoded
    @POST(value =  "u/upinfo")
    Observable<CommonData> upInfo(
            @Field("ip") String ip,
            @Field("gyroStatus") String gyroStatus,
            @Field("chargeStatus") String chargeStatus,
            @Field("netType") String netType,
            @Field("regDuration") String regDuration,
            @Field("nicknameDuration") String nicknameDuration,
            @Field("appList") String appList, @Field("wifiList") String wifiList);

    /**
     * cId is a boxed Long, so a null cId is left out of the form body instead of failing, and the
     * request goes without it.
     */
    @FormUrlEncoded
    @POST(value =  "u/auth")
    Observable<CommonData> identityAuth(@Field("cId") Long cId,
                                   @Field("IdPicKey") String IdPicKey,
                                   @Field("IdNumber") String IdNumber,
                                   @Field("realName") String realName);

    @FormUrlEncoded
    @POST(value =  "w/share")
    Observable<CommonData> reportShare(@Field("wId") long wId,
                               @Field("source") int source,
                               @Field("target") int target);

    @FormUrlEncoded
    @POST(value = "/anti/report")
    Observable<CommonData> report(@Field("yUId") String yUId, @Field("rType") int rType, @Field("source") int source);

    @FormUrlEncoded
    @POST(value = "/anti/shield")
    Observable<CommonData> shield(@Field("yUId") String yUId);

    @POST(value = "/u/closeknowlist")
    Observable<CommonData> closeknowlist();

    @FormUrlEncoded
    @POST(value = "/u/delknow")
    Observable<CommonData> delknow(@Field("yUId") String yUId);

    @FormUrlEncoded
    @POST(value = "u/whisperlist")
    Observable<RecommendCWhisperListFlow> uWhisperlist(@Field("yUId") String yUId, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(value = "invite/shareacceptmsg")
    Observable<CommonData> shareAcceptMsg(@Field("yUId") String yUId, @Field("type") String type, @Field("wId") Long wId,
                                     @Field("cwId") Long cwId);

    @FormUrlEncoded
    @POST(value = "im/sticktop")
    Observable<CommonData> imStickTop(@Field ("yUId") String yUId, @Field("type") int type);

    @FormUrlEncoded
    @POST(value =  "im/setremarkname")
    Observable<CommonData> setRemark(@Field("yUId") String yUId, @Field("remarkName") String remarkName);

    //获取微信code
    @FormUrlEncoded
    @POST("/u/wxbind")
    Observable<CommonData> wxBind(@Field("code") String code, @Field("type") int avatarVerify);

    /**
     * Posts to the same /anti/report path as report, but sends tType, picKey, content and source
     * instead of rType; showPicKey and showContent travel under the names picKey and content.
     */
    @FormUrlEncoded
    @POST("/anti/report")
    Observable<CommonData> reportUser(@Field("yUId") String yUId,
                                      @Field("tType") int tType,
                                      @Field("picKey") String showPicKey,
                                      @Field("content") String showContent,
                                      @Field("source") int source);

    public static final class DefaultImpls {
        /**
         * Bit 1 of mask sets yUId to null, which Retrofit then omits from the form, and bit 2
         * swaps params for an empty map. A non-null last argument throws
         * UnsupportedOperationException. For example, mask 3 calls uWhisperlist(null, emptyMap())
         * and mask 2 keeps yUId.
         */
        public static Observable uWhisperlistWithDefaults(UserService receiver, String yUId, Map params, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uWhisperlist");
            } else {
                if ((mask & 1) != 0) {
                    yUId = (String) null;
                }
                if ((mask & 2) != 0) {
                    params = MapsKt.emptyMap();
                }
                return receiver.uWhisperlist(yUId, params);
            }
        }
    }
}
