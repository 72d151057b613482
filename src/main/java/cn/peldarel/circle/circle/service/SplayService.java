/*
 * Declares the splay requests: upload posts two lyric strings, a singVoiceKey and a duration in
 * milliseconds for an sId, and next posts sId, wId and chorusId, both decoding into SongInfoData,
 * while topictag fetches SongTopictag for a topicId. Each path starts with a slash, so it resolves
 * from the host root.
 */
package cn.peldarel.circle.circle.service;

import cn.peldarel.adk.data.song.SongInfoData;
import cn.peldarel.adk.data.song.SongTopictag;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SplayService {
    @FormUrlEncoded
    @POST(value = "/splay/upload")
    Observable<SongInfoData> upload(@Field("sId") long sId,
        @Field("mSheetFirstLyric") String mSheetFirstLyric,
        @Field("mSheetSecondLyric") String mSheetSecondLyric,
        @Field("singVoiceKey") String singVoiceKey,
        @Field("singMsDuration") int singMsDuration);

    @FormUrlEncoded
    @POST(value = "/splay/next")
    Observable<SongInfoData> next(@Field("sId") long sId,
                                  @Field("wId") long wId,
                                  @Field("chorusId") long chorusId);

    @GET(value = "/splay/topictag")
    Observable<SongTopictag> topictag(@Query("topicId") int topicId);

}
