/*
 * Shows one whisper card with its reply list and handles replying, deleting, reporting, the baobao
 * toggle, chat and image saving. onCreate builds the header views and a RecyclerLogicDelegate
 * whose refresh and loadMore calls fetch replies through WhisperService. It then binds the
 * passed-in mWhisper and reloads it from the server. Reply counts live both in mWhisper.replyNum
 * and in replyList.replyNum, so each change updates both and rebinds. Requests that change data
 * are fired without waiting, and the screen is updated locally.
 */
package cn.peldarel.whisper.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.ResultObservable
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.WhisperReplyData
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.adk.data.comment.InputData
import cn.peldarel.adk.data.whisper.NewReplyList
import cn.peldarel.adk.data.whisper.SingleWhisper
import cn.peldarel.adk.data.whisper.WhisperReplyList
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.home.ReportManager
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ChatRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.common.PhoneBindUtil
import cn.peldarel.common.anim.AnimHeartCreator
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import cn.peldarel.whisper.R
import cn.peldarel.whisper.databinding.ActivityWhisperDetailBinding
import cn.peldarel.whisper.latest.WhisperService
import cn.peldarel.whisper.video.VideoHeadView

import com.alibaba.android.arouter.launcher.ARouter
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindUntilEvent
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import org.apache.commons.lang3.StringUtils

class WhisperDetailActivity : BaseActivity() {
    @JvmField
    var mHideKeyPad: Boolean = false
    @JvmField
    var mWhisper: WhisperData? = null
    lateinit var binding: ActivityWhisperDetailBinding
    var headTextView: WhisperTextHeadView? = null
        private set
    var videoHeadView: VideoHeadView? = null
        private set
    var replyDelegate: RecyclerLogicDelegate<WhisperReplyData>? = null
        private set
    /**
     * Each assignment is forwarded to headTextView, which is why the code writes replyList =
     * replyList after changing counts in place.
     */
    var replyList: NewReplyList? = null
        set(replyList) {
            field = replyList
            headTextView?.setReplyList(replyList)
        }

    /**
     * The reply being answered, or null for a top-level reply. sendReply sends its rId (0 when
     * null), appendReply quotes its floor, and it is cleared after a successful send.
     */
    var replyTarget: WhisperReplyData? = null
    val service: WhisperService = RetrofitClient.retrofit.create(WhisperService::class.java)

