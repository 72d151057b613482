package cn.peldarel.tiaoyin.video.service

import cn.peldarel.tiaoyin.video.bean.SubTitle
import cn.peldarel.tiaoyin.video.bean.VideoConf
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints of video posting: the posting settings and the danmaku subtitles.
 */
interface VideoService {

    /**
     * The settings (backgrounds and limits) for posting a video as this user.
     */
    @GET("/video/addconf")
    fun addconf(@Query("uId") uId: String): Observable<VideoConf>

    /**
     * The subtitle of the topic that follows subtitleId; 0 asks for the first.
     */
    @FormUrlEncoded
    @POST("/video/nextsubtitle")
    fun nextSubtitle(@Field("subtitleTopicId") subtitleTopicId: Int, @Field("subtitleId") subtitleId: Int): Observable<SubTitle>
}
