/*
 * Shows a lottery dialog with two swipeable pages, switched by tabs: this room's draws and the
 * draw hall. newInstance stores the room, the share data and a start-page flag as arguments.
 * onCreate reads them back, and onCreateView inflates the layout and builds both pages through
 * initViews. The my-room page reports back through the ILotteryCallback methods, which open share,
 * password or config dialogs or pass results to a weakly held page listener. Hall rows pass the
 * chosen room instead, and most of these paths close this dialog afterwards.
 */
package cn.peldarel.baobao.live.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.data.ShareData
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.DrawItem
import cn.peldarel.baobao.live.data.MoreOptionType
import cn.peldarel.baobao.live.databinding.LotteryListLayoutBinding
import cn.peldarel.baobao.live.wheel.CommonViewAdapter
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.share.IShareCallback
import cn.peldarel.baobao.share.LiveShareDialog
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import java.lang.ref.WeakReference

class LotteryListDialog : BaseLotteryDialog(), ILotteryCallback {
    lateinit var mBinding: LotteryListLayoutBinding
    lateinit var mMyRoomView: LotteryMyRoomView
    lateinit var mHallView: LotteryHallView
    lateinit var mRoom: RoomData
    private var mShareData: ShareData? = null
    /**
     * Chooses the starting tab: true gives index 1 (the hall), false gives index 0.
     */
    private var mShowHall: Boolean = false

    /**
     * Held weakly, so the dialog does not keep the listener alive. Each use goes through get() and
     * skips the call if the listener is unset or has been collected.
     */
    var mListener: WeakReference<LivingPageListener>? = null

    val mLiveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    private fun initViews() {
        mMyRoomView = LotteryMyRoomView(mRoom, requireContext())
        mMyRoomView.mCallback = this
        mHallView = LotteryHallView(mRoom, requireContext())
        // Clicking a hall row passes that row's room zId to the listener as JUMP_OPEN_LOTTERYLIST,
        // then closes this dialog.
        mHallView.mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as DrawItem
            mListener?.get()?.onMoreOption(MoreOptionType.JUMP_OPEN_LOTTERYLIST, data.room.zId)
            dismiss()
        }

        // The order of adding sets the page order: my-room is index 0 and hall is index 1. This
        // matches the two tab titles and the start-tab index below.
        mViewAdapter.addView(mMyRoomView)
        mViewAdapter.addView(mHallView)
        mBinding.viewPager.adapter = mViewAdapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf("本房抽奖", "抽奖大厅"))
        mBinding.tabLayout.setCurrentTab(if (mShowHall) 1 else 0, false)

        // The rules page opens only after the my-room view has data; before that, a click does
        // nothing.
        RxView.clicks(mBinding.rulesView).subscribe {
            val url = mMyRoomView.mData?.drawRuleUrl
            mMyRoomView.mData?.let { BaseRouter.openWebPage(requireContext(), WebViewData(it.drawRuleUrl)) }
        }
    }

    /**
     * Dismisses first, then passes the won item to the listener as WHEEL.
     */
    override fun onPrizeWon(data: DrawItem) {
        dismiss()
        mListener?.get()?.onMoreOption(MoreOptionType.WHEEL, data)
    }

    /**
     * Does nothing when no share data was passed. Only a successful share reports to the server,
     * with room zId, share type, 2 and the device id; the result is ignored. It then closes the
     * share dialog and marks the item pending. Failure and cancel change nothing.
     */
    override fun onPrizeChosen(data: DrawItem) {
        mShareData?.let {
            val dialog = LiveShareDialog.newInstance(it, true)
            dialog.callback = object : IShareCallback {
                override fun onSuccess(shareType: Int) {
                    mLiveService.zShare(mRoom.zId, shareType, 2, SysInit.getDeviceId()).subscribe({
                    }, {
                    })

                    dialog.dismiss()
                    mMyRoomView.markStatusPending(data)
                }

                override fun onFail() {

                }

                override fun onCancel() {
                }

            }
            val compatActivity = requireActivity() as BaseActivity?
            compatActivity?.supportFragmentManager?.let {
                // showNow commits the dialog synchronously rather than queuing the transaction.
                dialog.showNow(it, "LiveShareDialog")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before onCreateView, which reads the lateinit mRoom. The arguments must therefore
        // carry "room", as newInstance sets.
        super.onCreate(savedInstanceState)
        arguments?.let {
            mRoom = it.getSerializable("room") as RoomData
            mShareData = it.getSerializable("share") as ShareData?
            mShowHall = it.getBoolean("isShowHall", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false; the root is returned and the fragment framework attaches it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_list_layout, container, false)
        initViews()
        return mBinding.root
    }

    /**
     * Initialized at construction, so it exists before initViews adds both pages.
     */
    private var mViewAdapter = CommonViewAdapter()

    override fun onDrawFailed(data: DrawItem) {
        // After a failed draw, LotteryViewHolder shows the password dialog for that item on the
        // activity's fragment manager, then this dialog closes.
        val compatActivity = requireActivity() as BaseActivity?
        compatActivity?.supportFragmentManager?.let {
            LotteryViewHolder.getInstance().showPasswordDialog(data, it)
        }
        dismiss()
    }

    override fun onDismiss() {
        // Opens the config dialog for this room through LotteryViewHolder, then closes this
        // dialog.
        val compatActivity = requireActivity() as BaseActivity
        compatActivity.supportFragmentManager?.let {
            LotteryViewHolder.getInstance().showConfigDialog(mRoom.zId, requireActivity().supportFragmentManager)
        }
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(room: RoomData, share: ShareData, isShowHall: Boolean): LotteryListDialog {
            // Packs the room, the share data and the hall flag under the keys that onCreate reads
            // back.
            val dialog = LotteryListDialog()
            val args = Bundle()
            args.putSerializable("room", room)
            args.putSerializable("share", share)
            args.putBoolean("isShowHall", isShowHall)
            dialog.arguments = args
            return dialog
        }
    }
}
