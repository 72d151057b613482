/*
 * Declares the Retrofit endpoints for group management: settings, membership, deletion, join
 * applications, red packets, info, sharing, creation and updates. Each call returns an RxJava
 * Observable of the parsed response. Apart from getRed, every request posts its arguments as form
 * fields.
 */
package cn.peldarel.baobao.group

import cn.peldarel.adk.data.GroupCreate
import cn.peldarel.adk.data.GroupInfo
import cn.peldarel.adk.data.GroupShareData
import cn.peldarel.adk.data.RedData
import cn.peldarel.devlib.data.CommonData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GroupService {
    @FormUrlEncoded
    @POST("/g/settings")
    fun updateSettings(@Field("gId") gId: Long, @Field("settings") settings: Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("/g/adduser")
    fun addUser(@Field("gId") gId: Long, @Field("mId") mId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("/g/del")
    fun deleteGroup(@Field("gId") gId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("/g/deluser")
    fun deleteUsers(@Field("gId") gId: Long, @Field("gUIds") gUIds: String, @Field("gType") gType: Int): Observable<CommonData>

    @FormUrlEncoded
    @POST("/g/checkapply")
    fun checkApply(@Field("gId") gId: Long): Observable<CommonData>

    /**
     * Unlike getGroupRed, this sends redId as a URL query parameter on a GET request.
     */
    @GET("/g/ired")
    fun getRed(@Query("redId") redId:Int): Observable<RedData>

    @FormUrlEncoded
    @POST("/g/gred")
    fun getGroupRed(@Field("redId") redId:Int): Observable<RedData>

    @FormUrlEncoded
    @POST("/g/info")
    fun getGroupInfo(@Field("gId") gId:Long): Observable<GroupInfo>

    @FormUrlEncoded
    @POST("/g/share")
    fun getGroupShare(@Field("gId") gId:Long): Observable<GroupShareData>

    /**
     * The image key is sent under the field name picKey, and Retrofit leaves null arguments out of
     * the form.
     */
    @FormUrlEncoded
    @POST("/g/create")
    fun createGroup( @Field("nickName") nickName:String?, @Field("gName") gName:String?, @Field("picKey") url:String?
                     , @Field("poi") poi: String?): Observable<GroupCreate>

    /**
     * Each map entry becomes its own form field, so callers send only the attributes they pass in.
     */
    @FormUrlEncoded
    @POST("/g/update")
    fun updateGroup(@FieldMap map:Map<String,String>): Observable<CommonData>

    /**
     * Applies to join the group (the same g/apply that the legacy group task sends).
     */
    @FormUrlEncoded
    @POST("/g/apply")
    fun joinGroup(@Field("gId") gId: Long, @Field("applyMsg") applyMsg: String = ""): Observable<CommonData>
}
