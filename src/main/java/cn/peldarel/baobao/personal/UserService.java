/*
 * Retrofit interface for the user, login, settings and profile endpoints. Each method maps one GET
 * or form-encoded POST to a path together with its query or field parameters. Most calls return an
 * RxJava Observable of the parsed response type. fetchUserSync and fetchSysLogin instead take a
 * Kotlin Continuation, the shape a suspend function has from Java. Several paths are declared more
 * than once with different parameters, and DefaultImpls fills in default arguments before calling
 * uRemind2 or uWxbind on a given implementation.
 */
package cn.peldarel.baobao.personal;

import cn.peldarel.adk.data.AccountList;
import cn.peldarel.adk.data.CertData;
import cn.peldarel.adk.data.GiftWallDcinfo;
import cn.peldarel.adk.data.GiftWallListData;
import cn.peldarel.adk.data.ImgListData;
import cn.peldarel.adk.data.MedalList;
import cn.peldarel.adk.data.SearchSchool;
import cn.peldarel.adk.data.TelBindCheck;
import cn.peldarel.adk.data.UpdatePhotolist;
import cn.peldarel.adk.data.UserProfileResponse;
import cn.peldarel.adk.data.UserRemind;
import cn.peldarel.adk.data.UserResponse;
import cn.peldarel.adk.data.UserSyncData;
import cn.peldarel.adk.data.UserTagConf;
import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.common.data.LoginData;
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

public interface UserService {

    /**
     * areaCode and telNum are both sent as query parameters on one GET.
     */
    @GET("/u/telbindcheck")
    Observable<TelBindCheck> uTelbindcheck(@Query("areaCode") String str, @Query("telNum") String str2);

    @GET("/u/profile")
    Observable<UserProfileResponse> userProfile(@Query("yUId") String str);

    /**
     * Same path as the one-argument form, with an extra int from query parameter.
     */
    @GET("/u/profile")
    Observable<UserProfileResponse> userProfile(@Query("yUId") String str, @Query("from") int i);

    /**
     * Every map entry becomes a query parameter, so an empty map sends none.
     */
    @GET("/u/remind2")
    Observable<UserRemind> uRemind2(@QueryMap Map<String, String> map);

    @GET("/u/medallist")
    Observable<MedalList> uMedallist(@Query("yUId") String str, @Query("type") int i);



    /**
     * GET form with no parameters; the POST sysLogout further down sends uId as a form field
     * instead.
     */
    @GET("/sys/logout")
    Observable<CommonData> sysLogout();

    /**
     * Reads the settings; the two POST overloads of uSettings write them.
     */
    @GET("/u/settings")
    Observable<UserResponse> uSettings();

    @GET("/u/sync")
    Observable<UserSyncData> userSync();


    /**
     * Same endpoint as userSync. Retrofit sees the trailing Continuation and delivers the
     * UserSyncData through it rather than through an Observable.
     */
    @GET("/u/sync")
    Object fetchUserSync(Continuation<? super UserSyncData> continuation);

    @GET("/u/certificateinfo")
    Observable<CertData> uCertificateinfo();

    /**
     * type is sent as an int query value; DefaultImpls.uWxbindDefault supplies 0 when it is left
     * out.
     */
    @GET("/u/wxbind")
    Observable<CommonData> uWxbind(@Query("code") String str, @Query("type") int i);

    /**
     * First page of a user's pictures.
     */
    @GET("/u/imglist")
    Observable<ImgListData> getImgList(@Query("yUId") String yUId);

    /**
     * A later page of a user's pictures; map holds the previous page's key and value.
     */
    @GET("/u/imglist")
    Observable<ImgListData> getMoreImgList(@Query("yUId") String yUId, @QueryMap Map<String, String> map);

    /**
     * First page of the whispers a user posted.
     */
    @GET("/u/whisperlist")
    Observable<WhisperListData> getWhisperList(@Query("yUId") String yUId);

