/*
 * Retrofit interface for the song feature: each method maps to one HTTP call and returns an RxJava
 * Observable, and the request is made only when that Observable is subscribed. POST methods marked
 * FormUrlEncoded send their @Field arguments as form fields, while GET methods send @Query values
 * and merge every @QueryMap entry into the query string. Many endpoints come in pairs: a
 * first-page call and one that takes a page map. DefaultImpls adds a mask-driven way to call
 * invite with some string fields dropped.
 */
package cn.peldarel.baobao.song.service;

import cn.peldarel.adk.data.search.HotSearchListData;
import cn.peldarel.adk.data.search.SearchResultFlow;
import cn.peldarel.adk.data.search.SongTagListData;
import cn.peldarel.adk.data.search.SugListData;
import cn.peldarel.adk.data.WhisperListData;
import cn.peldarel.adk.data.song.ImageListData;
import cn.peldarel.adk.data.song.SongInfoListData;
import cn.peldarel.adk.data.song.SongTopictag;
import cn.peldarel.adk.data.song.SongInfoData;
import cn.peldarel.adk.data.song.WhisperResponseData;
import cn.peldarel.adk.data.song.WhisperReplayData;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for song upload, replies, song lists, invites, tag list, search, next song and share reporting.
 * List calls without a page map fetch the first page; the map carries the pageKey/pageValue of the next.
 */
public interface SongService {
    /**
     * This path has no leading slash, so it resolves against the whole base URL, path included,
     * while the slash-led paths here resolve from the host root.
     */
    @FormUrlEncoded
    @POST("v/add")
    Observable<WhisperResponseData> add(@Field("voiceKey") String voiceKey,
                                        @Field("duration") int duration,
                                        @Field("msDuration") int msDuration,
                                        @Field("picKey") String picKey,
                                        @Field("sId") int sId,
                                        @Field("isCustomSing") int isCustomSing,
                                        @Field("acoustics") int acoustics,
                                        @Field("volume") int volume,
                                        @Field("bolUsePortrait") int bolUsePortrait,
                                        @Field("bolSameStyle") int bolSameStyle,
                                        @Field("environment") int environment,
                                        @Field("picSource") int picSource);

    @FormUrlEncoded
    @POST("/im/invite")
    Observable<CommonData> invite(@Field("yUId") String theirUid,
                                  @Field("wId") long wId,
                                  @Field("tagName") String tagName,
                                  @Field("type") int type,
                                  @Field("title") String title,
                                  @Field("content") String description,
                                  @Field("imgUrl") String imgUrl,
                                  @Field("extra") String extra);

    @GET("/song/taglist")
    Observable<SongTagListData> tagList();

    /**
     * The words most searched for now.
     */
    @GET("/song/hotsearch")
    Observable<HotSearchListData> getHotSearchList();

    /**
     * Song names that complete the typed keyword.
     */
    @GET("/song/sug")
    Observable<SugListData> fetchSug(@Query("keyword") String keyword);

    /**
     * Later-page search: params holds the paging keys, which are sent as extra form fields beside
     * type and keyword.
     */
    @FormUrlEncoded
    @POST("/song/search")
    Observable<SearchResultFlow> search(@Field("type") int type,
                                        @Field("keyword") String keyword,
                                        @FieldMap Map<String, String> params);

    /**
     * First-page search, sent without paging fields.
     */
    @FormUrlEncoded
    @POST("/song/search")
    Observable<SearchResultFlow> search(@Field("type") int type,
                                        @Field("keyword") String keyword);

    /**
     * Posts only the song id sId and returns one SongInfoData.
     */
    @FormUrlEncoded
    @POST("/song/next")
    Observable<SongInfoData> next(@Field("sId") int sId);

    /**
     * Records that song wId was shared; source and target are posted as plain ints.
     */
    @FormUrlEncoded
    @POST("/share/wshare")
    Observable<CommonData> reportShare(@Field("wId") long wId,
                                       @Field("source") int source,
                                       @Field("target") int target);

