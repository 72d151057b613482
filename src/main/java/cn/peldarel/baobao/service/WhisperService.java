/*
 * Retrofit interface for voice-content previews, card lists and the falls list. Paged endpoints
 * take a map of extra query parameters. The default methods cardList, cardGlobalList and fallsList
 * pass an empty map so callers need not build one, and DefaultImpls does the same for callers that
 * pass a mask of omitted arguments instead.
 */
package cn.peldarel.baobao.service;

import cn.peldarel.adk.data.CardListFlow;
import cn.peldarel.adk.data.RecommendCWhisperListFlow;
import cn.peldarel.adk.data.song.ContentPreview;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface WhisperService {

    /**
     * 声音内容转换的字符串预览
     */
    @GET("/w/contentpreview")
    Observable<ContentPreview> wContentpreview(@Query("content") String content, @Query("voiceLen") int voiceLen,
                                               @Query("voiceMsLen") int voiceMsLen);

    /**
     * Marks a card as seen by its relateId with a form POST; like the other leading-slash paths it
     * resolves from the host root, whereas cw/cardlist and u/fallslist resolve relative to the
     * base URL's path.
     */
    @FormUrlEncoded
    @POST("/cw/cardseen")
    Observable<CommonData> cardSeen(@Field("relateId") long relateId);

    /*
     * 获取卡片龙王榜
     */
    @GET("/cw/cardgloballist")
    Observable<CardListFlow> cardgloballistInner2(@Query("sex") int sex, @QueryMap Map<String, String> map);

    @GET("cw/cardlist")
    Observable<CardListFlow> vCardlistInner2(@Query("sex") int sex, @QueryMap Map<String, String> map);

    /** The first page of the card list for sex. */
    default Observable<CardListFlow> cardList(int sex) {
        // Each call builds its own empty map, so no query pairs beyond sex are sent.
        return vCardlistInner2(sex, new HashMap<String, String>());
    }

    /** The first page of the global card list for sex. */
    default Observable<CardListFlow> cardGlobalList(int sex) {
        return cardgloballistInner2(sex, new HashMap<String, String>());
    }

    /** The first page of the falls list. */
    default Observable<RecommendCWhisperListFlow> fallsList() {
        return uFallslist(new HashMap<String, String>());
    }

    @GET("u/fallslist")
    Observable<RecommendCWhisperListFlow> uFallslist(
            @QueryMap Map<String, String> map);

    /**
     * Static helpers for default arguments: a set mask bit swaps the map for an empty HashMap, and
     * a non-null last argument throws UnsupportedOperationException.
     */
    final class DefaultImpls {
        public static Observable getCardGlobalList(WhisperService whisperservice,
                int sex, Map map, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cardgloballistInner2");
            }
            // The map is the second argument, so bit 2 marks it: getCardGlobalList(service, 1,
            // null, 2, null) calls cardgloballistInner2(1, {}).
            if ((i & 2) != 0) {
                map = new HashMap();
            }
            return whisperservice.cardgloballistInner2(sex, map);
        }

        public static Observable getCardList(WhisperService whisperservice,
                int sex, Map map, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: vCardlistInner2");
            }
            if ((i & 2) != 0) {
                map = new HashMap();
            }
            return whisperservice.vCardlistInner2(sex, map);
        }

        public static Observable getFallsList(WhisperService whisperservice,
                Map map, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: uFallslist");
            }
            // Here the map is the only argument, so bit 1 marks it.
            if ((i & 1) != 0) {
                map = new HashMap();
            }
            return whisperservice.uFallslist(map);
        }
    }
}
