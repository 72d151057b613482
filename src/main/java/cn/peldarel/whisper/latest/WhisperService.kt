/*
 * Declares the HTTP endpoints for whispers as a Retrofit interface: deleting a whisper or reply,
 * sending or deleting a baobao, posting replies, and reading single whispers, reply lists, latest
 * feeds, topics and stags. Retrofit builds the implementation, as HotStagActivity does with
 * create. Each call returns an RxJava Observable of the parsed response. Several endpoints come in
 * pairs on the same path, one with fixed query parameters and one with a QueryMap, so a caller can
 * add filter keys without a new method.
 */
package cn.peldarel.whisper.latest

import cn.peldarel.adk.data.StagList
import cn.peldarel.adk.data.StagWhisperData
import cn.peldarel.adk.data.TopicListData
import cn.peldarel.adk.data.WhisperFlowData
import cn.peldarel.adk.data.WhisperListData
import cn.peldarel.adk.data.whisper.SingleWhisper
import cn.peldarel.adk.data.whisper.WhisperReplyData
import cn.peldarel.adk.data.whisper.WhisperReplyList
import cn.peldarel.devlib.data.CommonData
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WhisperService {
    @FormUrlEncoded
    @POST("/s/delete")
    fun deleteWhisper(@Field("wId") whisperId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("/s/baobao")
    fun sendBaobao(@Field("wId") whisperId: Long, @Field("nicName") nickname: String): Observable<CommonData>

    @FormUrlEncoded
    @POST("/s/delbaobao")
    fun deleteBaobao(@Field("wId") whisperId: Long): Observable<CommonData>

    @FormUrlEncoded
    @POST("/s/delreply")
    fun deleteReply(@Field("wId") whisperId: Long, @Field("rId") replyId: Long): Observable<CommonData>

    /**
     * The hide flag goes out as an Int field. Unlike the other POSTs, the result is parsed as
     * WhisperReplyData rather than CommonData.
     */
    @FormUrlEncoded
    @POST("/s/reply")
    fun replyWhisper(
        @Field("wId") whisperId: Long,
        @Field("rId") replyId: Long,
        @Field("content") content: String,
        @Field("hide") hide: Int,
        @Field("nicName") nickname: String
    ): Observable<WhisperReplyData>

    /**
     * This path is shared with getWhisperReplies. The map form lets a caller send wId together
     * with any other keys.
     */
    @GET("/p/list")
    fun getReplyListByQuery(
        @QueryMap queryMap: Map<String, String>
    ): Observable<WhisperReplyList>

    @GET("/p/list")
    fun getWhisperReplies(@Query("wId") whisperId: Long): Observable<WhisperReplyList>

    @GET("/p/single")
    fun getSingleWhisper(@Query("wId") whisperId: Long): Observable<SingleWhisper>

    /**
     * This path is shared with getLatestWhispers, which sends no query. getWhisperFlow uses
     * /f/latest and a different result type.
     */
    @GET("/f/vlatest")
    fun getFilteredLatestWhispers(
        @QueryMap queryMap: Map<String, String>
    ): Observable<WhisperListData>

    @GET("/f/latest")
    fun getWhisperFlow(
        @QueryMap queryMap: Map<String, String>
    ): Observable<WhisperFlowData>

    @GET("/f/vlatest")
    fun getLatestWhispers(): Observable<WhisperListData>

    /**
     * Retrofit adds the tId query first and then every entry of the map.
     */
    @GET("/t/whisper")
    fun getFilteredTopicWhispers(
        @Query("tId") topicId: String,
        @QueryMap queryMap: Map<String, String>
    ): Observable<WhisperListData>

    @GET("/t/whisper")
    fun getTopicWhispers(@Query("tId") topicId: String): Observable<WhisperListData>

    @GET("/t/all")
    fun getAllTopics(): Observable<TopicListData>

    @GET("/stag/whisper")
    fun getStagWhispers(@Query("stag") stag: String): Observable<StagWhisperData>

    /**
     * The hot list is keyed by a sex string; HotStagActivity passes the signed-in user's value.
     */
    @GET("/stag/hotlist")
    fun getHotStags(@Query("sex") sex: String): Observable<StagList>

    @GET("/stag/whisper")
    fun getFilteredStagWhispers(
        @Query("stag") stag: String,
        @QueryMap queryMap: Map<String, String>
    ): Observable<StagWhisperData>
}
