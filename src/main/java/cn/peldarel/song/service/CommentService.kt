/*
 * Retrofit declarations of the comment endpoints: listing, floor lists, adding, deleting, and
 * liking or unliking by reply id. Each is a GET that returns an RxJava Observable.
 */
package cn.peldarel.song.service

import cn.peldarel.adk.data.comment.CommentAdd
import cn.peldarel.adk.data.comment.CommentFlow
import cn.peldarel.adk.data.comment.FloorFlow
import cn.peldarel.devlib.data.CommonData

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CommentService {

    /**
     * By default rId and aId are sent as 0 and no extra query pairs are added; each map entry
     * becomes its own query parameter.
     */
    @GET("/r/list")
    fun getCommentList(
            @Query("wId") wId: Long,
            @Query("rId") rId: Long = 0,
            @Query("aId") aId: Long = 0,
            @QueryMap extra: Map<String, String> = HashMap()
    ): Observable<CommentFlow>

    /**
     * The comment text travels in the query string, which Retrofit URL-encodes.
     */
    @GET("/r/add")
    fun addComment(
            @Query("wId") wId: Long,
            @Query("rId") rId: Long,
            @Query("content") content: String
    ): Observable<CommentAdd>

    @GET("/r/floorlist")
    fun getFloorList(
            @Query("rId") rId: Long,
            @QueryMap extra: Map<String, String>
    ): Observable<FloorFlow>

    @GET("/r/del")
    fun deleteComment(@Query("rId") rId: Long): Observable<CommonData>

    @GET("/r/like")
    fun addLike(@Query("rId") rId: Long): Observable<CommonData>

    @GET("/r/dellike")
    fun removeLike(@Query("rId") rId: Long): Observable<CommonData>
}
