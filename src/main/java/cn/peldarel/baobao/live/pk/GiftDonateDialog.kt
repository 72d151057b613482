/*
 * Shows a full-width dialog listing the users who donated to the given RtcUser. Construction
 * inflates the layout and sets up the RecyclerView adapter before starting the request, so the
 * adapter exists before any result arrives. A successful response is turned into PkDonateUser rows
 * and handed to the adapter. A response flagged hasError dismisses the dialog instead.
 */
package cn.peldarel.baobao.live.pk

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import cn.peldarel.adk.data.RtcUser
import cn.peldarel.adk.data.ZpkDonatelist
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.PkDonateUser
import cn.peldarel.baobao.live.databinding.GiftDonateDialogBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonSpaceItemDecoration

class GiftDonateDialog(mContext: Context, user: RtcUser) : Dialog(mContext, R.style.popup_dialog_style) {

    private lateinit var binding: GiftDonateDialogBinding
    private var donateList: ZpkDonatelist? = null
    /**
     * Filled only from the first pkDonateList entry; rows are appended and never cleared here.
     */
    val donateUsers = mutableListOf<PkDonateUser>()
    private val mContext = mContext
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private val rtcUser = user
    lateinit var adapter: CommonRecyclerViewAdapter<PkDonateUser>


    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.gift_donate_dialog, null, false
        )
        setCanceledOnTouchOutside(false)
        val dialogWindow = window!!
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setContentView(binding.root)
        val lp = dialogWindow.attributes

        lp.width = ScreenUtil.getScreenWidth()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.closeImage.setOnClickListener { dismiss() }
        // initRecyclerView must come before refreshData, because updateList calls
        // adapter.setNewData and adapter is lateinit.
        initRecyclerView()
        refreshData()
    }

    @SuppressLint("CheckResult")
    @SuppressWarnings("CheckResult")
    private fun refreshData() {
        binding.titleText.text = String.format(mContext.getString(R.string.gift_donate), rtcUser.nickName)
        // Loads the donate list by the user's zId. A failed request leaves the dialog open with an
        // empty list.
        liveService.rtcDonatelist(rtcUser.zId).subscribe({
            if (it.hasError) {
                dismiss()
                return@subscribe
            }
            donateList = it
            donateList?.pkDonateList?.firstOrNull()?.let {
                // Builds one row per index below userNum, so user must hold at least userNum
                // entries. Only index 0 can be MVP, and only when bolWin is 1.
                for(i in 0 until it.userNum){
                    donateUsers.add(PkDonateUser(it.bolWin==1 && i==0, i, it.user[i]))
                }
                updateList()
            }
        },{

        })

    }


    private fun updateList(){
        // Spacing drops to 0 only when rtcUser.isSelf is 1 and the first row is MVP; otherwise
        // default_gap_20 is used. The row layout itself depends on isMvp alone.
        var hasMvp = rtcUser.isSelf==1 && donateUsers.size>0 && donateUsers[0].isMvp
        // Removes the earlier decoration so repeated updates replace the spacing instead of
        // stacking it.
        if(binding.recyclerList.itemDecorationCount>0) {
            binding.recyclerList.removeItemDecorationAt(0)
        }
        binding.recyclerList.addItemDecoration(
            CommonSpaceItemDecoration(
                0, if (hasMvp) 0 else context.resources.getDimensionPixelSize(
                    R.dimen.default_gap_20
                ), true, true, true, true, true, null
            )
        )
        adapter.setNewData(donateUsers)
    }

    private fun initRecyclerView() {
        binding.recyclerList.layoutManager =
            LinearLayoutManager(mContext)
        adapter = CommonRecyclerViewAdapter()
        adapter.setMultiTypeDelegate(
            object : CommonMultiTypeDelegate<PkDonateUser>() {
                // Layout resource ids double as view types, so MVP rows get pk_donate_mvp and
                // every other row gets pk_donate_user.
                override fun getItemType(t: PkDonateUser): Int {
                    return if (t.isMvp) {
                        R.layout.pk_donate_mvp
                    }else R.layout.pk_donate_user
                }
            }
        )
        binding.recyclerList.adapter =
            adapter
    }
}
