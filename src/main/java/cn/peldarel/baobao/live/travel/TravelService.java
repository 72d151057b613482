package cn.peldarel.baobao.live.travel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service with three GET calls for travel-visa data, each returning an RxJava Observable,
 * with zId sent as a query parameter. hostrecord's path has no leading slash, so it resolves
 * against the base URL's path.
 */
public interface TravelService {

    /**
     * 环游详情信息
     */
    @GET("/zg/travelvisa/info")
    Observable<TravelVisaInfo> info(@Query("zId") long zId);


    /**
     * 用户赠送的环游记录
     */
    @GET("/zg/travelvisa/userrecord")
    Observable<TravelVisaSendRecord> userrecord();

    /**
     * 主播被赠送的环游记录
     */
    @GET("zg/travelvisa/hostrecord")
    Observable<TravelHostRecord> hostrecord(@Query("zId") long zId);


}
