/*
 * Shows a team-PK setup panel with one grid of team members per side, and lets the user switch
 * sides or start the PK through network calls. Assigning mRtcZRoom copies its team PK info into
 * mTeamPkInfo, whose setter resizes both grids, refills both adapters and updates the binding. A
 * change-team response goes back through that same setter, while a successful start only notifies
 * mCallback. The room must be assigned before any button is used, because both requests
 * dereference it with !!.
 */
package cn.peldarel.baobao.live.lx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.peldarel.adk.data.RtcTeamUser
import cn.peldarel.adk.data.RtcZRoom
import cn.peldarel.adk.data.TeamPKInfo
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.RtcTeampkLayoutBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

class RtcTeamPkView : ConstraintLayout {
    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private val binding: RtcTeampkLayoutBinding
    private var teamAdapter: CommonRecyclerViewAdapter<RtcTeamUser>? = null
    private var yTeamAdapter: CommonRecyclerViewAdapter<RtcTeamUser>? = null

    // The setter only stores the view; the getter always returns the layout's back button.
    var backView: View? = null
        get() = binding.btnBack

    /**
     * Setting the room also replaces mTeamPkInfo, so the grids redraw from the room's own info,
     * and a null room passes null to both adapters.
     */
    var mRtcZRoom: RtcZRoom? = null
        set(value) {
            field = value
            mTeamPkInfo = value?.teamPKInfo
        }
    var mCallback: IRtcEventCallback? = null

    // The lists are always rendered from the assigned team PK info.
    private var mTeamPkInfo: TeamPKInfo? = null
        set(value) {
            field = value
            // The column count is the member count capped at 3, or 3 for an empty or missing list:
            // 2 users give 2 columns, and 5 users give 3 columns over two rows.
            binding.leftTeamList.layoutManager = GridLayoutManager(context,
                if(value?.teamPKUserList.isNullOrEmpty()) 3 else minOf(value?.teamPKUserList?.size?:0, 3)
            )
            binding.rightTeamList.layoutManager = GridLayoutManager(context,
                if (value?.yTeamPKUserList.isNullOrEmpty())3 else minOf(value?.yTeamPKUserList?.size?:0, 3)
            )
            // Both lists and the binding read from the assigned value, so data from a change-team
            // response is rendered here.
            teamAdapter?.setNewData(value?.teamPKUserList)
            yTeamAdapter?.setNewData(value?.yTeamPKUserList)
            binding.teamPkInfo = value
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // The binding is inflated and attached first, because both adapters below are installed on
        // lists it holds.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rtc_teampk_layout, this, true)
        teamAdapter = CommonRecyclerViewAdapter<RtcTeamUser>()
        val delegate =
            CommonMultiTypeDelegate<RtcTeamUser>()
        // One delegate maps every RtcTeamUser to the same item layout, and both adapters share it.
        delegate.registViewType(RtcTeamUser::class.java, R.layout.rtc_teampk_item)
        teamAdapter!!.setMultiTypeDelegate(delegate)
        teamAdapter!!.addClickableViewId(R.id.change_team)
        teamAdapter!!.setOnItemChildClickListener { adapter, view, position -> onTeamAChildClick(adapter, view, position) }
        binding.leftTeamList.adapter = teamAdapter

        yTeamAdapter = CommonRecyclerViewAdapter<RtcTeamUser>()
        yTeamAdapter!!.setMultiTypeDelegate(delegate)
        yTeamAdapter!!.addClickableViewId(R.id.change_team)
        yTeamAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            onTeamBChildClick(
                adapter,
                view,
                position
            )
        }
        binding.rightTeamList.adapter = yTeamAdapter

        RxView.clicks(binding.btnStart).subscribe {
            onStartClick(it)
        }
        RxView.clicks(binding.transView).subscribe {
            onDismissClick(it)
        }
    }

    private fun onTeamAChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // A tap in the left list asks for side 2, and the right list's handler asks for side
            // 1. The row position is not used, so every row's button sends the same request.
            R.id.change_team -> changeTeam(2)
        }

    }

    private fun onTeamBChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.change_team -> changeTeam(1)
        }
    }

    private fun onStartClick(any: Any) {
        startTeamPk()
    }

    private fun onDismissClick(any: Any) {
        mCallback?.onDismiss()
    }

    private fun changeTeam(pos: Int) {
        // On success the response's teamPKInfo replaces the shown data. On a server error a toast
        // shows and the current lists stay. A failed request is dropped with no feedback.
        liveService.rtcChangeteam(mRtcZRoom!!.rZId, pos).subscribe(
            {
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                mTeamPkInfo = it.teamPKInfo
            },
            {
            }
        )
    }

    private fun startTeamPk() {
        // bolBattle is read from mRtcZRoom.teamPKInfo, not from mTeamPkInfo. A null room or null
        // info throws before the request is sent.
        liveService.rtcTeampkstart(mRtcZRoom!!.rZId, mRtcZRoom!!.teamPKInfo!!.bolBattle).subscribe(
            {
                if (it.hasError) {
                    BdUtilHelper.showToast(context, it.error.usermsg)
                    return@subscribe
                }
                // Only a successful start reaches the callback.
                mCallback?.onShow()
            },
            {
            }
        )
    }
}
