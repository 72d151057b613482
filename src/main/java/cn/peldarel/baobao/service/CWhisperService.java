/*
 * Retrofit interface for short posts inside circles. Form POSTs carry actions such as ignore,
 * like, share, delete, report, pin, publish, shield and mark as best, and GETs fetch a single post
 * or a paged list. List methods take fixed query parameters plus a map of extra ones, which
 * Retrofit appends as query pairs. DefaultImpls holds a static helper that fills in an omitted map
 * before calling the interface.
 */
package cn.peldarel.baobao.service;

import cn.peldarel.adk.data.CWhisperInfo;
import cn.peldarel.adk.data.CWhisperListFlow;
import cn.peldarel.adk.data.RecommendCWhisperListFlow;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CWhisperService {

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path, as
     * it does every other path here.
     */
    @FormUrlEncoded
    @POST("cw/ignore")
    Observable<CommonData> cwIgnore(@Field("circleId") long circleId, @Field("cWhisperId") long cWhisperId);

    @FormUrlEncoded
    @POST("cw/report")
    Observable<CommonData> cwReport(@Field("circleId") long circleId, @Field("cWhisperId") long cWhisperId, @Field("reportType") int reportType);


    @FormUrlEncoded
    @POST("cw/share")
    Observable<CommonData> cwShare(@Field("cWhisperId") long cWhisperId);

    @FormUrlEncoded
    @POST("cw/del")
    Observable<CommonData> cwDel(@Field("cWhisperId") long cWhisperId);


    // 获取微说信息
    @GET("cw/info")
    Observable<CWhisperInfo> cwInfo(@Query("cWhisperId") long cWhisperId);

    @FormUrlEncoded
    @POST("cw/like")
    Observable<CommonData> cwLike(@Field("cWhisperId") long cWhisperId);


    /* 圈子相关  */

    //圈子--最新微说
    @GET(" cw/clatestlist")
    Observable<CWhisperListFlow> getCircleAllWhisper(
            @Query("type")  int type,
            @Query("circleId") long circleId,
            @QueryMap Map<String,String> map);
    //圈子--精选微说
    @GET("cw/cbestlist")
    Observable<CWhisperListFlow> getCircleBestWhisper(
            @Query("type")  int type,
            @Query("circleId") long circleId,
            @QueryMap Map<String,String> map);

    //圈子——置顶微说
    @GET("cw/csticktoplist")
    Observable<CWhisperListFlow> getStickTopWhisper(
            @Query("circleId") long circleId,
            @QueryMap Map<String,String> map);

    //圈子--被举报微说
    @GET("cw/creportlist")
    Observable<CWhisperListFlow> getCircleReportWhisper(
            @Query("circleId") long circleId,
            @QueryMap Map<String,String> map);

    @FormUrlEncoded
    @POST("cw/best")
    Observable<CommonData> cwBest(@Field("circleId") long circleId, @Field("cWhisperId") long cWhisperId, @Field("type") int type);


    /**
     * stReason travels as a form field next to the pin type; Retrofit leaves out a field whose
     * value is null.
     */
    @FormUrlEncoded
    @POST("cw/sticktop")
    Observable<CommonData> cwStickTop(@Field("circleId") long circleId,
                                      @Field("cWhisperId") long cWhisperId, @Field("type") int type, @Field("stReason") String stReason);

    @FormUrlEncoded
    @POST("cw/pub")
    Observable<CommonData> pub(@Field("cWId") long cWId, @Field("pub") int pub);

    @FormUrlEncoded
    @POST("cw/shield")
    Observable<CommonData> cwShield(@Field("circleId") long circleId,
                                    @Field("cWhisperId") long cWhisperId, @Field("type") int type);

    //推荐列表
    @GET("cw/reclist")
    Observable<RecommendCWhisperListFlow> getHomeRecommendCWhisper(
            @QueryMap Map<String,String> map);

    /**
     * The history and video lists take only the query map, so an empty map requests them with no
     * extra parameters.
     */
    @GET("cw/rechistory")
    Observable<CWhisperListFlow> getHomeRecommendCWhisperHistory(
            @QueryMap Map<String,String> map);

    @GET("cw/recvideolist")
    Observable<CWhisperListFlow> recVideoList(
            @QueryMap Map<String,String> map);


    /**
     * Static helper for default arguments, where bit 1 of the mask marks the map as omitted.
     */
    final class DefaultImpls {
        public static Observable recVideoList2(CWhisperService cwhisperservice,
                Map map, int i, Object obj) {
            // A non-null last argument is rejected with an exception instead of being handled.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: recVideoList");
            }
            // recVideoList2(service, null, 1, null) swaps the null for a new empty HashMap and
            // calls recVideoList with it; with mask 0 the given map, even null, is passed on
            // unchanged.
            if ((i & 1) != 0) {
                map = new HashMap();
            }
            return cwhisperservice.recVideoList(map);
        }
    }
}
