/*
 * Declares a Retrofit call that posts form fields and returns the user profile through an RxJava
 * Observable.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.UserGetProfileData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PersonalService {

    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     */
    @POST("/u/profile")
    @FormUrlEncoded
    fun getProfile(@Field("yUId") uId: String, @Field("from") from: Int): Observable<UserGetProfileData>

}
