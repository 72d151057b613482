/*
 * Shows a dialog with a ViewPager of four pages: status (0), more list (1), battle PK (2) and team
 * PK (3), indexed by the order the views are added in initView. Button callbacks and click streams
 * move between pages and send ready or cancel requests through liveService. Successful responses
 * go to updateRoom, which pushes the room to every child view and resizes the window. Closing the
 * dialog sends cancel requests unless a PK view's onShow set ignoreDismiss first. initView must
 * run before any other method, since binding is lateinit and the child views are created there.
 */
package cn.peldarel.baobao.live.lx

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.adk.data.RtcZroomData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.baobao.live.databinding.RtcStatusDialogBinding
import cn.peldarel.baobao.live.pk.PkBaseDialog
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class RtcStatusDialog(context: Context) : PkBaseDialog<RtcZRoom?>(context) {

    lateinit var binding: RtcStatusDialogBinding
    private var adapter: CommonViewAdapter? = null
    private var moreView: RtcMoreView? = null
    private var statusView: RtcStatusView? = null
    private var battlePkView: RtcBattlePkView? = null
    private var teamPkView: RtcTeamPkView? = null
    /**
     * One service instance per dialog, built from the shared Retrofit client.
     */
    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    // When set, dismiss() skips cancelling the pending PK requests
    private var ignoreDismiss: Boolean = false

    /**
     * With battle info present but not started, this only opens page 2. A null battlePKInfo or
     * bolStart == 1 sends a ready request first, and the page changes only after a successful
     * response.
     */
    private fun startBattlePk() {
        if (mData!!.battlePKInfo != null && mData?.battlePKInfo?.bolStart != 1) {
            binding.viewPager.setCurrentItem(2, false)
            return
        }
        liveService.rtcBattleready(mData!!.rZId)
                .subscribe({ data: RtcZroomData ->
                    if (data.hasError) {
                        BdUtilHelper.showToastMessage(context, data.error.usermsg)
                        return@subscribe
                    }
                    // The room is updated while the old page is still showing, so updateRoom's
                    // close-on-missing-info check tests the previous page, not page 2.
                    updateRoom(data.rtcZRoom!!)
                    binding.viewPager.setCurrentItem(2, false)
                }, { throwable: Throwable? ->
                    BdUtilHelper.showToastMessage(context, throwable?.message ?: throwable.toString())
                })
    }

    /**
     * Mirrors startBattlePk for team PK: bolCanStart replaces bolStart, the target is page 3, and
     * the request passes 0 as its second argument.
     */
    private fun startTeamPk() {
        if (mData!!.teamPKInfo != null && mData?.teamPKInfo?.bolCanStart != 1) {
            binding.viewPager.setCurrentItem(3, false)
            return
        }
        liveService.rtcTeampkready(mData!!.rZId, 0)
                .subscribe({ data: RtcZroomData ->
                    if (data.hasError) {
                        BdUtilHelper.showToastMessage(context, data.error.usermsg)
                        return@subscribe
                    }
                    updateRoom(data.rtcZRoom!!)
                    binding.viewPager.setCurrentItem(3, false)
                }, { throwable: Throwable? ->
                    BdUtilHelper.showToastMessage(context, throwable?.message ?: throwable.toString())
                })
    }

    private fun cancelBattlePk() {
        // Cancels only a started battle (bolStart == 1). A failed cancel is reported by toast, and
        // the room is not updated.
        if (mData?.battlePKInfo?.bolStart == 1 && mData?.battlePKInfo != null) {
            liveService.rtcBattlecancel(mData!!.rZId)
                    .subscribe({ data: RtcZroomData ->
                        if (data.hasError) {
                            BdUtilHelper.showToastMessage(context, data.error.usermsg)
                            return@subscribe
                        }
                    }, { throwable: Throwable? ->
                        BdUtilHelper.showToastMessage(context, throwable?.message ?: throwable.toString())
                    })
        }
    }

    private fun cancelTeamPk() {
        // Only the creator side (bolCreator == 1) cancels a team PK. The response is plain
        // CommonData, so no room update follows.
        if (mData?.teamPKInfo?.bolCreator == 1 && mData?.teamPKInfo != null) {
            liveService.rtcTeampkcancel(mData!!.rZId)
                    .subscribe({ data: CommonData ->
                        if (data.hasError) {
                            BdUtilHelper.showToastMessage(context, data.error.usermsg)
                            return@subscribe
                        }
                    }, { throwable: Throwable? ->
                        BdUtilHelper.showToastMessage(context, throwable?.message ?: throwable.toString())
                    })
        }
    }

    /**
     * On page 2 this re-runs startBattlePk, which may send another ready request. Pages 0 and 3
     * are left unchanged.
     */
    fun refreshCurrentPage() {
        when (binding.viewPager.currentItem) {
            1 -> moreView?.refreshList()
            2 -> startBattlePk()
        }
    }

    fun updateRoom(data: RtcZRoom) {
        super.bindData(data)

        window?.attributes?.apply {
            // Status 4 picks the shorter 684 dimension, and any other status picks 804.
            if (data.vsBattleStatus == 4) {
                height = hostContext.resources.getDimensionPixelOffset(R.dimen.default_gap_684)
            } else {
                height = hostContext.resources.getDimensionPixelOffset(R.dimen.default_gap_804)
            }
            // Assigning the attributes back is what applies the new height to the window.
            window?.attributes = this
        }


        // All child views receive the same room object, so each page reflects the latest server
        // state.
        binding.room = data
        statusView?.mData = data
        battlePkView?.mRtcZRoom = data
        teamPkView?.mRtcZRoom = data

        // If the visible PK page's info has disappeared, the dialog closes. That close also goes
        // through dismiss's cancel requests unless ignoreDismiss is set.
        when (binding.viewPager.currentItem) {
            2 -> if (data.battlePKInfo == null) {
                dismiss()
            }
            3 -> if (data.teamPKInfo == null) {
                dismiss()
            }
        }
    }

    override fun initView() {
        setCanceledOnTouchOutside(true)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.rtc_status_dialog, null, false
        )
        setContentLayout(binding.root)

        adapter = CommonViewAdapter()

        statusView = RtcStatusView(hostContext).apply {
            // Action 2 starts team PK and 3 starts battle PK. A room object is applied and page 3
            // is shown. Any other value closes the dialog.
            mCallback = ICallback { action ->
                when (action) {
                    2 -> startTeamPk()
                    3 -> startBattlePk()
                    is RtcZRoom -> {
                        updateRoom(action)
                        binding.viewPager.setCurrentItem(3, false)
                    }
                    else -> dismiss()
                }
            }
        }

        moreView = RtcMoreView(hostContext).apply {
            mCallback = object : IRtcEventCallback {
                override fun onShow() {

                }

                override fun onDismiss() {
                    dismiss()
                }
            }
        }

        // Going back from the more list returns to status and reloads the list.
        RxView.clicks(moreView!!.backView!!).subscribe {
            binding.viewPager.setCurrentItem(0, false)
            moreView!!.refreshList()
        }

        // Reloads the list each time page 1 is opened from the status page.
        RxView.clicks(statusView!!.moreView!!).subscribe {
            binding.viewPager.setCurrentItem(1, false)
            moreView!!.refreshList()
        }


        battlePkView = RtcBattlePkView(hostContext).apply {
            mCallback = object : IRtcEventCallback {
                override fun onShow() {
                    // Setting the flag before dismiss keeps the shown PK alive, because dismiss
                    // then skips both cancel requests.
                    ignoreDismiss = true
                    dismiss()
                }

                override fun onDismiss() {
                    dismiss()
                }
            }
        }

        // Leaving the battle page cancels a started battle.
        RxView.clicks(battlePkView!!.backView!!).subscribe {
            binding.viewPager.setCurrentItem(0, false)
            cancelBattlePk()
        }

        teamPkView = RtcTeamPkView(hostContext)

        RxView.clicks(teamPkView!!.backView!!).subscribe {
            // Leaving the team page returns to status and cancels the team PK if this side created
            // it.
            binding.viewPager.setCurrentItem(0, false)
            cancelTeamPk()
        }

        teamPkView!!.mCallback = object : IRtcEventCallback {
            override fun onShow() {
                ignoreDismiss = true
                dismiss()
            }

            override fun onDismiss() {
                dismiss()
            }
        }

        // The add order fixes the page indices 0 to 3 used by setCurrentItem, isBattlePkPage and
        // isTeamPkPage.
        adapter!!.addView(statusView!!)
        adapter!!.addView(moreView!!)
        adapter!!.addView(battlePkView!!)
        adapter!!.addView(teamPkView!!)

        binding.viewPager.adapter = adapter
    }

    override fun dismiss() {
        // The dialog closes first. The cancel requests that follow still read mData, which this
        // method does not clear.
        super.dismiss()
        if (ignoreDismiss) {
            return
        } else {
            cancelBattlePk()
            cancelTeamPk()
        }
    }

    fun isBattlePkPage(): Boolean = binding.viewPager.currentItem == 2

    fun isTeamPkPage(): Boolean = binding.viewPager.currentItem == 3

    /**
     * Jumps without animation and does not check that page is within 0 to 3.
     */
    fun setPage(page: Int) {
        binding.viewPager.setCurrentItem(page, false)
    }
}