    /**
     * A later page of a user's whispers; map holds the previous page's key and value.
     */
    @GET("/u/whisperlist")
    Observable<WhisperListData> getWhisperList(@Query("yUId") String yUId, @QueryMap Map<String, String> map);

    /**
     * Binds the WeChat account of the given authorisation code to the user.
     */
    @GET("/u/wxbind")
    Observable<CommonData> bindWx(@Query("code") String code);

    /**
     * Schools whose names match the typed keyword.
     */
    @GET("/se/school")
    Observable<SearchSchool> searchSchool(@Query("keyword") String keyword);

    @GET("/u/conf")
    Observable<UserTagConf> uConf();


    /**
     * dcId and yUId both go as query parameters.
     */
    @GET("/u/giftwall/dcinfo")
    Observable<GiftWallDcinfo> uGiftwallDcinfo(@Query("dcId") int i, @Query("yUId") String str);

    @GET("/u/giftwall/giftwalllist")
    Observable<GiftWallListData> uGiftwallListNew(@Query("type") int i, @Query("yUId") String str);


    @FormUrlEncoded
    @POST("/sys/accountlist")
    Observable<AccountList> sysAccountlist(@Field("uId") String str);

    /**
     * Each map entry becomes one integer field; the String overload below sends only liveTime.
     */
    @FormUrlEncoded
    @POST("/u/settings")
    Observable<UserResponse> uSettings(@FieldMap Map<String, Integer> map);

    @FormUrlEncoded
    @POST("/u/settings")
    Observable<UserResponse> uSettings(@Field("liveTime") String str);

    /**
     * Each map entry is sent as one form field of the profile update.
     */
    @FormUrlEncoded
    @POST("/u/update")
    Observable<UserProfileResponse> userUpdate(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/u/delvoiceimg")
    Observable<CommonData> delVoiceImg(@Field("pId") int i);

    /**
     * photoKeys is sent as a single string field.
     */
    @FormUrlEncoded
    @POST("/u/updatephotolist")
    Observable<UpdatePhotolist> uUpdatephotolist(@Field("photoKeys") String str);

    /**
     * The login parameters come entirely from the map; sysPhonelogin below takes the same shape
     * for a different path.
     */
    @FormUrlEncoded
    @POST("/sys/login")
    Observable<LoginData> sysLogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/sys/phonelogin")
    Observable<LoginData> sysPhonelogin(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("/sys/accountlogin")
    Observable<LoginData> sysAccountlogin(@Field("yUId") String str);

    /**
     * Suspend form of sysLogin, using the same path and fields, that delivers LoginData through
     * the Continuation.
     */
    @FormUrlEncoded
    @POST("/sys/login")
    Object fetchSysLogin(@FieldMap Map<String, String> map, Continuation<? super LoginData> continuation);


    @FormUrlEncoded
    @POST("/sys/logout")
    Observable<CommonData> sysLogout(@Field("uId") String str);


    /**
     * Static helpers that stand in for default parameters. An int mask says which arguments to
     * replace, and a non-null last argument is refused.
     */
    final class DefaultImpls {

        /**
         * Bit 1 of i stands for map. For example, i = 1 replaces whatever map was passed with a
         * new empty HashMap, so uRemind2 sends no extra query parameters.
         */
        public static Observable uRemind2Default(
                UserService userService, Map map, int i, Object obj) {

            // A non-null obj marks a super call with defaults, which is rejected before any
            // request is made.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not " +
                        "supported in this target, function: uRemind2");
            }
            if ((i & 1) != 0) {
                map = new HashMap();
            }
            return userService.uRemind2(map);

        }

        public static Observable uWxbindDefault(
                UserService userService, String str, int i, int i2, Object obj) {

            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not " +
                        "supported in this target, function: uWxbind");
            }
            // Bit 2 of i2 stands for the type argument. uWxbindDefault(s, "c", 7, 2, null) sets i
            // to 0 and calls uWxbind("c", 0). No bit is checked for str, so it is passed through
            // unchanged.
            if ((i2 & 2) != 0) {
                i = 0;
            }

            return userService.uWxbind(str, i);
        }


    }

}