    /**
     * Form-posted reply to song wId. Like add, its path resolves against the full base URL.
     */
    @FormUrlEncoded
    @POST("v/reply")
    Observable<WhisperReplayData> reply(@Field("voiceKey") String voiceKey,
                                          @Field("duration") int duration,
                                          @Field("wId") long wId,
                                          @Field("from") int from,
                                          @Field("acoustics") int acoustics,
                                          @Field("identification") String identification,
                                          @Field("volume") int volume,
                                          @Field("environment") int environment);

    /**
     * Same GET as fetchWhisper, with wId as a query parameter.
     */
    @GET("/song/detail")
    Observable<WhisperResponseData> getWhisperDetail(@Query("wId") long wId);

    /**
     * The song to sing next for the given song type.
     */
    @FormUrlEncoded
    @POST("/splay/next")
    Observable<SongInfoData> getSong(@Field("type") int type);

    @GET("/splay/topictag")
    Observable<SongTopictag> getTopicTag();

    /**
     * First page of cover images for song sId; getMoreCoverImages sends the same sId plus the page
     * map.
     */
    @GET("/song/coverlist")
    Observable<ImageListData> getCoverImages(@Query("sId") int sId);

    /**
     * Like getCoverImages, with the page entries merged into the query.
     */
    @GET("/song/coverlist")
    Observable<ImageListData> getMoreCoverImages(@Query("sId") int sId, @QueryMap Map<String, String> page);

    /**
     * First page of songs under tag tagId; the map variant below adds the paging keys.
     */
    @GET("/song/tagsongs")
    Observable<SongInfoListData> getTagSongs(@Query("tagId") int tagId);

    @GET("/song/tagsongs")
    Observable<SongInfoListData> getMoreTagSongs(@Query("tagId") int tagId, @QueryMap Map<String, String> page);

    /**
     * Songs of the user in yUId; the signed-in user's own when yUId is null.
     */
    @GET("/song/list")
    Observable<WhisperListData> getSongList();

    /**
     * A null yUId is dropped from the query, which makes this call the same as the no-argument
     * one.
     */
    @GET("/song/list")
    Observable<WhisperListData> getSongList(@Query("yUId") String yUId);

    /**
     * The page entries are merged into the query beside yUId.
     */
    @GET("/song/list")
    Observable<WhisperListData> getSongList(@Query("yUId") String yUId, @QueryMap Map<String, String> page);

    /**
     * First page of the recommend feed for tab; loadMoreSongs is its paging twin.
     */
    @GET("/song/recommend")
    Observable<WhisperListData> recommendSongs(@Query("tab") int tab);

    @GET("/song/recommend")
    Observable<WhisperListData> loadMoreSongs(@Query("tab") int tab, @QueryMap Map<String, String> page);

    /**
     * First page of the global list for tab; getPublicListLoad pages it.
     */
    @GET("/song/global")
    Observable<WhisperListData> getPublicList(@Query("tab") int tab);

    @GET("/song/global")
    Observable<WhisperListData> getPublicListLoad(@Query("tab") int tab, @QueryMap Map<String, String> page);

    /**
     * First page of the city list for tab; getCityListLoad pages it.
     */
    @GET("/song/city")
    Observable<WhisperListData> getCityList(@Query("tab") int tab);

    @GET("/song/city")
    Observable<WhisperListData> getCityListLoad(@Query("tab") int tab, @QueryMap Map<String, String> page);

    /**
     * Replies the signed-in user sang to others' songs.
     */
    @GET("/song/myreplies")
    Observable<WhisperListData> getMyReplies();

    /**
     * Later page of the signed-in user's own replies.
     */
    @GET("/song/myreplies")
    Observable<WhisperListData> getMyReplies(@QueryMap Map<String, String> page);

    /**
     * Replies others sang to the signed-in user's songs.
     */
    @GET("/song/otherreplies")
    Observable<WhisperListData> getOtherReplies();

