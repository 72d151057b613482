/*
 * Declares four Retrofit form-encoded POST endpoints that send sId and json, and statp also sends
 * yUId. Each returns an Observable of CommonData that makes its request when subscribed.
 * /app/statim and /app/statv are declared in AppService as well.
 */
package cn.peldarel.baobao.request;

import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppStatService {
    @FormUrlEncoded
    @POST("/app/stats")
    Observable<CommonData> stats(@Field("sId") int sId, @Field("json") String json);

    @FormUrlEncoded
    @POST("/app/statim")
    Observable<CommonData> statim(@Field("sId") int sId, @Field("json") String json);

    @FormUrlEncoded
    @POST("app/statp")
    Observable<CommonData> statp(@Field("yUId") String yUId, @Field("sId") int sId, @Field("json") String json);

    @FormUrlEncoded
    @POST("/app/statv")
    Observable<CommonData> statv(@Field("sId") int sId, @Field("json") String json);



}
