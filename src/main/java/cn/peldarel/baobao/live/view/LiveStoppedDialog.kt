/*
 * Full-screen dialog fragment that reads a serialized RoomData from its "room" argument and
 * inflates a data-bound layout. Each time the dialog starts, it binds the room and colours the
 * viewer and gain counts red. Build it through newInstance so the argument exists, because
 * showRoomStats dereferences roomData with !!. The follow button sends a follow request after a
 * login check. The close button and the back key both finish the hosting activity instead of only
 * dismissing the dialog.
 */
package cn.peldarel.baobao.live.view

import android.graphics.drawable.ColorDrawable
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import cn.peldarel.adk.base.mananger.BBAccountMananger
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LiveStopLayoutBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.devlib.newnetwork.RetrofitClient

import com.jakewharton.rxbinding2.view.RxView

class LiveStoppedDialog : DialogFragment() {

    private var roomData: RoomData? = null
    lateinit var mBinding: LiveStopLayoutBinding
    private var commonService: CommonService? = null
    private var relationService: RelationService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent)
        // Both services are created before the arguments check, so they exist even when no room is
        // supplied.
        relationService = RetrofitClient.retrofit.create(RelationService::class.java)
        commonService = RetrofitClient.retrofit.create(CommonService::class.java)

        if (arguments == null) {
            return
        }

        // A missing key stays null, but a value of another type makes the cast throw.
        roomData = arguments!!.getSerializable("room") as RoomData?
        if (roomData == null) {
            return
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.live_stop_layout, container, false)
        // A colour of 0 is fully transparent, which removes the default dialog background.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        with(dialog.window) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            // The attributes are assigned back so the window applies the full-screen size.
            setAttributes(attributes)
        }
        dialog.setCanceledOnTouchOutside(false)
        mBinding.follow.let {
            RxView.clicks(it).subscribe { onFollowClicked() }
        }
        mBinding.close.let {
            RxView.clicks(it).subscribe { activity?.finish() }
        }
        dialog.setOnKeyListener(
            object : DialogInterface.OnKeyListener {
                override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
                    // Only the first release of the back key is consumed; the key-down event and
                    // repeats return false and get default handling.
                    return if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if ((event.action == KeyEvent.ACTION_UP) && (event.repeatCount == 0)) {
                            activity?.finish()
                            true
                        } else {
                            false
                        }
                    } else false
                }
            }
        )

        return mBinding.root
    }

    fun showRoomStats() {
        mBinding.setRoom(roomData)
        val browserText =
            SpannableString(String.format(resources.getString(R.string.live_user_browsered), roomData!!.liveNum))
        browserText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.live_red)),
            0,
            roomData!!.liveNum.toString().length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.browserNum.text = browserText
        // Highlight the gain number wherever it appears in the formatted text
        val gainText =
            SpannableString(String.format(resources.getString(R.string.live_gain_des), roomData!!.gainNum))
        // The first occurrence of gainNum's decimal text marks the span. For example, 45 found at
        // index 7 gives the range 7 to 9, so the formatted text must contain the number.
        val gainEnd = gainText.indexOf(roomData!!.gainNum.toString()) + roomData!!.gainNum.toString().length
        gainText.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.live_red)),
            gainText.indexOf(roomData!!.gainNum.toString()),
            gainEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.gain.text = gainText
    }

    override fun onStart() {
        super.onStart()
        // Stats are rebound on every start, which needs roomData to be non-null by this point.
        showRoomStats()
    }

    fun onFollowClicked() {
        if (!BBAccountMananger.getInstance().checkLogin(activity)) {
            return
        }
        roomData?.user?.userBase?.uId?.let {
            // Success and error are both ignored. With no user id, no request is sent.
            relationService!!.follow(it).subscribe({ }, { })
        }
        // The label changes right away, whatever the request's outcome.
        mBinding.follow.text = resources.getString(R.string.live_follow_done)
    }

    companion object {
        @JvmStatic
        fun newInstance(room: RoomData) =
            LiveStoppedDialog().apply {
                // The room goes into the arguments Bundle so onCreate can read it back, including
                // after the fragment is recreated.
                arguments = Bundle().apply {
                    putSerializable("room", room)
                }
            }
    }

}
