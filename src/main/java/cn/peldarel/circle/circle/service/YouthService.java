/*
 * Declares three form-encoded POSTs to the /youth paths pwset, close and relieve, each sending a
 * single password field exactly as given apart from form encoding.
 */
package cn.peldarel.circle.circle.service;

import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface YouthService {
    @FormUrlEncoded
    @POST("/youth/pwset")
    Observable<CommonData> pwSet(@Field("password") String password);

    @FormUrlEncoded
    @POST("/youth/close")
    Observable<CommonData> closeInner(@Field("password") String password);

    @FormUrlEncoded
    @POST("/youth/relieve")
    Observable<CommonData> relieve(@Field("password") String password);
}
