/*
 * Retrofit endpoints that fetch the game list and the spectatable game list, each as an Observable
 * of UserListData.
 */
package cn.peldarel.werewolf

import cn.peldarel.common.data.UserListData
import io.reactivex.Observable
import retrofit2.http.GET

interface GameService {

    @GET("/fl/wfgame")
    fun getGameList(): Observable<UserListData>

    @GET("/wfg/spectategamelist")
    fun getSpectateGameList(): Observable<UserListData>
}
