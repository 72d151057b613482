/*
 * Shows a bottom share sheet when subscribed and turns the user's choice into ShareResult
 * emissions. createShareObservable wraps its arguments in a ShareViewObservable, whose
 * subscribeActual inflates the sheet, shows it through DialogHelper and wires one click stream per
 * target: QQ, Qzone, WeChat, WeChat timeline, the chat list and close. Each target handler
 * dismisses the dialog, stamps the matching Platform on a WhisperData's share info, then passes
 * the shared, mutable ShareItem to RxShare or SongRouter. For WhisperData only, setupList also
 * fills a row of recent chats whose taps send an invite request directly. Song shares are reported
 * through submitSongShare with the constructor's scene.
 */
package cn.peldarel.baobao.song.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.R
import cn.peldarel.baobao.chat.chat.data.ChatData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.databinding.ShareDialogContentBinding
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.provider.IChatService
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.ShareReport.Platform
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.baobao.song.service.SongServiceWrapper
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.oauth.bean.ShareItem
import cn.peldarel.oauth.bean.ShareResult
import cn.peldarel.oauth.login.OauthStatus
import cn.peldarel.oauth.share.RxShare
import cn.peldarel.oauth.share.SharePlatform

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * Holds no state itself; everything a share needs lives in the ShareViewObservable instance it
 * returns.
 */
object RxCommonShare {

    /**
     * Nothing is shown at call time; the sheet appears only on subscribe, and every further
     * subscription inflates and shows another sheet. When the caller omits scene it is 0, and that
     * value reaches every share report.
     */
    fun createShareObservable(context: Context, shareItem: ShareItem, data: Any, scene: Int = 0): Observable<ShareResult<Any>> {
        return ShareViewObservable(context, shareItem, data, scene)
    }

