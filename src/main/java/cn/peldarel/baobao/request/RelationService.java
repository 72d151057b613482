/*
 * Declares Retrofit endpoints for follow and friend relations. GET requests under /fl and /fr
 * return user, invite or donate data. Form-encoded POST requests add or delete a relation for a
 * yUId and return CommonData. Endpoints that take a QueryMap send each map entry as a query
 * parameter.
 */
package cn.peldarel.baobao.request;

import cn.peldarel.adk.data.DonateData;
import cn.peldarel.adk.data.DonateTop;
import cn.peldarel.adk.data.InviteData;
import cn.peldarel.adk.data.UserListData;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RelationService {
    @GET("/fl/fanslist")
    Observable<UserListData> flFanslist(@QueryMap Map<String, String> map);


    @GET("/fl/followlist")
    Observable<UserListData> flFollowlist(@QueryMap Map<String, String> map);

    @GET("/fl/invitelist")
    Observable<InviteData> flInvitelist();

    @FormUrlEncoded
    @POST("/fl/add")
    Observable<CommonData> flAdd(@Field("yUId") String yUId);


    @FormUrlEncoded
    @POST("/fl/del")
    Observable<CommonData> flDel(@Field("yUId") String yUId);

    /**
     * The caller builds the query from map entries; the overload below sends the same path with
     * fixed yUId and type parameters.
     */
    @GET("/fl/donatelist")
    Observable<DonateData> flDonatelist(@QueryMap Map<String,String> map);

    /**
     * Has the same path as the map version, so the two differ only in how the query string is
     * built, e.g. yUId "u" and type 1 send yUId=u&type=1.
     */
    @GET("/fl/donatelist")
    Observable<DonateData> flDonatelist(@Query("yUId") String yUId, @Query("type") int type);


    @GET("/fr/list")
    Observable<UserListData> frList();


    @FormUrlEncoded
    @POST("/fr/del")
    Observable<CommonData> frDel(@Field("yUId") String yUId);


    /**
     * Has the same /fr/list path as the no-argument frList, with the map entries added as query
     * parameters.
     */
    @GET("/fr/list")
    Observable<UserListData> frList(@QueryMap Map<String, String> map);


    @GET("/fl/donatetop")
    Observable<DonateTop> flDonatetop(@Query("hostUId") String hostUId);


}
