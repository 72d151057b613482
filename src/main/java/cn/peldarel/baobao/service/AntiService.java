/*
 * Retrofit interface for report and feedback endpoints; each method sends a form-encoded POST and
 * emits the server's CommonData reply as an RxJava Observable.
 */
package cn.peldarel.baobao.service;

import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AntiService {

    @FormUrlEncoded
    @POST("/anti/report")
    Observable<CommonData> report(@FieldMap Map<String, String> map);


    /**
     * With no leading slash this path resolves against the base URL's path, unlike the absolute
     * /anti/report and /feedback/add.
     */
    @FormUrlEncoded
    @POST("cr/report")
    Observable<CommonData> crReport(@Field("rType") int rType, @Field("cWId") long cWId, @Field("cWRId") long cWRId);

    @FormUrlEncoded
    @POST("/feedback/add")
    Observable<CommonData> feedbackAdd(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("cw/report")
    Observable<CommonData> cwReport(@Field("circleId") long circleId, @Field("cWhisperId") long cWhisperId, @Field("reportType") int reportType);
}
