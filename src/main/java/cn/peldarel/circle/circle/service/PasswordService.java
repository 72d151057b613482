/*
 * Declares the passport password requests: setting and resetting a password, each with a publickey
 * field, plus the verifycode and vcode calls. The password strings are only form-encoded, so any
 * hashing or encryption the server expects must happen before calling.
 */
package cn.peldarel.circle.circle.service;

import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PasswordService {
    @FormUrlEncoded
    @POST("passport/password")
    Observable<CommonData> setPassword(@Field("password") String password,
                                  @Field("publickey") String publickey);
    @FormUrlEncoded
    @POST("passport/resetpassword")
    Observable<CommonData> resetPassword(@Field("type") long type,
                                    @Field("password") String password,
                                    @Field("newPassword") String newPassword,
                                    @Field("publickey") String publickey);
    @FormUrlEncoded
    @POST("passport/verifycode")
    Observable<CommonData> verifycode(@Field("verifyCode") String code);
    @GET("passport/vcode")
    Observable<CommonData> vcode();
}
