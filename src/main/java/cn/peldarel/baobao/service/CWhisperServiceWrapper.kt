/*
 * Handles likes, play reports and batched id lists for CWhisper items, using service proxies made
 * from the shared Retrofit client. onLike changes the item's like flag and count locally before
 * the request is sent, and its error handler undoes that change. The callback runs at once and
 * runs again after a rollback. reportPlay and batchRequest each put the ids into a JSON object
 * under "cwIds", and reportPlay also submits a stat event.
 */
package cn.peldarel.baobao.service

import android.view.View

import cn.peldarel.adk.R
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.baobao.request.AppService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.stat.EventStat
import cn.peldarel.common.util.BBAnimationUtil
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient

import io.reactivex.functions.Consumer

import org.json.JSONArray
import org.json.JSONObject

object CWhisperServiceWrapper {
    /**
     * The proxies are created once, on first access to this object, and all calls share them.
     */
    private val relationService: RelationService = RetrofitClient.retrofit.create(RelationService::class.java)
    private val cWhisperService = RetrofitClient.retrofit.create(CWhisperService::class.java)
    private val appService = RetrofitClient.retrofit.create(AppService::class.java)

    /**
     * Can be read from outside but only set inside this object.
     */
    var cachedValue: String = ""
        private set

    /**
     * 点赞
     */
    @JvmStatic
    fun onLike(view: View, data: CWhisper, needAnim: Boolean, callback: () -> Unit) {

        // These values are saved before the change so an error can restore them exactly: hasLiked
        // 0 and likeNum 5 become 1 and 6, and on error they go back to 0 and 5.
        val prevLiked = data.hasLiked
        val prevNum = data.likeNum
        // Any hasLiked value other than 0 counts as liked and goes to the unlike branch. Only the
        // like branch plays the animation and submits "cw_like".
        if (data.hasLiked == 0) {
            data.hasLiked = 1
            data.likeNum++
            if (needAnim) {
                BBAnimationUtil.instance.playAnimation(view, R.anim.zan)
            }
            EventStat.createAction("cw_like").setEventFrom(data.eventFrom).submit()
        } else {
            data.hasLiked = 0
            data.likeNum--
        }
        // Throws if cWhisperId is null, after the local like state has already changed; request
        // results are ignored, and on error the local like state is restored.
        cWhisperService.cwLike(data.cWhisperId!!)
                .subscribe({
                }, {
                    data.hasLiked = prevLiked
                    data.likeNum = prevNum
                    // Posting puts the callback on the view's message queue, so it sees the state
                    // after the rollback.
                    view.post { callback() }
                })
        // Runs at once with the local like state, without waiting for the request. If the request
        // fails, the callback runs a second time.
        callback()
    }

    /**
     * 上报播放
     */
    @JvmStatic
    fun reportPlay(cWhisper: CWhisper) {
        val o = JSONObject()
        o.put("cwIds", JSONArray()
                .put(cWhisper.cWhisperId))

        // The stat event carries the item's eventFrom.
        EventStat.createAction("cw_play").setEventFrom(cWhisper.eventFrom).submit()
    }

    @JvmStatic
    fun batchRequest(cWhisperIds: MutableList<Long>, consumer: Consumer<CommonData>) {
        val o = JSONObject()
        val jsonArray = JSONArray()
        // Ids are added in list order. An empty list gives an empty "cwIds" array.
        cWhisperIds.forEach {
            jsonArray.put(it)
        }
        o.put("cwIds", jsonArray)

    }
}
