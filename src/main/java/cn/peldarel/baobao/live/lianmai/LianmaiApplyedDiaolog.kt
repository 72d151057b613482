/*
 * Shows pending link-up applications as a horizontal list in a dialog, each entry with reject and
 * accept buttons. The list is always taken from the szroomWList of the latest LiveGetMsgData
 * snapshot. That snapshot arrives first through the "data" argument and later through updateData,
 * which also closes the dialog once the list is empty. Accepting reads the szroomRList of the same
 * snapshot to enforce a size limit, then calls szCreate and closes the dialog on success.
 * Rejecting calls szReject and reports only failures.
 */
package cn.peldarel.baobao.live.lianmai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.SZRoomUserData
import cn.peldarel.adk.data.TcRTCParam
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.LiveGetMsgData
import cn.peldarel.baobao.live.databinding.DialogLianmaiApplyedBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class LianmaiApplyedDiaolog : BaseDialogFragment() {
    lateinit var mBinding: DialogLianmaiApplyedBinding

    private var rtcParam: TcRTCParam? = null

    /**
     * One service instance per dialog, created from the shared Retrofit client and used by both
     * the accept and reject requests.
     */
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    /**
     * Latest snapshot; acceptApply reads szroomRList from it, so accept depends on what updateData
     * last stored.
     */
    private var liveMsgData: LiveGetMsgData? = null
    private val adapter = CommonRecyclerViewAdapter<SZRoomUserData>()

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.run {
            layoutManager = linearLayoutManager
            adapter = this@LianmaiApplyedDiaolog.adapter
        }
        val delegate1 = CommonMultiTypeDelegate<SZRoomUserData>().apply {
            registViewType(SZRoomUserData::class.java, R.layout.lianmai_applyed_item)
        }
        adapter.setMultiTypeDelegate(delegate1)
        // Only view ids registered here reach the child click listener below; taps on any other
        // view in an item are ignored.
        adapter.addClickableViewId(R.id.btn_reject)
        adapter.addClickableViewId(R.id.btn_accept)
        adapter.setOnItemChildClickListener { _, view, position ->
            adapter.getItem(position)?.run {
                if (view.id == R.id.btn_reject) {
                    rejectApply(this)
                } else if (view.id == R.id.btn_accept) {
                    acceptApply(this)
                }
            }
        }

        // Fills the list only if data was stored before the view was built; in onCreateView the
        // updateData call that follows fills it anyway.
        liveMsgData?.szroomWList?.szroomList?.run {
            adapter.setNewData(this)
        }
    }

    private fun acceptApply(data: SZRoomUserData) {
        // With no snapshot or no szroomRList, accept returns silently without a request or toast.
        val szroomList = liveMsgData?.szroomRList?.szroomList ?: return
        // Limit check: with 3 entries 3 > 2 shows the toast and stops; with 2 entries the request
        // goes ahead.
        if (szroomList.size > 2) {
            BdUtilHelper.showToastMessage(context, getString(R.string.lm_oversize))
            return
        }
        createSzRoom(data.szId)
    }

    private fun rejectApply(data: SZRoomUserData) {
        // The item is not removed locally; the list changes only when updateData later receives
        // new data, and a successful reply shows nothing.
        liveService.szReject(data.szId)
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                }
            }, { e ->
                BdUtilHelper.showToastMessage(context, e.message ?: e.toString())
            })
    }

    private fun createSzRoom(uid: Long) {
        // uid is the applicant's szId; on an error reply or failure the dialog stays open with a
        // toast.
        liveService.szCreate(uid)
            .subscribe({
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(context, it.error.usermsg)
                } else {
                    dismiss()
                }
            }, { e ->
                BdUtilHelper.showToastMessage(context, e.message ?: e.toString())
            })
    }

    fun updateData(data: LiveGetMsgData?) {
        // A null argument is stored as null, which the emptiness check below treats as empty, so
        // the dialog closes.
        liveMsgData = data
        data?.szroomWList?.szroomList?.run {
            adapter.setNewData(this)
        }
        // Close the dialog once no applications are waiting
        if (liveMsgData?.szroomWList?.szroomList.isNullOrEmpty()) {
            dismiss()
        }
    }


    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_lianmai_applyed, container, false)

        initRecyclerView()
        // A missing "data" argument casts to null and leads to dismissal through updateData.
        updateData(arguments?.getSerializable("data") as LiveGetMsgData?)
        rtcParam = arguments?.getSerializable("tcRTCParam") as TcRTCParam?

        return mBinding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(data: LiveGetMsgData, param: TcRTCParam?): LianmaiApplyedDiaolog {
            val dialog = LianmaiApplyedDiaolog()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            bundle.putSerializable("tcRTCParam", param)
            dialog.arguments = bundle
            return dialog
        }
    }
}
