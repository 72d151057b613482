/*
 * Shows the overlay for one seat of a room list, picked by locationIndex, and switches its waiting
 * panel by that seat's status. setData hands each usable list to refreshState before storing it,
 * so refreshState can compare the new status with the one still held in mData. A Handler carries
 * two delayed messages: one that may notify the mask listener after the room ends, and one that
 * ticks the countdown text once per second. The waiting panel is hidden on status 2 only after
 * showReady has been called.
 */
package cn.peldarel.baobao.live.player.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.peldarel.adk.base.BaseView
import cn.peldarel.adk.data.SZRoomList
import cn.peldarel.adk.data.SZRoomUserData
import cn.peldarel.adp.lib.util.BdLog
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.szroom.SZRoomMaskListener
import cn.peldarel.devlib.image.BBImageLoader
import cn.peldarel.devlib.widget.BBImageView

/**
 * SZ 房间视频遮罩
 * 根据用户状态显示等待、暂停、结束界面：1 连接中，2 播放中，3 暂停，7/8 结束
 */
class SZRoomVideoMaskView : BaseView<SZRoomList> {
    private val TAG = "SZRoomVideoMaskView"

    /**
     * Set true by initFromList and status 2, and false on status 7 or 8; a blurred background that
     * finishes loading is applied only while this is true.
     */
    private var active: Boolean = false
    private var showingReady: Boolean = false
    /**
     * Becomes true only when status 2 arrives after showReady; from then on, refreshState ignores
     * an update whose status equals the previous one.
     */
    private var readyHandled = false


    /**
     * setData calls refreshState only when the list is longer than this index.
     */
    private var locationIndex: Int = 0

    private var maskListener: SZRoomMaskListener? = null

    private val closeButton: ImageView
    private lateinit var waitingLayout: RelativeLayout
    private val waitingName: TextView
    private val livingState: TextView
    private val portrait: BBImageView
    private lateinit var countDownView: TextView

