/*
 * Declares two form-encoded POST requests, vipGift and drawprop, each sending one int type field
 * and returning the server's CommonData reply.
 */
package cn.peldarel.circle.circle.service;

import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VipService {
    @FormUrlEncoded
    @POST(value = "/vip/gift")
    Observable<CommonData> vipGift(@Field("type") int type);

    @FormUrlEncoded
    @POST(value = "/vip/drawprop")
    Observable<CommonData> drawprop(@Field("type") int type);
}