    /**
     * context must be an Activity, because every share call casts it with as Activity and would
     * throw ClassCastException otherwise.
     */
    class ShareViewObservable(val context: Context, val shareItem: ShareItem, val data: Any, private val scene: Int) : Observable<ShareResult<Any>>() {
        @SuppressLint("CheckResult")
        override fun subscribeActual(observer: Observer<in ShareResult<Any>>) {
            // Inflated with a null parent because the view is handed to DialogHelper as the whole
            // dialog content.
            val binding = DataBindingUtil.inflate<ShareDialogContentBinding>(LayoutInflater.from(context), R.layout.share_dialog_content, null, false)
            binding.setShareVisible(true)
            // The dialog may be null, so each handler dismisses with a safe call and still goes on
            // to share.
            val dialog = DialogHelper.showViewDialog(context, binding.root, Gravity.BOTTOM, true)

            RxView.clicks(binding.shareQqFriendView)
                    .subscribe {
                        dialog?.dismiss()
                        // Only the QQ path does this: a null or empty description is replaced by a
                        // single space on the shared ShareItem object, so any later share from
                        // this item also sees the space.
                        if (shareItem.description.isNullOrEmpty()) {
                            shareItem.description = " "
                        }
                        (data as? WhisperData)?.let {
                            it.getShareInfoObject().platform = Platform.qq()
                        }
                        // UNKNOWN is emitted before the QQ share starts; shareQQ's own results are
                        // not forwarded to the observer, and each of its emissions triggers a
                        // report for WhisperData whatever its status.
                        observer.onNext(ShareResult<Any>(OauthStatus.UNKNOWN))
                        RxShare.shareQQ(context as Activity, shareItem, SharePlatform.QQ).subscribe {
                            (data as? WhisperData)?.let {
                                submitSongShare(data, Platform.qq())
                            }
                        }
                    }

            RxView.clicks(binding.shareQzoneView)
                    .subscribe {
                        dialog?.dismiss()
                        (data as? WhisperData)?.let {
                            it.getShareInfoObject().platform = Platform.qzone()
                        }
                        // As with QQ, Qzone emits UNKNOWN up front and reports on every emission
                        // from RxShare.share without passing the result on.
                        observer.onNext(ShareResult<Any>(OauthStatus.UNKNOWN))
                        RxShare.share(context as Activity, shareItem, SharePlatform.QZONE).subscribe {
                            (data as? WhisperData)?.let {
                                submitSongShare(data, Platform.qzone())
                            }
                        }
                    }

            RxView.clicks(binding.shareWeixinView)
                    .subscribe {
                        dialog?.dismiss()
                        (data as? WhisperData)?.let {
                            it.getShareInfoObject().platform = Platform.wechat()
                        }
                        // With an image URL, the bitmap is loaded first so WeChat receives an
                        // in-memory image rather than a URL.
                        if (shareItem.imageUrl?.isNotEmpty() == true) {
                            try {
                                Glide.with(AdpInterface.getContext()).asBitmap().load(shareItem.imageUrl).into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        shareItem.bitmap = resource
                                        // Clearing imageUrl mutates the shared item, so a second
                                        // WeChat tap in the same sheet skips Glide and takes the
                                        // else branch, sharing the bitmap already set.
                                        shareItem.imageUrl = null
                                        RxShare.share(context as Activity, shareItem, SharePlatform.WX).subscribe {
                                            // Unlike QQ and Qzone, the real share result is
                                            // forwarded here, and the report follows each
                                            // emission.
                                            observer.onNext(it)
                                            (data as? WhisperData)?.let {
                                                submitSongShare(data, Platform.wechat())
                                            }
                                        }
                                    }

                                    // A failed image load emits FAIL with no data and nothing is
                                    // shared, so the user gets no WeChat screen.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        observer.onNext(ShareResult<Any>(OauthStatus.FAIL, null))
                                    }
                                })
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Without an image the item goes to WX unchanged, and the result
                            // subscriber receives both the observer and this observable.
                            RxShare.share(context as Activity, shareItem, SharePlatform.WX)
                                    .subscribe(RxCommonShareShareViewObservableSubscribeActualClosure3x2(observer, this@ShareViewObservable))
                        }
                    }

            RxView.clicks(binding.shareWeixinFriendView)
                    .subscribe {
                        dialog?.dismiss()
                        (data as? WhisperData)?.let {
                            it.getShareInfoObject().platform = Platform.timeline()
                        }
                        // The timeline path mirrors the WeChat path, but the bitmap load and the
                        // no-image share both use dedicated subscriber objects that receive this
                        // observable and the observer.
                        if (shareItem.imageUrl?.isNotEmpty() == true) {
                            try {
                                Glide.with(AdpInterface.getContext()).asBitmap().load(shareItem.imageUrl)
                                        .into(RxCommonShareShareViewObservableSubscribeActualClosure4x1(this@ShareViewObservable, observer))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            RxShare.share(context as Activity, shareItem, SharePlatform.WX_TIMELINE)
                                    .subscribe(RxCommonShareShareViewObservableSubscribeActualClosure4x2(observer, this@ShareViewObservable))
                        }
                    }

            // The chat option acts only when data is a WhisperData. For any other data type,
            // tapping it just dismisses the dialog.
            RxView.clicks(binding.toShareList).subscribe {
                dialog?.dismiss()
                (data as? WhisperData)?.let {
                    it.getShareInfoObject().platform = Platform.chat()
                    // The same observer is passed on so results from the song routing flow reach
                    // whoever subscribed to this sheet.
                    SongRouter.shareSong(context, data)
                            .subscribe(RxCommonShareShareViewObservableSubscribeActualClosure5x1(this@ShareViewObservable, observer))
                }
            }

            (data as? WhisperData)?.let {
                // The recent-chat row is built only for WhisperData, since the invite request
                // needs its wId and share info.
                setupList(binding, data, dialog, observer)
            }
            // Close only dismisses; nothing is emitted to the observer.
            RxView.clicks(binding.close)
                    .subscribe {
                        dialog?.dismiss()
                    }

        }

        /**
         * Called only for WhisperData, after the click streams are wired, and it binds the
         * recent-chat RecyclerView in the same sheet.
         */
        private fun setupList(dialogBinding: ShareDialogContentBinding, data: WhisperData, dialog: Dialog?, observer: Observer<in ShareResult<Any>>) {

            val layoutManager = LinearLayoutManager(context)
            layoutManager.isItemPrefetchEnabled = true
            // Prefetches two items ahead while the row scrolls.
            layoutManager.initialPrefetchItemCount = 2
            dialogBinding.recyclerView.layoutManager = layoutManager
            // The chat list comes from whatever IChatService ARouter resolves; its size decides
            // how many rows show and whether the full-list entry stays.
            val list = ARouter.getInstance().navigation(IChatService::class.java).getChatList()
            val adapter = CommonRecyclerViewAdapter<ChatData>()
            // At most six chats are shown. With 10 chats the row shows the first 6 (a subList view
            // of the original list) and the full-list entry stays; with 4 chats all 4 show and
            // toShareList is hidden, since the row already covers everyone.
            val listReal = if (list.size > 6) {
                list.subList(0, 6)
            } else {
                dialogBinding.toShareList.visibility = View.GONE
                list
            }

            val delegate = CommonMultiTypeDelegate<ChatData>()
            delegate.registViewType(ChatData::class.java, R.layout.item_user_share)
            adapter.setNewData(listReal)
            dialogBinding.recyclerView.adapter = adapter
            adapter.multiTypeDelegate = delegate
            // A tap invites the tapped chat's user directly instead of going through SongRouter;
            // chatData.user is force-unwrapped, so a chat without a user throws here.
            adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                val chatData = adapter.getItem(position) as ChatData
                // Uses the nullable shareInfo, so when it is null the platform is not set and
                // every shareInfo field below is sent as null.
                data.shareInfo?.platform = Platform.chat()
                // type falls back to 101 when shareInfo or its type is null.
                RetrofitClient.retrofit.create(SongService::class.java).invite(chatData.user!!.userBase.uId,
                        data.wId, null, data.shareInfo?.type ?: 101, data.shareInfo?.title, data.shareInfo?.content,
                        data.shareInfo?.imgUrl, data.shareInfo?.extra)
                        .subscribe({
                            val commonData = it as CommonData
                            // A server error shows its user message and emits nothing, and the
                            // dialog stays open so another chat can be tried.
                            if (commonData.hasError) {
                                ToastUtil.showToast(context, commonData.error.usermsg)
                            } else {
                                observer.onNext(ShareResult<Any>(OauthStatus.SUCCESS, data))
                                // The chat-row path reports with the fixed platform value 6 rather
                                // than a Platform helper.
                                submitSongShare(data, 6)
                                ToastUtil.showToast(context, "分享成功")
                                dialog?.dismiss()
                            }
                        }, {
                            // A transport failure shows a toast and emits FAIL with the data,
                            // leaving the dialog open.
                            ToastUtil.showToast(context, "分享失败")
                            observer.onNext(ShareResult<Any>(OauthStatus.FAIL, data))
                        })
            }
        }

        /**
         * Every report carries the scene given at construction, so all targets in one sheet share
         * the same scene.
         */
        internal fun submitSongShare(data: WhisperData, platform: Int) {
            SongServiceWrapper.reportShare(data, scene, platform)

        }
    }
}
