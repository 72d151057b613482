/*
 * Declares the uCvList, hotlist, list, pub, del, scan and like requests, keyed by yUId, sId or
 * cvId, as Retrofit calls that return Observables. Every path begins with a slash, so Retrofit
 * resolves it from the host root and drops any path segments the base URL carries.
 */
package cn.peldarel.circle.circle.service;

import cn.peldarel.circle.circle.bean.CvListFlow;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CoverUpService {

    @GET(value = "/u/cvList")
    Observable<CvListFlow> uCvList(@Query("yUId") String yUId, @QueryMap Map<String, String> params);

    @GET(value = "/cv/hotlist")
    Observable<CvListFlow> hotList(@Query("sId") long sId, @Query("type") int type, @QueryMap Map<String, String> params);

    @GET(value = "/cv/list")
    Observable<CvListFlow> list(@Query("sId") long sId, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST(value =  "/cv/pub")
    Observable<CommonData> pub(@Field("cvId") long cvId, @Field("pub") int pub);

    @FormUrlEncoded
    @POST(value =  "/cv/del")
    Observable<CommonData> delete(@Field("cvId") long cvId);

    @GET(value = "/cv/scan")
    Observable<CommonData> scan(@Query("cvId") long cvId);

    /**
     * A null tab is left out of the query string rather than sent empty.
     */
    @GET("/cv/like")
    Observable<CommonData> like(@Query("cvId") long cvId, @Query("tab") String tab);
}
