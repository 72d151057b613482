/*
 * Declares the instant-messaging and family-group HTTP endpoints for Retrofit, each returning an
 * RxJava Observable of the parsed response. Family endpoints live under /fm/, with others for the
 * mall exchange, /im/darejoin, the user blacklist and headline news. POST methods marked
 * @FormUrlEncoded send their @Field and @FieldMap values as a form body. GET methods put @Query
 * and @QueryMap values in the URL. No request is sent until the returned Observable is subscribed.
 */
package cn.peldarel.baobao;

import cn.peldarel.adk.data.FamilyInfo;
import cn.peldarel.adk.data.FamilyListData;
import cn.peldarel.adk.data.FamilyMsg;
import cn.peldarel.adk.data.HeadLineNews;
import cn.peldarel.adk.data.ImBlackList;
import cn.peldarel.adk.data.RedData;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ImService {

    @FormUrlEncoded
    @POST("/fm/apply")
    Observable<CommonData> fmApply(@Field("fId") long fId);

    @FormUrlEncoded
    @POST("/fm/adduserrole")
    Observable<CommonData> fmAdduserrole(@Field("fId") long fId, @Field("rDict") String rDict);

    @FormUrlEncoded
    @POST("/fm/del")
    Observable<CommonData> fmDel(@Field("fId") long fId);

    @FormUrlEncoded
    @POST("/fm/deluser")
    Observable<CommonData> fmDeluser(@Field("fId") long fId, @Field("fUIds") String fUId, @Field("delFlag") int delFlag);

    @FormUrlEncoded
    @POST("/fm/gred")
    Observable<RedData> fmGred(@Field("redId") int redId);

    @GET("/fm/ired")
    Observable<RedData> fmIred(@Query("redId") int redId);

    @FormUrlEncoded
    @POST("/fm/list")
    Observable<FamilyListData> fmList(@Field("from") int from);

    @FormUrlEncoded
    @POST("/fm/settings")
    Observable<CommonData> fmSettings(@Field("fId") long fId, @Field("settings") int settings);

    @FormUrlEncoded
    @POST("/fm/update")
    Observable<CommonData> fmUpdate(@Field("fId") long fId, @FieldMap HashMap<String, String> nameValuePairs);

    @GET("/fm/msg")
    Observable<FamilyMsg> fmMsg(@Query("lastMId") long  lastMid, @Query("familyId") long familyId);

    @FormUrlEncoded
    @POST("/mall/exchange")
    Observable<CommonData> mallExchange(@Field("exchangeChatNum") int exchangeChatNum);

    @GET("/fm/info")
    Observable<FamilyInfo> fmInfo(@Query("fId") long fId);

    @FormUrlEncoded
    @POST("/im/darejoin")
    Observable<RedData> imDarejoin(@Field("redId") int redId);


    @GET("/u/blacklist")
    Observable<ImBlackList> uBlacklist();

    @GET("/u/blacklist")
    Observable<ImBlackList> uBlacklist(@QueryMap HashMap<String, String> params);

    @GET("/u/delblack")
    Observable<CommonData> uDelblack(@Query("yUId") String yUId);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * while the other paths start at the host root.
     */
    @GET("u/headlinenews")
    Observable<HeadLineNews> headlinenews(@Query("type") int type);

}
