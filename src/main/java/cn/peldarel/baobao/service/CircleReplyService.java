/*
 * Retrofit interface for comments on circle posts: adding, listing, deleting, liking, unliking and
 * reading nested replies, each returning an RxJava Observable. Adding posts form fields plus an
 * extra field map, while the other calls pass their ids as query parameters of GET requests.
 * DefaultImpls supplies an empty map when the list call is made without one.
 */
package cn.peldarel.baobao.service;

import cn.peldarel.adk.data.CommentAdd;
import cn.peldarel.adk.data.CommentFlow;
import cn.peldarel.adk.data.FloorFlow;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CircleReplyService {
    //cr-添加评论
    @FormUrlEncoded
    @POST("/cr/add")
    Observable<CommentAdd> add(@Field("wId") long wId,
                               @Field("rId") long rId,
                               @Field("content") String content,
                               @FieldMap Map<String,String> map);



    //cr--评论列表
    @GET("/cr/list")
    Observable<CommentFlow> commentList(@Query("wId") long wId,
                                        @QueryMap Map<String,String> map);

    //cr-删除评论
    @GET("/cr/del")
    Observable<CommonData> del(@Query("wId") long wId,@Query("rId") long rId);

    //cr-评论点赞
    @GET("/cr/like")
    Observable<CommonData> like(@Query("rId") long rId);

    //cr-取消点赞
    @GET("/cr/dellike")
    Observable<CommonData> delLike(@Query("rId") long rId);

    //cr-楼中楼列表
    @GET("/cr/floorlist")
    Observable<FloorFlow> floorList(@Query("rId") long rId,
                                    @QueryMap Map<String,String> map);


    /**
     * Static helper for default arguments, where bit 2 of the mask marks the map, the second
     * argument, as omitted.
     */
    final class DefaultImpls {
        public static Observable commentList2(CircleReplyService circlereplyservice,
                long l, Map map, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: commentList");
            }
            // commentList2(service, 42, null, 2, null) calls commentList(42, {}) with a fresh
            // empty map; only the map has a default, so no other mask bit is checked.
            if ((i & 2) != 0) {
                map = new HashMap();
            }
            return circlereplyservice.commentList(l, map);
        }
    }
}
