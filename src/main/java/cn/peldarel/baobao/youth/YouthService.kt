package cn.peldarel.baobao.youth

import cn.peldarel.adk.data.YouthWhisperList
import cn.peldarel.devlib.data.CommonData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Youth (minor) mode: the password, turning the mode on and off, lifting the daily time limit,
 * and the whisper list shown while the mode is on.
 */
interface YouthService {

    /**
     * Sets the youth password; setting it also turns the mode on.
     */
    @FormUrlEncoded
    @POST("/youth/pwset")
    fun setPwd(@Field("password") password: String): Observable<CommonData>

    /**
     * Turns the mode on with the password already set; also checks the old password before a change.
     */
    @FormUrlEncoded
    @POST("/youth/open")
    fun openYouth(@Field("password") password: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("/youth/pwmodify")
    fun modifyPwd(
        @Field("oldPassword") oldPassword: String,
        @Field("password") password: String
    ): Observable<CommonData>

    @FormUrlEncoded
    @POST("/youth/close")
    fun closeYouth(@Field("password") password: String): Observable<CommonData>

    /**
     * Lifts the time limit once the allowed time is used up.
     */
    @FormUrlEncoded
    @POST("/youth/relieve")
    fun verifyPassword(@Field("password") password: String): Observable<CommonData>

    /**
     * The page key/value of the previous page is sent for the next one.
     */
    @GET("/youth/whisperlist")
    fun youthWhisperlist(@QueryMap map: Map<String, String> = HashMap()): Observable<YouthWhisperList>
}
