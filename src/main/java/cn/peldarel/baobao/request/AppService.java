/*
 * Declares Retrofit endpoints. Each one sends a form-encoded POST to a path under /app/ with an
 * int sId field and a String json field, and returns an RxJava Observable of CommonData. statp
 * also sends a String yUId field before those two. Retrofit builds the implementation at runtime
 * from these annotations, so the field names and paths here are the contract with the server. A
 * request is made only when the returned Observable is subscribed.
 */
package cn.peldarel.baobao.request;

import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppService {
    @FormUrlEncoded
    @POST("/app/stat")
    Observable<CommonData> stat(@Field("sId") int sId, @Field("json") String json);


    @FormUrlEncoded
    @POST("/app/statc")
    Observable<CommonData> statc(@Field("sId") int sId, @Field("json") String json);

    /**
     * Retrofit uses only the annotation path, so the method name's casing (statIM against
     * /app/statim) has no effect on the request.
     */
    @FormUrlEncoded
    @POST("/app/statim")
    Observable<CommonData> statIM(@Field("sId") int sId, @Field("json") String json);

    @FormUrlEncoded
    @POST("/app/statcv")
    Observable<CommonData> statcv(@Field("sId") int sId, @Field("json") String json);

    @FormUrlEncoded
    @POST("/app/statmy")
    Observable<CommonData> statmy(@Field("sId") int sId, @Field("json") String json);

    @FormUrlEncoded
    @POST("/app/statv")
    Observable<CommonData> statv(@Field("sId") int sId, @Field("json") String json);

    /**
     * This is the one endpoint in this interface that takes a third form field; it is sent as yUId
     * next to sId and json.
     */
    @FormUrlEncoded
    @POST("/app/statp")
    Observable<CommonData> statp(@Field("yUId") String yUId, @Field("sId") int sId, @Field("json") String json);

    @FormUrlEncoded
    @POST("/app/statw")
    Observable<CommonData> statw(@Field("sId") int sId, @Field("json") String json);

    @FormUrlEncoded
    @POST("/app/statw2")
    Observable<CommonData> statw2(@Field("sId") int sId, @Field("json") String json);

    @FormUrlEncoded
    @POST("/app/statzfm")
    Observable<CommonData> statzfm(@Field("sId") int sId, @Field("json") String json);


    @FormUrlEncoded
    @POST("/app/statad")
    Observable<CommonData> statad(@Field("sId") int sId, @Field("json") String json);

    @FormUrlEncoded
    @POST("/app/statpaper")
    Observable<CommonData> statpaper(@Field("sId") int sId, @Field("json") String json);


}
