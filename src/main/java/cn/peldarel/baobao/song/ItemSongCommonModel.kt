/*
 * Shared handlers for a song item's buttons: like, share, reply, the more-options menu, the
 * comment list and follow. Each method takes the item's WhisperData, changes its flags or counters
 * in place, and reports back through a callback so the caller can refresh the view. Network calls
 * go through three Retrofit services created once for the object. Subscriptions are not kept, so
 * results arrive whenever the requests finish. Every menu choice first posts a stop request to the
 * audio bus.
 */
package cn.peldarel.baobao.song

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import cn.peldarel.adk.R
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.dialog.RxCommonShare
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.reactivex.functions.Consumer

object ItemSongCommonModel {
    /**
     * The three services are created when the object is first used and are shared by all calls.
     */
    private val songService: SongService = RetrofitClient.retrofit.create(SongService::class.java)
    private val commonService: CommonService = RetrofitClient.retrofit.create(CommonService::class.java)
    private val relationService: RelationService = RetrofitClient.retrofit.create(RelationService::class.java)

    @SuppressLint("CheckResult")
    fun toggleLike(whisperData: WhisperData, callback: (Boolean) -> Unit) {
        // The local flag and count change before the request is sent. For example, hasBaobao 1
        // with baobaoNum 5 becomes 0 with 4, and then delBaobao is called.
        if (whisperData.hasBaobao == 1) {
            whisperData.hasBaobao = 0
            whisperData.baobaoNum -= 1
            songService.delBaobao(whisperData.wId)
                .subscribe({
                    // The callback gets true or false from the request's outcome, and the flag and
                    // count stay as already set.
                    callback(true)
                }, {
                    callback(false)
                    it.printStackTrace()
                })
        } else {
            whisperData.hasBaobao = 1
            whisperData.baobaoNum += 1
            val user = BBAccount.getUser()
            // The logged-in user's nickname is sent with the like, or an empty string when there
            // is no user or nickname.
            val name = user?.userBase?.nickName ?: ""
            val wId = whisperData.wId
            songService.baobao(wId, name)
                .subscribe({
                    callback(true)
                }, {
                    callback(false)
                    it.printStackTrace()
                })
        }
    }

    fun share(
        context: Context,
        whisperData: WhisperData,
        tab: Int,
        callback: (Boolean) -> Unit
    ) {
        // With no shareInfo the method does nothing and the callback is never called.
        whisperData.shareInfo?.run {
            val shareItem = ShareItem(
                h5Url,
                title,
                content,
                imgUrl
            )
            RxCommonShare.createShareObservable(context, shareItem, whisperData, tab)
                .subscribe(Consumer {
                    // Both SUCCESS and UNKNOWN count as a share. Any other status neither raises
                    // shareNum nor calls the callback.
                    if (it.status == OauthStatus.SUCCESS || it.status == OauthStatus.UNKNOWN) {
                        whisperData.shareNum = whisperData.shareNum + 1
                        callback.invoke(true)
                    }
                }, Consumer {
                    callback.invoke(false)
                    it.printStackTrace()
                })
        }
    }

    @SuppressLint("CheckResult")
    fun reply(
        context: Context,
        data: WhisperData,
        tab: Int = data.mTab,
        callback: () -> Unit,

        ) {
        // A user cannot reply to their own item, so only a toast is shown.
        if (data.user?.isSelf == 1) {
            ToastUtils.showToast(context, context.getString(R.string.cannot_reply_self))
            return
        }
        // The context must be a BaseActivity, or the cast throws.
        SongRouter.openSong(context as BaseActivity, data, tab)
            .subscribe()
        // The callback runs right after the song screen is requested, without waiting for its
        // result.
        callback.invoke()
    }

    @SuppressLint("CheckResult")
    fun showMoreMenu(context: Context, whisperData: WhisperData, callback: (String) -> Unit) {
        // An item of one's own offers only delete. Any other item offers no-interest, block and
        // report.
        val data = if (whisperData.user?.isSelf == 1) {
            arrayListOf(
                context.getString(R.string.delete)
            )
        } else {
            arrayListOf(
                context.getString(R.string.no_interest),
                context.getString(R.string.block_user),
                context.getString(R.string.report)
            )
        }
        DialogHelper.showListDialog(
            context,
            data, object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View?,
                    position: Int
                ) {
                    val item = adapter.data[position]
                    // The clicked entry is matched by comparing its text with the same localized
                    // strings used to build the list.
                    when (item) {
                        context.getString(R.string.no_interest) -> {
                            sendStopRequest()
                            callback.invoke(context.getString(R.string.no_interest))
                        }
                        context.getString(R.string.block_user) -> {
                            sendStopRequest()
                            // Blocking is skipped when the item has no user id. The callback runs
                            // only when the response has no error.
                            whisperData.user?.userBase?.uId?.run {
                                commonService.sAddblack(this)
                                    .subscribe(Consumer {
                                        if (!it.hasError) callback.invoke(context.getString(R.string.block_user))
                                    }, Consumer { })
                            }
                        }
                        context.getString(R.string.report) -> {
                            sendStopRequest()
                            val data = HashMap<String, String>()
                            data["wId"] = whisperData.wId.toString()
                            // openReport may return null, and then nothing follows.
                            BaseRouter.openReport(context, data)
                                ?.subscribe(Consumer {
                                    // A result code of -1, Activity.RESULT_OK, means the report
                                    // went through. The item's wId is then recorded in
                                    // ReportManager.
                                    if (it.resultCode == -1) {
                                        ToastUtil.showToast(context, context.getString(R.string.big_image_succ_report))
                                        ReportManager.getInstance().addReported(whisperData.wId)
                                    }
                                }, Consumer { })
                        }
                        context.getString(R.string.delete) -> {
                            sendStopRequest()
                            // The callback fires only once the delete request succeeds, and its
                            // errors are ignored.
                            songService.delete(whisperData.wId)
                                .subscribe(Consumer {
                                    if (!it.hasError) callback.invoke(context.getString(R.string.delete))
                                }, Consumer { })
                        }
                    }
                }
            }
        )
    }

    fun showDetail(context: Context, whisperData: WhisperData) {
        // The context must be a FragmentActivity, and the result is shown with an empty tag.
        SongRouter.openCommentList(context, whisperData)
            .show((context as FragmentActivity).supportFragmentManager, "")
    }

    @SuppressLint("CheckResult")
    fun toggleFollow(whisperData: WhisperData, callback: () -> Unit) {
        // The item must have a user, or the !! throws. The follow flag is flipped and the
        // callback invoked only once the request succeeds; failures are silently ignored.
        whisperData.user!!.run {
            // A hasFollow of 1 sends an unfollow; any other value sends a follow.
            if (this.userFollow.hasFollow == 1) {
                relationService.flDel(userBase.uId)
                    .subscribe({
                        if (it.hasError) return@subscribe
                        userFollow.hasFollow = 0
                        callback.invoke()
                    }, {

                    })
            } else {
                relationService.flAdd(userBase.uId)
                    .subscribe({
                        if (it.hasError) return@subscribe
                        userFollow.hasFollow = 1
                        callback.invoke()
                    }, {

                    })
            }
        }

    }

    // Asks the audio bus to stop whatever is currently playing.
    private fun sendStopRequest() {
        val request = PlayRequest(RequestStatus.STOP, 0)
        AudioBus.get().post("play_request", request)
    }
}
