/*
 * Retrofit interface with a single GET of nearby users, returned as an Observable.
 */
package cn.peldarel.baobao.nearby;

import cn.peldarel.adk.data.NearbyUserList;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface NearByService {
    @GET("/lbs/nearby")
    Observable<NearbyUserList> lbsNearby();
}