    // 回复目标在列表中的位置，发送回复后用于滚动定位
    private var replyPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whisper_detail)
        // initViews must run before initData, because bindWhisper reaches refreshHeaders, which
        // dereferences headTextView, videoHeadView and replyDelegate with !!.
        initViews()
        initData()
    }

    /**
     * When the card's user has isSelf == 0, this opens a chat and logs an event. For any other
     * isSelf value it saves the card image instead. It does nothing when the whisper or its user
     * is null.
     */
    private fun onChatClick() {
        if (mWhisper != null && mWhisper!!.user != null) {
            if (mWhisper?.user?.isSelf == 0) {
                ChatRouter.startChat(this, mWhisper!!)
                MobclickAgent.onEvent(TbadkApplication.instance, "pb_chat_click")
                return
            }
            saveCurrentImage()
        }
    }

    private fun onDeleteWhisper() {
        if (mWhisper == null) {
            return
        }
        DialogHelper.showConfirmDialog(this, null, "确定要删除该卡片吗？", Runnable {
            service.deleteWhisper(mWhisper!!.wId).subscribe(
                    Consumer {
                        if (!it.hasError) {
                            deliverResult(BBResult(1, mWhisper))
                        }
                    },
                    { }
            )
        })
    }

    private fun onDeleteReply(reply: WhisperReplyData) {
        DialogHelper.showConfirmDialog(this, null, "确定要删除该回复吗？", Runnable {
            // The server result is ignored, and the local list and counts change immediately after
            // confirmation.
            service.deleteReply(mWhisper!!.wId, reply.rId).subscribe(
                    { },
                    { }
            )

            // The whisper's own count drops only when the reply belongs to this whisper, but
            // replyList.replyNum always drops, and replyList!! throws if replies have not loaded
            // yet.
            if (mWhisper!!.wId == reply.wId) {
                mWhisper!!.replyNum--
                bindWhisper(mWhisper)
            }

            val delegate = replyDelegate
            if (delegate != null) {
                val adapter = delegate.mAdapter
                if (adapter != null) {
                    adapter.remove(reply)
                }
            }
            val list = replyList!!
            list.replyNum--
            replyList = replyList
        })
    }

    private fun showReplyMenu(data: WhisperReplyData) {
        // The three options are chat reply, reply and report, in that order; the selection goes to
        // WhisperDetailActivityOnFloorClosure together with the tapped reply.
        DialogHelper.showListDialog(this, arrayListOf(getString(R.string.big_image_chat_reply), getString(R.string.big_image_reply), getString(R.string.big_image_more_report)), WhisperDetailActivityOnFloorClosure(this, data))
    }

    fun replyToFloor(data: WhisperReplyData) {
        replyTarget = data
        // For a reply on floor 3, the hint becomes "回复3楼：".
        val prefix = "回复" + replyTarget!!.floor + "楼："
        openCommentInput(InputData(1, hint = prefix))
    }

    internal fun reportReply(reply: WhisperReplyData?) {
        val whisper = mWhisper
        if (whisper == null || reply == null) {
            return
        }
        val params = hashMapOf("wId" to whisper.wId.toString(), "rId" to reply.rId.toString())
        BaseRouter.openReport(this, params)?.subscribe(Consumer {
            // -1 is Activity.RESULT_OK; any other result leaves the list untouched.
            if (it.resultCode == -1) {
                BdUtilHelper.showToast(this, getString(R.string.big_image_succ_report))

                // The reply is removed locally and the count lowered once the report succeeds.
                val delegate = replyDelegate
                if (delegate != null) {
                    val adapter = delegate.mAdapter
                    if (adapter != null) {
                        adapter.remove(reply)
                    }
                }
                val list = replyList!!
                list.replyNum--
                replyList = replyList
            }
        })
    }

    private fun saveCurrentImage() {
        // The "!wbigss" suffix is appended to picUrl, which must be non-null. Load errors are
        // ignored, and insert failures are caught and shown as a toast.
        BBImageLoader.loadBitmap(this, mWhisper!!.picUrl!! + "!wbigss", 0, 0).subscribe((Consumer {
            try {
                MediaStore.Images.Media.insertImage(contentResolver, it, "", "")
                BdUtilHelper.showToast(this, getString(R.string.big_image_save_image_succ))
            } catch (e: Exception) {
                e.printStackTrace()
                BdUtilHelper.showToast(this, getString(R.string.big_image_save_image_fail))
            }
        }), { })
    }

    @SuppressLint("CheckResult")
    private fun sendReply(content: String) {
        // When the config demands a certified phone, replying is blocked and the cert dialog is
        // shown instead.
        if (!checkCertified()) {
            PhoneBindUtil.showPostCertDialog(this)
            return
        }
        val rId = if (replyTarget != null) replyTarget!!.rId else 0L
        val whisper = mWhisper
        // If the card belongs to the current user, their nickname on the card is sent; otherwise
        // the account profile nickname is sent, with an empty string as fallback.
        val nickName =
                if (whisper != null && whisper.user?.isSelf == 1) {
                    whisper.user?.userBase?.nickName
                } else {
                    BBAccount.userProfile?.userBase?.nickName
                }
        service.replyWhisper(mWhisper!!.wId, rId, content, 0, nickName ?: "").subscribe(Consumer {
            if (it.hasError) {
                BdUtilHelper.showToast(this, it.error.usermsg)
                return@Consumer
            }
            // The new reply is built locally from the returned rId instead of reloading the list.
            appendReply(it.rId, content)
            binding.content.setText("")

            if (replyTarget != null) {
                //有replyTarget的话用它在列表中的位置去定位
                replyPosition = replyDelegate!!.mAdapter.data.indexOf(replyTarget)
                //延迟100ms定位
                binding.root.postDelayed({
                    binding.recyclerView.layoutManager!!.scrollToPosition(replyPosition)
                }, 100)
                replyTarget = null
            }

        }, { })
    }

    /**
     * This is called after every count change so the data binding and both headers see the current
     * object.
     */
    private fun bindWhisper(whisper: WhisperData?) {
        mWhisper = whisper
        binding.whisper = whisper

        refreshHeaders()
    }

    @SuppressLint("CheckResult")
    private fun openCommentInput(data: InputData) {
        // The result is matched by requestCode, and the subscription is dropped on ON_DESTROY.
        val observable = ResultObservable<InputData>(this)
        val postcard = ARouter.getInstance().build("/song/commentInput")
        postcard.withObject("data", data)
        postcard.withTransition(0, 0)
        postcard.navigation(this, observable.requestCode)
        observable.bindUntilEvent(this, Lifecycle.Event.ON_DESTROY).subscribe(Consumer { (resultCode, input) ->
            if (resultCode != -1 || input == null) {
                return@Consumer
            }
            // Any accepted result keeps the typed text as a draft, but only action 3 actually
            // sends it.
            binding.content.setText(input.content)
            if (input.action == 3) {
                sendReply(input.content)
            }
        })
    }

    private fun appendReply(rId: Long, content: String) {
        // The floor number comes from the locally incremented floorNum. With floorNum 12, the new
        // reply gets floor 13.
        replyList!!.floorNum += 1

        val wId = mWhisper!!.wId
        val floor = replyList!!.floorNum
        // This is the time in seconds since the epoch, truncated to Int.
        val now = (System.currentTimeMillis() / 1000).toInt()

        val accountInfo = BBAccount.user

        val reply = WhisperReplyData(rId, wId, floor = floor, content = content, timeInt = now, user = accountInfo, isNew = true)
        // When answering a floor, the reply records that floor and rId and prefixes its text, for
        // example "回复3楼：hi".
        replyTarget?.let {
            reply.mainRFloor = replyTarget!!.floor
            reply.mainRId = replyTarget!!.rId
            reply.replyContent = "回复${replyTarget!!.floor}楼：${content}"
        }

        val delegate = replyDelegate
        if (delegate != null) {
            val adapter = delegate.mAdapter
            if (adapter != null) {
                // The adapter's addData puts the new reply after the loaded ones.
                adapter.addData(reply)
            }
        }
        replyList!!.replyNum++
        replyList = replyList
        mWhisper!!.replyNum++
        bindWhisper(mWhisper)
    }

    private fun reportWhisper() {
        val whisper = mWhisper
        if (whisper == null) {
            return
        }

        val params = hashMapOf("wId" to whisper.wId.toString())
        // On RESULT_OK the wId is recorded with ReportManager, and the card is handed back with
        // the same BBResult(1, …) used for deletion.
        BaseRouter.openReport(this, params)?.subscribe((Consumer { (resultCode) ->
            if (resultCode != -1) {
                return@Consumer
            }
            BdUtilHelper.showToast(this, getString(R.string.big_image_succ_report))
            ReportManager.getInstance().addReported(mWhisper!!.wId)
            deliverResult(BBResult(1, mWhisper))
        }), { })
    }

    private fun loadWhisper() {
        if (mWhisper == null) {
            finish()
            return
        }
        // A successful response replaces mWhisper with the server copy through bindWhisper; on an
        // error the passed-in data stays.
        service.getSingleWhisper(mWhisper!!.wId).subscribe(
                Consumer<SingleWhisper> {
                    if (it.hasError) {
                        return@Consumer
                    }
                    bindWhisper(it.whisper)
                },
                { }
        )

    }

    private fun initData() {
        // The current config is bound first, then replaced whenever the live data emits.
        binding.sysextConfig = StategyManager.instance.conf
        StategyManager.instance.getSyncextLiveData().observe(this) {
            binding.sysextConfig = it.conf
        }
        bindWhisper(mWhisper)
        //先用传入的数据绑定，再拉取最新的详情
        loadWhisper()
    }

    private fun refreshHeaders() {
        if (mWhisper == null) {
            return
        }
        //非视频卡片显示文本头部
        if (headTextView!!.parent == null && mWhisper!!.wType != 6) {
            replyDelegate!!.mAdapter.addHeaderView(headTextView)
        }
        //视频卡片显示视频头部
        if (videoHeadView!!.parent == null && mWhisper!!.wType == 6) {
            replyDelegate!!.mAdapter.addHeaderView(videoHeadView)
        }

        // Both headers receive the data on every call, whether or not they are attached.
        videoHeadView!!.setData(mWhisper)
        headTextView!!.setData(mWhisper!!)
    }

    private fun initViews() {
        headTextView = WhisperTextHeadView(this)
        videoHeadView = VideoHeadView(this)
        binding.recyclerView.layoutManager =
                LinearLayoutManager(binding.recyclerView.context)
        // refresh loads the first page for the current wId, and loadMore pages with the key/value
        // the page supplies.
        replyDelegate = object : RecyclerLogicDelegate<WhisperReplyData>(binding.recyclerView) {
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out WhisperReplyData>>? =
                    Consumer {
                        if (it.hasError) {
                            return@Consumer
                        }

                        // This cast assumes refresh results are WhisperReplyList. Each reply is
                        // stamped with the whisper, and the list's counts are stored via the
                        // replyList setter.
                        val list = it as WhisperReplyList
                        list.replyList.reply.forEach { wrapper ->
                            wrapper.whisper = list.whisper
                        }
                        replyList = list.replyList
                    }

            override fun loadMore(page: IPage<out WhisperReplyData>): Observable<out IPageWapper<out WhisperReplyData>> {
                val kv = mutableMapOf<String, String>()
                if (page.pageKey != null && page.pageValue != null) {
                    kv[page.pageKey!!] = page.pageValue!!
                }
                // When no whisper is set, wId 0 is sent.
                kv["wId"] = (mWhisper?.wId ?: 0L).toString()
                return service.getReplyListByQuery(kv)
            }

            override fun refresh(): Observable<out IPageWapper<out WhisperReplyData>> {
                return service.getWhisperReplies(mWhisper?.wId ?: 0L)
            }
        }
        val baseQuickDelegate = CommonMultiTypeDelegate<WhisperReplyData>()
        // Every row uses the same reply layout.
        baseQuickDelegate.registerType(WhisperReplyData::class.java, R.layout.whisper_reply_item_view)
        replyDelegate!!.setup(baseQuickDelegate)
        replyDelegate!!.mAdapter.addClickableViewId(R.id.reply_del)
        replyDelegate!!.mAdapter.addClickableViewId(R.id.reply_reply)
        replyDelegate!!.mAdapter.addClickableViewId(R.id.reply_item)

        // reply_item is registered as a clickable child above, along with delete and reply.
        replyDelegate!!.mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val data = adapter.getItem(i) as WhisperReplyData
            when (view.id) {
                R.id.reply_del -> onDeleteReply(data)
                R.id.reply_reply -> replyToFloor(data)
                R.id.reply_item -> showReplyMenu(data)
            }
        }
        // The moreText button either opens chat or saves the image, depending on ownership.
        RxView.clicks(binding.moreText).subscribe(Consumer { onChatClick() })
        RxView.clicks(binding.baobaoText).subscribe(Consumer {
            toggleBaobao(binding.baobaoText)
        })
        RxView.clicks(binding.replyText).subscribe(Consumer {
            replyTarget = null//悬浮键盘文本框点击后，一律认为不是回复某个条目。 触发发送时也不再二次判定只看replyTarget为不为null
            openCommentInput(InputData(1, binding.content.text.toString()))
        })

        RxView.clicks(binding.bigImageTitle.backButton).subscribe(Consumer { finish() })
        RxView.clicks(binding.bigImageTitle.reportButton).subscribe(Consumer { reportWhisper() })
        RxView.clicks(binding.bigImageTitle.deleteButton).subscribe(Consumer { onDeleteWhisper() })

        RxView.clicks(headTextView!!).subscribe(Consumer {
            toggleBaobao(headTextView!!)
        })

        RxView.clicks(videoHeadView!!).subscribe(Consumer {
            toggleBaobao(videoHeadView!!)
        })
    }

    private fun checkCertified(): Boolean {
        // Certification is required only when the config exists and bolCertificateReply is 1. In
        // that case the profile must have a non-blank certPhoneNum; otherwise the result is true,
        // including when no config is loaded.
        val sTweak = StategyManager.instance.conf
        if (sTweak != null && sTweak.bolCertificateReply == 1) {
            val accountData = BBAccount.userProfile
            return StringUtils.isNotBlank(accountData?.userBase?.certPhoneNum)
        }
        return true
    }

    private fun toggleBaobao(v: View) {
        if (mWhisper == null) {
            return
        }
        val whisper = mWhisper!!
        // The animation is chosen from the state before the flip below.
        if (whisper.hasBaobao == 0) {
            // 最先对mobile点击统计
            MobclickAgent.onEvent(TbadkApplication.instance, "pb_baobao_click")
            AnimHeartCreator.playLikeAnimation(v, 1f)
        } else {
            // 最先对mobile点击统计
            MobclickAgent.onEvent(TbadkApplication.instance, "pb_un_bao_click")
            AnimHeartCreator.playNoLikeAnimation(v, 1f)
        }
        // The change is optimistic. For example, hasBaobao 0 with baobaoNum 5 becomes 1 and 6
        // before the request, whose result is ignored.
        if (whisper.hasBaobao == 1) {
            whisper.hasBaobao = 0
            whisper.baobaoNum--
            service.deleteBaobao(whisper.wId)
                    .subscribe({ }, { })
        } else {
            whisper.hasBaobao = 1
            whisper.baobaoNum++
            service.sendBaobao(whisper.wId, BBAccount.userProfile?.userBase?.nickName ?: "")
                    .subscribe({ }, { })
        }

        // Only the data binding is refreshed here; refreshHeaders is not called.
        binding.whisper = mWhisper
    }

}
