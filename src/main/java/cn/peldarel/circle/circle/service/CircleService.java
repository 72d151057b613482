/*
 * Declares the circle endpoints as a Retrofit interface, where each method sends its HTTP request
 * only when the returned RxJava Observable is subscribed, so nothing goes out before then. Paths
 * have no leading slash, so they resolve relative to the path of the base URL on the Retrofit
 * instance that builds this interface. Form-encoded POST methods send their @Field values in the
 * body, while GET methods put @Query values in the URL. Primitive long and int arguments are
 * always sent, but a null String argument is left out of the request.
 */
package cn.peldarel.circle.circle.service;

import cn.peldarel.circle.circle.bean.CircleBanList;
import cn.peldarel.circle.circle.bean.CircleDetailsResponse;
import cn.peldarel.circle.circle.bean.CircleListFlow;
import cn.peldarel.circle.circle.bean.CircleMemberList;
import cn.peldarel.circle.circle.bean.CircleSearchUser;
import cn.peldarel.circle.circle.bean.PregUrl;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CircleService {
    @FormUrlEncoded
    @POST(value = "c/create")
    Observable<CommonData> createCircle(@Field("name") String circleName,
                            @Field("avatar") String avatar,
                            @Field("brief") String brief,
                            @Field("reason") String reason,
                            @Field("contact") String contact);

    @FormUrlEncoded
    @POST(value = "c/update")
    Observable<CommonData> updateCircleInfo(@Field("cId") long cId,
                                @Field("avatar") String avatar,
                                @Field("name") String name,
                                @Field("brief") String brief);

    @GET(value = "c/detail")
    Observable<CircleDetailsResponse> viewCircleDetails(@Query("cId") long cid);

    /**
     * yUId and pageSize are always sent, and each entry of params is then appended as one more
     * query parameter; params must not be null or hold null keys or values, or Retrofit throws.
     */
    @GET(value = "u/followcirclelist")
    Observable<CircleListFlow> getFollowCircleList(@Query("yUId") String yUId,
                                   @Query("pageSize") int pageSize,
                                   @QueryMap Map<String, String> params);
    @GET(value = "c/list")
    Observable<CircleListFlow> getCircleList(@QueryMap Map<String, String> params);

    /**
     * Every ban call sends all five fields because four are primitives; only a null yUId would be
     * dropped from the body.
     */
    @FormUrlEncoded
    @POST(value = "c/ban")
    Observable<CommonData> ban(@Field("cId") long cId,
                            @Field("cWhisperId") long cWhisperId,
                            @Field("yUId") String yUId,
                            @Field("type") int type,
                            @Field("banDuration") int banDuration);

    @GET(value = "c/memberlist")
    Observable<CircleMemberList> circleMemberList(@Query("cId") long cId, @Query("isOnlyAuth") int isOnlyAuth);

    @GET(value = "c/searchuser")
    Observable<CircleSearchUser> searchUser(@Query("keyword") String keyword);

    @FormUrlEncoded
    @POST(value = "c/addowner")
    Observable<CommonData> addOwner(@Field("cId") long cId, @Field(value = "yUId") String yUId);

    @FormUrlEncoded
    @POST(value = "c/delowner")
    Observable<CommonData> delOwner(@Field("cId") long cId, @Field("yUId") String yUId);

    @GET(value = "c/banuserlist")
    Observable<CircleBanList> circleBanUserList(@Query("cId") long cId, @QueryMap Map<String, String> params);

    @GET(value = "cw/pregurl")
    Observable<PregUrl> pregUrl(@Query("text") String text);

    @FormUrlEncoded
    @POST(value = "c/follow")
    Observable<CommonData> circleFollow(@Field("cId") long cId);

    @FormUrlEncoded
    @POST(value = "c/unfollow")
    Observable<CommonData> circleUnFollow(@Field("cId") long cId);
}
