/*
 * Declares the Retrofit endpoints used by the router below: form-encoded POSTs to create, search
 * for or quick-start a game and to join or spectate one by id, plus one GET; each returns an
 * Observable that sends its request when subscribed.
 */
package cn.peldarel.baobao.request

import cn.peldarel.adk.data.WfgTryrobot
import cn.peldarel.adk.data.WolfJoinData
import cn.peldarel.common.data.GameStatus

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface WolfService{

    @FormUrlEncoded
    @POST("/wfz/create")
    fun createGame(@Field("type") type: Int, @Field("mode") mode:Int): Observable<GameStatus>

    /**
     * The Kotlin parameter is named type but is sent as the form field zId.
     */
    @FormUrlEncoded
    @POST("/wfz/search")
    fun searchGame(@Field("zId") type: Int): Observable<GameStatus>

    @FormUrlEncoded
    @POST("/wfz/fast")
    fun fastStart(@Field("type") type: Int): Observable<GameStatus>

    @GET("/wfg/tryrobot")
    fun tryRobot(): Observable<WfgTryrobot>

    @FormUrlEncoded
    @POST("/wfg/join")
    fun joinGame(@Field("gId") gId:Int):Observable<WolfJoinData>

    @FormUrlEncoded
    @POST("/wfg/spectate")
    fun spectateGame(@Field("gId") gId:Int):Observable<WolfJoinData>

}