    /**
     * Later page of the replies others sent.
     */
    @GET("/song/otherreplies")
    Observable<WhisperListData> getOtherReplies(@QueryMap Map<String, String> page);

    /**
     * wIds is the comma-joined list of replies to remove.
     */
    @FormUrlEncoded
    @POST("/song/delmyreplies")
    Observable<CommonData> deleteMyReplies(@Field("wIds") String wIds);

    /**
     * Takes the same comma-joined wIds form as deleteMyReplies, applied to replies others sent.
     */
    @FormUrlEncoded
    @POST("/song/delotherreplies")
    Observable<CommonData> deleteOtherReplies(@Field("wIds") String wIds);

    /**
     * Posts sId with a data string to the stats endpoint; the caller sets the data format.
     */
    @FormUrlEncoded
    @POST("/app/statp")
    Observable<CommonData> reportStat(@Field("sId") int sId, @Field("data") String data);

    /**
     * Songs of the users the signed-in user follows.
     */
    @GET("/song/follow")
    Observable<WhisperListData> getFollowList();

    /**
     * Later page of the followed users' songs.
     */
    @GET("/song/follow")
    Observable<WhisperListData> getFollowList(@QueryMap Map<String, String> page);

    /**
     * Counts one play of the song.
     */
    @FormUrlEncoded
    @POST("/song/play")
    Observable<CommonData> reportPlay(@Field("wId") String wId);

    /**
     * A like (抱抱) of the song; nicName is the liker's name shown to its singer.
     */
    @FormUrlEncoded
    @POST("/s/baobao")
    Observable<CommonData> baobao(@Field("wId") long wId, @Field("nicName") String nicName);

    /**
     * Removes the like that baobao added to song wId.
     */
    @FormUrlEncoded
    @POST("/s/delbaobao")
    Observable<CommonData> delBaobao(@Field("wId") long wId);

    /**
     * Deletes one of the signed-in user's own songs.
     */
    @FormUrlEncoded
    @POST("/s/delete")
    Observable<CommonData> delete(@Field("wId") long wId);

    /**
     * The song whisper wId with its share info, as the chat's invite-to-sing reads it (/song/detail).
     */
    @GET("/song/detail")
    Observable<WhisperResponseData> fetchWhisper(@Query("wId") long wId);

    /**
     * An invite (type 110) to sing with the song wId, sent to theirUid's chat (/im/invite).
     */
    @FormUrlEncoded
    @POST("/im/invite")
    Observable<CommonData> inviteSong(@Field("yUId") String theirUid,
                                      @Field("wId") long wId,
                                      @Field("tagName") String tagName,
                                      @Field("type") int type,
                                      @Field("title") String title,
                                      @Field("content") String description,
                                      @Field("imgUrl") String imgUrl,
                                      @Field("extra") String extra);

    /**
     * Static helper for calling invite with default arguments. The caller passes a mask plus a
     * handler that must be null.
     */
    final class DefaultImpls {

        // Arguments whose bit is set in mask are left out and sent as null.
        public static Observable inviteWithDefaults(SongService songService,
                                                    String theirUid,
                                                    long wId,
                                                    String tagName,
                                                    int type,
                                                    String title,
                                                    String description,
                                                    String imgUrl,
                                                    String extra,
                                                    int mask,
                                                    Object handler) {
            // A non-null handler always throws, so callers pass null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invite");
            } else {
                // Only bits 4, 16, 32, 64 and 128 are read, for tagName, title, description,
                // imgUrl and extra; theirUid, wId and type are always sent. For example, mask 20
                // (4 + 16) nulls tagName and title, and Retrofit then leaves those two fields out
                // of the form.
                return songService.invite(theirUid,
                        wId,
                        (mask & 4) != 0 ? null : tagName,
                        type,
                        (mask & 16) != 0 ? null : title,
                        (mask & 32) != 0 ? null : description,
                        (mask & 64) != 0 ? null : imgUrl,
                        (mask & 128) != 0 ? null : extra);
            }
        }
    }
}
