/*
 * Declares Retrofit endpoints for chat features, and each returns an RxJava Observable of the
 * parsed response. Methods marked FormUrlEncoded send their arguments as POST form fields, while
 * the GET methods send them as query parameters. DefaultImpls lets callers of imExpressionlist
 * leave out trailing arguments by passing a bit mask that picks which ones get default values.
 */
package cn.peldarel.baobao.chat.msg;

import cn.peldarel.adk.data.FamilyListData;
import cn.peldarel.adk.data.GroupShareData;
import cn.peldarel.adk.data.ImExpressionListData;
import cn.peldarel.adk.data.RedData;
import cn.peldarel.adk.data.SeSearchData;
import cn.peldarel.adk.data.ShadowApplyData;
import cn.peldarel.baobao.data.GetImChat;
import cn.peldarel.devlib.data.CommonData;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MsgService {

    /**
     * redId goes as a form field, as GroupService.getGroupRed sends it.
     */
    @FormUrlEncoded
    @POST("/g/gred")
    Observable<RedData> gGred(@Field("redId") int redId);

    /**
     * Unlike gGred, this sends redId in the query string.
     */
    @GET("/im/gred")
    Observable<RedData> imGred(@Query("redId") int redId);

    @GET("/im/ired")
    Observable<RedData> imIred(@Query("redId") int redId);

    @FormUrlEncoded
    @POST("/fr/del")
    Observable<CommonData> frDel(@Field("cId") String cId);

    @FormUrlEncoded
    @POST("/fm/create")
    Observable<FamilyListData> fmCreate(@Field("fName") String fName, @Field("picKey") String picKey);

    @FormUrlEncoded
    @POST("/fm/share")
    Observable<GroupShareData> fmShare(@Field("fId") long fId);

    @FormUrlEncoded
    @POST("/se/search")
    Observable<SeSearchData> seSearch(@Field("content") String content, @Field("sug") int sug);

    @FormUrlEncoded
    @POST("/fr/add")
    Observable<ShadowApplyData> frAdd(@Field("cId") String cId);

    @FormUrlEncoded
    @POST("/fr/refuse")
    Observable<CommonData> frRefuse(@Field("cId") String cId);

    @FormUrlEncoded
    @POST("/fr/match")
    Observable<CommonData> frMatch(@Field("cId") String cId, @Field("allow") int allow);

    @FormUrlEncoded
    @POST("/fm/sred")
    Observable<CommonData> fmSred(@Field("fId") long fId, @Field("coin") int coin, @Field("num") int num, @Field("localMId") long localMId, @Field("content") String content);

    @FormUrlEncoded
    @POST("/g/sred")
    Observable<CommonData> gSred(@Field("gId") long gId, @Field("coin") int coin, @Field("num") int num, @Field("localMId") long localMId, @Field("content") String content);

    /**
     * The parameter uId is sent under the query name yUId.
     */
    @GET("/im/getimchat")
    Observable<GetImChat> imGetimchat(@Query("yUId") String uId);

    @FormUrlEncoded
    @POST("/im/addblack")
    Observable<CommonData> imAddblack(@Field("cId") String cId, @Field("flag") int flag, @Field("type") int type);

    /**
     * Every entry of options is added as an extra query parameter alongside keyword and newChat.
     */
    @GET("/im/expressionlist")
    Observable<ImExpressionListData> imExpressionlist(@Query("keyword") String keyword, @Query("newChat") int newChat, @QueryMap Map<String, String> options);

    final class DefaultImpls {
        /**
         * Fills in defaulted arguments from the mask bits before delegating. Bit 2 sets num to 0,
         * and bit 4 replaces map with a new empty LinkedHashMap; str has no default. For example,
         * i = 6 calls imExpressionlist(str, 0, {}). A non-null last argument throws instead.
         */
        public static Observable imExpressionlist(MsgService service, String str, int num, Map map, int i, Object other) {
            if (other != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: imExpressionlist");
            }
            if ((i & 2) != 0) {
                num = 0;
            }

            if ((i & 4) != 0) {
                map = new LinkedHashMap();
            }
            return service.imExpressionlist(str, num, map);
        }
    }
}