    private var countdown: Int = 5

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == hideMessage) {
                // Notifies the listener only if no data is stored yet, or if the seat's stored
                // status is still 7. A seat at status 8 or one that has left 7 gets no call.
                if (mData == null
                        || mData.szroomList != null && mData.szroomList.size > locationIndex && mData.szroomList[locationIndex].status == 7) {
                    if (maskListener != null) {
                        maskListener!!.onMaskShow()
                    }
                }
            } else if (msg.what == countdownMessage) {
                // Starting from 5, the text reads 4, 3, 2 and 1 at one-second steps, and the view
                // is hidden at 0, so five seconds after startCountdown.
                countdown--
                if (countdown == 0) {
                    countDownView.visibility = View.GONE
                } else {
                    countDownView.text = countdown.toString()
                    sendEmptyMessageDelayed(countdownMessage, 1000L)
                }
            }
        }
    }

    fun showReady() {
        this.showingReady = true
    }

    fun startCountdown() {

        countdown = 5
        countDownView.visibility = View.VISIBLE
        countDownView.text = countdown.toString()
        handler.sendEmptyMessageDelayed(countdownMessage, 1000L)
    }

    fun setLocationIndex(locationIndex: Int) {
        this.locationIndex = locationIndex

    }

    /**
     * Finds every child view once, and the close button reports to the listener through
     * onMaskHide.
     */
    constructor(context: Context, locationIndex: Int) : super(context, R.layout.player_sroom_mask_view) {
        this.locationIndex = locationIndex

        closeButton = mView.findViewById<View>(R.id.close) as ImageView
        closeButton.setOnClickListener { maskListener?.onMaskHide() }
        waitingLayout = mView.findViewById<View>(R.id.waiting_layout) as RelativeLayout
        portrait = waitingLayout.findViewById<View>(R.id.portrait) as BBImageView

        val portraitMask = waitingLayout.findViewById<View>(R.id.portrait_mask) as ImageView

        waitingName = waitingLayout.findViewById<View>(R.id.waiting_name) as TextView

        livingState = waitingLayout.findViewById<View>(R.id.livingstate) as TextView

        countDownView = mView.findViewById<View>(R.id.count_down) as TextView
    }


    /**
     * Must run before super.setData, because mData still has to hold the previous list to supply
     * lastStatus.
     */
    private fun refreshState(data: SZRoomList) {


        // A null entry at this seat ends the refresh without any change.
        val currentUser = data.szroomList[locationIndex] ?: return

        val currentStatus = currentUser.status
        // Stays -1 when there is no earlier list or it is too short, so the early return below
        // cannot match.
        var lastStatus = -1
        if (mData != null && mData.szroomList != null && locationIndex < mData.szroomList.size) {
            lastStatus = mData.szroomList[locationIndex].status
        }
        BdLog.log(TAG, "refreshState",
                "status=" + currentStatus + "  laststatus=" + lastStatus + "  isShowingReady=" + showingReady)

        // For example, after ready has been handled, a second status 3 in a row returns here,
        // while before that every update is applied again.
        if (mData != null && readyHandled && currentStatus == lastStatus) {
            return
        }

        when (currentStatus) {

            1 // 连接中，显示正在连接界面

            -> {
                livingState.setText(R.string.connecting_szroom)
                setUserInfo(currentUser)
                if (waitingLayout.visibility != View.VISIBLE)
                    waitingLayout.visibility = View.VISIBLE
            }

            7, 8

            -> {
                livingState.setText(R.string.over_szroom)
                setUserInfo(currentUser)

                waitingLayout.visibility = View.VISIBLE
                //三秒后通知监听器
                handler.sendEmptyMessageDelayed(hideMessage, hideDelay.toLong())
                // Stops a blur bitmap that is still loading from replacing the background of the
                // ended screen.
                active = false

            }

            3

            -> {
                setUserInfo(currentUser)
                livingState.setText(R.string.guest_state_pause)

                if (waitingLayout.visibility != View.VISIBLE) {
                    waitingLayout.visibility = View.VISIBLE
                }

            }

            2

            -> {

                active = true
                // Without an earlier showReady call, status 2 only sets active and leaves the
                // panel as it was.
                if (showingReady) {
                    readyHandled = true
                    if (waitingLayout.visibility == View.VISIBLE) {
                        waitingLayout.visibility = View.GONE
                    }
                }
            }

            else -> {
            }
        }

    }

    fun cancelHide() {
        // Removes a pending end-of-room message, so onMaskShow is not called for it.
        handler.removeMessages(hideMessage)
    }

    fun showCloseButton() {
        closeButton.visibility = View.VISIBLE
    }

    /**
     * Runs only for the first usable list, so the user info is filled before the first status is
     * handled.
     */
    private fun initFromList(data: SZRoomList?) {
        active = true
        if (data?.szroomList != null && data.szroomList.size > locationIndex) {
            setUserInfo(data.szroomList[locationIndex])
        }

    }

    fun setMaskListener(maskListener: SZRoomMaskListener) {

        this.maskListener = maskListener
    }

    override fun setData(data: SZRoomList?) {


        // A null or too-short list skips the refresh, but it is still stored by the call below.
        if (data != null && data.szroomList != null && data.szroomList.size > locationIndex) {

            if (mData == null) {
                initFromList(data)
            }

            refreshState(data)
        }


        super.setData(data)
    }

    private fun setPortraitImage(url: String) {
        BBImageLoader.loadImage(portrait, url)
    }

    /**
     * Returns with nothing changed when the entry or its userBase is null, and a missing nickname
     * or portrait URL becomes an empty string.
     */
    private fun setUserInfo(u: SZRoomUserData?) {
        val ub = u?.user?.userBase
        if (u == null || ub == null) {
            return
        }
        BdLog.e("setUserPortrait :  mLocationIndex=" + locationIndex + "   positionIndex = " + u.positionIndex + "  szId =" + u.szId + " ")
        val url = ub.portraitUrl
        setName(ub.nickName ?: "")
        setBlurBackground(url)
        setPortraitImage(url ?: "")
    }

    private fun setBlurBackground(url: String?) {
        if (StringHelper.isNotEmpty(url)) {
            // The bitmap loads asynchronously and a failure is silently ignored, which leaves the
            // current background in place.
            BBImageLoader.loadBitmap(mContext, url + "!usmall", 0, 0)
                    .subscribe({ bitmap ->
                        val bitmapDrawable = BitmapDrawable(waitingLayout.resources, bitmap)
                        if (active) waitingLayout.background = bitmapDrawable
                    }) { throwable -> }
        }
    }

    private fun setName(name: String) {
        waitingName.text = name
    }

    /**
     * hideDelay is in milliseconds, and the two message ids let handleMessage tell the end notice
     * apart from the countdown tick.
     */
    companion object {

        private var hideDelay = 3000
        private var hideMessage = 1
        private var countdownMessage = 2
    }
}
