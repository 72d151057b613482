/*
 * Shared click actions for a whisper list item: opening the detail or reply screen through
 * WhisperRouter and passing its result back, toggling the like state, starting a chat, and
 * recording an analytics event for each like, unlike or chat. A like changes the item's fields
 * first. It then sends the matching add or delete request through one WhisperService. Callers get
 * results only through callbacks. Errors from the router streams are dropped.
 */
package cn.peldarel.baobao.whisper

import android.annotation.SuppressLint
import android.content.Context

import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.BBAccount
import cn.peldarel.whisper.latest.WhisperService
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.baobao.router.WhisperRouter
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils

import com.umeng.analytics.MobclickAgent

/**
 * 列表事件
 * */
object ItemWhisperCommonModel {

    /**
     * Created when the object is first used and shared by every like and unlike request.
     */
    private val service: WhisperService =
        RetrofitClient.retrofit.create(WhisperService::class.java)

    @SuppressLint("CheckResult")
    fun onDetail(context: Context, whisperData: WhisperData, callback: (BBResult<WhisperData>) -> Unit) {
        // The cast throws ClassCastException unless context is a BaseActivity; each emitted result
        // is forwarded to callback, and errors reach an empty handler.
        WhisperRouter.openDetail(context as BaseActivity, whisperData).subscribe(
            {
                callback(it)
            }
        ) {}
    }

    @SuppressLint("CheckResult")
    fun onLike(whisperData: WhisperData, callback: (Boolean) -> Unit) {
        // hasBaobao == 1 means the item is already liked, so this branch undoes the like; any
        // other value sends a like.
        if (whisperData.hasBaobao == 1) {
            MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_un_bao_click")

            // Local fields change before the request so the row can redraw at once, e.g. baobaoNum
            // 5 becomes 4; the callback only reports true or false once the request ends.
            whisperData.hasBaobao = 0
            whisperData.baobaoNum--
            service.deleteBaobao(whisperData.wId)
                .subscribe({
                    callback(true)
                }) {
                    callback(false)
                    it.printStackTrace()
                }
        } else {
            MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_baobao_click")
            whisperData.hasBaobao = 1
            // Example: baobaoNum 5 becomes 6; the request carries the current user's nickname when
            // a profile is loaded.
            whisperData.baobaoNum++
            service.sendBaobao(whisperData.wId, BBAccount.getUserProfile()?.userBase?.nickName ?: "")
                .subscribe({
                    callback(true)
                }) {
                    callback(false)
                    it.printStackTrace()
                }
        }
    }

    @SuppressLint("CheckResult")
    fun onReply(context: Context, whisperData: WhisperData, callback: (BBResult<WhisperData>) -> Unit) {
        // The true flag goes as-is to openReply; as in onDetail, errors are ignored.
        WhisperRouter.openReply(context as BaseActivity, whisperData, true).subscribe(
            {
                callback(it)
            }
        ) {}
    }

    @SuppressLint("CheckResult")
    fun openChat(context: Context, data: WhisperData) {
        // For the user's own item it shows a toast and returns before the analytics event and the
        // chat start.
        if (data.user?.isSelf == 1) {
            ToastUtils.showToast(context, context.getString(R.string.chat_to_self))
            return
        }
        MobclickAgent.onEvent(TbadkApplication.getInstance(), "frs_chat_click")
        ChatRouter.startChat(context, data)
    }

}
