/*
 * Retrofit interface for comments on posts: it adds, reports, lists, deletes, likes and unlikes
 * comments and lists nested replies. Adding is a GET whose content and source values travel in the
 * query string, while reporting is a form POST to the same /anti/report path that
 * AntiService.report uses. The list call sends a scan status and an aId along with a map of extra
 * query pairs.
 */
package cn.peldarel.baobao.service;

import cn.peldarel.adk.data.CommentAdd;
import cn.peldarel.adk.data.CommentFlow;
import cn.peldarel.adk.data.FloorFlow;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommentService {

    //r-添加评论
    @GET("/r/add")
    Observable<CommentAdd> add(@Query("wId") long wId,
                               @Query("rId") long rId,
                               @Query("content") String content,
                               @Query("from") String srcAdviser, @Query(value = "identification") String arithmeticIdentification, @Query(value = "eventFrom") String eventFrom);

    /**
     * The Java parameter names differ from the wire names: wUid goes out as yUId and
     * accusationFrom as source.
     */
    @FormUrlEncoded
    @POST("/anti/report")
    Observable<CommonData> report(@Field("yUId") String wUid, @Field("wId") long wId, @Field("wRId") long wRId, @Field("rType") int rType, @Field("source") int accusationFrom);

    //r--评论列表
    @GET("/r/list")
    Observable<CommentFlow> commentList(@Query("wId") long wId, @Query("scanStatus") int tabNumberScan, @Query("aId") long aId,
                                        @QueryMap Map<String, String> map);

    //r-删除评论
    @GET("/r/del")
    Observable<CommonData> del(@Query("rId") long rId);

    //r-评论点赞
    @GET("/r/like")
    Observable<CommonData> like(@Query("rId") long rId);

    //r-取消点赞
    @GET("/r/dellike")
    Observable<CommonData> delLike(@Query("rId") long rId);

    //r-楼中楼列表
    @GET("/r/floorlist")
    Observable<FloorFlow> floorList(@Query("rId") long rId, @QueryMap Map<String, String> map);


}
