/*
 * Shows a pre-broadcast panel where the user enters a live title or, when liveType is -2, picks a
 * topic. The user can also pre-select one of four share targets, then start the live or share it
 * through the ILivePreInterface listener. The init block inflates the layout, wires click and
 * check handlers in initListeners, then fills in values in initData from account, strategy and
 * system init data. The order matters because initData overrides some visibility set by
 * initListeners and preselects boxes whose listeners are already attached. The fields selectedBox,
 * selectedTopic, topicList and shareData link the data loading to the handlers, and the click on o
 * reads all of them.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.FmTopic
import cn.peldarel.adk.data.FmTopicList
import cn.peldarel.adk.data.ShareData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LivePreviewLayoutBinding
import cn.peldarel.baobao.live.utils.ProtocolUtils
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.bean.ShareItem
import com.jakewharton.rxbinding2.view.RxView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus

/**
 * A null listener is allowed; every callback goes through a safe call, so clicks then do nothing
 * beyond their checks.
 */
class LivePreview @JvmOverloads constructor(context: Context, private val listener: ILivePreInterface?,
                                            private val liveType: Int, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs) {

    /**
     * Last box passed to checkedListener or preselected from the share config; it can still point
     * to a box the user has unchecked.
     */
    private var selectedBox: CheckBox? = null
    private var user: User? = null
    private var shareData: ShareData? = null
    /**
     * Same list handed to the tag adapter, so a tag click position indexes straight into it.
     */
    private var topicList: LinkedList<FmTopic>? = null
    /**
     * Starts as the formatted default topic for liveType -2 and is replaced by the name of any
     * tapped tag.
     */
    private var selectedTopic: String? = null
    private var commonService: CommonService? = null
    /**
     * When a different box is checked, all four are cleared and the new one takes its state, so at
     * most one stays checked. Tapping the selected box again only flips it, so unchecking it
     * leaves none checked and the start button starts the live instead of sharing.
     */
    private val checkedListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->

            if (buttonView !== selectedBox) {
                mBinding!!.i.isChecked = false
                mBinding!!.l.isChecked = false
                mBinding!!.j.isChecked = false
                mBinding!!.k.isChecked = false
                buttonView.isChecked = false
            }
            buttonView.isChecked = isChecked
            selectedBox = buttonView as CheckBox
        }

    /**
     * Set once in init before any other method runs; everything below dereferences it with !!.
     */
    var mBinding: LivePreviewLayoutBinding? = null

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                .live_preview_layout, this, true)
        initListeners()
        initData()
    }

    /**
     * Receives the int passed back by the clickable span callback built in initData. Values other
     * than 0 or 1, or a missing system init URL, leave url null and open nothing.
     */
    private fun openRuleUrl(type: Int) {
        var url: String? = null
        when (type) {
            0 -> {
                val sysInitData = SysInit.instance.sysInitData
                url = sysInitData?.liveConductRuleUrl
            }
            1 -> {
                val sysInitData = SysInit.instance.sysInitData
                url = sysInitData?.accountManagementUrl
            }
        }
        if (!TextUtils.isEmpty(url)) {
            BaseRouter.instance.openWebPage(context, WebViewData(url, null, null, null))
        }
    }

    private fun initListeners() {
        RxView.clicks(mBinding!!.d)
                .subscribe { EventBus.getDefault().post(EventBusMessage(6006)) }

        RxView.clicks(mBinding!!.b).subscribe { EventBus.getDefault().post(EventBusMessage(6005)) }
        // Opens the host page from the user's synced task center config, and only when that URL is
        // present.
        RxView.clicks(mBinding!!.p).subscribe {
            val data = BBAccount.instance.userSyncLiveData.value

            val url = data?.taskCenterConf?.hostPageUrl
            if (url != null) {
                BaseRouter.instance.openWebPage(context, WebViewData(url))
            }
        }

        mBinding!!.i.setOnCheckedChangeListener(checkedListener)
        mBinding!!.l.setOnCheckedChangeListener(checkedListener)
        mBinding!!.j.setOnCheckedChangeListener(checkedListener)
        mBinding!!.k.setOnCheckedChangeListener(checkedListener)

        // The privacy box c must be checked first. Otherwise a warning toast is shown and neither
        // start nor share runs.
        mBinding!!.o.setOnClickListener {
            if (!mBinding!!.c.isChecked) {
                ToastUtil.showToast(context, context.resources.getString(R.string.live_warning_privacy))
                return@setOnClickListener
            }

            if (selectedBox == null || !selectedBox!!.isChecked) {
                // With type -2 the chosen or default topic is passed; otherwise the typed title,
                // which may be empty.
                listener?.startLive(if (liveType == -2) selectedTopic else mBinding!!.f.topicEdit.text.toString())
            } else {
                // shareData is assigned in initData before any click can arrive, so the !! holds
                // after init.
                when (selectedBox) {
                    mBinding!!.i -> listener?.shareToMoments(shareData!!.moments, selectedTopic)
                    mBinding!!.l -> listener?.shareToWeixin(shareData!!.weixin, selectedTopic)
                    mBinding!!.j -> listener?.shareToQq(shareData!!.qq, selectedTopic)
                    mBinding!!.k -> listener?.shareToQzone(shareData!!.qzone, selectedTopic)
                }
            }
        }

        // type -2 picks a topic from a list instead of typing a title
        if (liveType == -2) {
            mBinding!!.b.visibility = View.GONE
            mBinding!!.e.root.visibility = View.VISIBLE
            mBinding!!.f.root.visibility = View.GONE
        } else {
            mBinding!!.f.root.visibility = View.VISIBLE
            mBinding!!.b.visibility = View.VISIBLE
            mBinding!!.e.root.visibility = View.INVISIBLE
        }

        // Tapping a tag copies its topic name into selectedTopic and shows it in e.b; nothing
        // happens while the list has not loaded.
        mBinding!!.e.a.setOnTagClickListener { _, position, _ ->
            if (topicList != null) {
                selectedTopic = topicList!![position].topicName
                mBinding!!.e.b.text = selectedTopic
            }
            true
        }
    }

    /**
     * A null response or null topic list returns early and keeps any earlier list and adapter.
     */
    private fun setFmTopicList(data: FmTopicList?) {
        val list = data?.topicList ?: return
        topicList = list
        mBinding!!.e.a.adapter = object : TagAdapter<FmTopic>(list) {
            override fun getView(parent: FlowLayout, position: Int, topic: FmTopic): View {
                return (LayoutInflater.from(context).inflate(R.layout.fm_topic_item_layout, mBinding!!.e.a, false))
                        .also {
                            (it as TextView).text = topic.topicName
                        }
            }

        }
    }

    /**
     * Runs from init after initListeners, so the visibility of b set here wins over the one set
     * there.
     */
    fun initData() {
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)
        user = BBAccount.instance.user
        val syncextData = StategyManager.getInstance().syncext

        mBinding!!.syncextData = syncextData
        // A saved title takes priority; the strategy default is used only when the saved one is
        // null or empty.
        var title = SharedPreferenceHelper.getString3("liveTitle")
        if (TextUtils.isEmpty(title)) {
            title = syncextData?.zLiveTitle
        }
        mBinding!!.f.topicEdit.setText(title)
        val show = syncextData?.conf?.bolOpenBeautyCamera == 1
        // b shows only when the beauty camera flag equals 1 and the type is not -2.
        mBinding!!.b.visibility = if (show && liveType != -2) View.VISIBLE else View.GONE
        syncextData?.activityShare?.also {
            mBinding!!.activityShare = it

            // Each count gets the same suffix so the spans below cover the number and its suffix.
            val day1 = "${it.shareNum}天"
            val day2 = "${it.needShareNum}天"
            val spannableString = SpannableString("你已连续分享$day1，还需要连续分享$day2，即可得到官方赠送的礼物水晶鞋一只")
            // The first match belongs to shareNum, since it appears earlier in the sentence. For
            // example, shareNum 2 and needShareNum 5 color the two count texts in turn.
            val day1Start = spannableString.indexOf(day1)
            spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.share_gift)),
                    day1Start,
                    day1Start + day1.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // search after the first count so equal or overlapping texts mark the second one
            val day2Start = spannableString.indexOf(day2, day1Start + day1.length)
            spannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.share_gift)),
                    day2Start,
                    day2Start + day2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            mBinding!!.m.text = spannableString
        }

        shareData = ShareData()
        val conf = StategyManager.getInstance().conf
        // Without a share config, shareData stays an empty ShareData and no box is preselected.
        conf?.zShare?.also {
            shareData = it.toShareData(user?.userBase?.portraitSmall())
            // Type 2 maps to l, 3 to j, 4 to i and 5 to k; any other value preselects nothing.
            // selectedBox is assigned before isChecked so the already-attached checkedListener
            // sees the same box and skips clearing the others.
            when (it.shareType) {
                2 -> {
                    selectedBox = mBinding!!.l
                    mBinding!!.l.isChecked = true
                }
                3 -> {
                    selectedBox = mBinding!!.j
                    mBinding!!.j.isChecked = true
                }
                4 -> {
                    selectedBox = mBinding!!.i
                    mBinding!!.i.isChecked = true
                }
                5 -> {
                    selectedBox = mBinding!!.k
                    mBinding!!.k.isChecked = true
                }
            }
        }

        if (liveType == -2) {
            val conTitle = context.getString(R.string.zfm_topic_default)
            // Needs a logged-in user with a base profile; the nickname fills the default topic
            // until a tag is tapped.
            selectedTopic = String.format(conTitle, user!!.userBase!!.nickName)
            // Loads the topic tags asynchronously; on failure the default topic stays selected and
            // no tags are shown.
            commonService!!.sysZfmtopiclist().subscribe({
                setFmTopicList(it)
            }, {
                // loading errors are ignored
            })
        }


        // Builds the privacy text whose clickable rule links call openRuleUrl with the int the
        // builder supplies.
        val spannableBuilder = ProtocolUtils.newBuilder().addClickableSpans(
                context.resources.getString(R.string.live_privacy),
                context.resources.getColor(R.color.btn_purple), { openRuleUrl(it) },
                context.resources.getString(R.string.bb_live_rules),
                context.resources.getString(R.string.bb_user_acount_rules))
        spannableBuilder.applyTo(mBinding!!.h)

    }

    /**
     * Callbacks fired by the click on o: startLive gets the topic or typed title, and each share
     * call gets the matching item from shareData plus selectedTopic.
     */
    interface ILivePreInterface {
        fun startLive(topic: String?)
        fun shareToMoments(shareItem: ShareItem?, topic: String?)
        fun shareToWeixin(shareItem: ShareItem?, topic: String?)
        fun shareToQq(shareItem: ShareItem?, topic: String?)
        fun shareToQzone(shareItem: ShareItem?, topic: String?)
    }


}
