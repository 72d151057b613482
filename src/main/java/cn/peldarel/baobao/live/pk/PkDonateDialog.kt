/*
 * Shows a full-width dialog listing donors for the two sides of a PK, fetched once from
 * LiveService for the current room. refreshData splits the response into hostUsers and guestUsers,
 * and bindList then puts one of them into a RecyclerView whose rows switch layout on each entry's
 * MVP flag. The radio group chooses which list the shared adapter holds. initPKDonate must run
 * before refreshData and before any bindList call, because it creates the lateinit mAdapter that
 * bindList fills.
 */
package cn.peldarel.baobao.live.pk

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.data.ZpkDonatelist
import cn.peldarel.adp.lib.util.ScreenUtil
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.PkDonateUser
import cn.peldarel.baobao.live.databinding.PkDonateListDialogBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonSpaceItemDecoration
import com.jakewharton.rxbinding2.widget.RxRadioGroup

class PkDonateDialog(private val mContext: Context,donateType:Int, pkType:Int) :
    Dialog(mContext, R.style.popup_dialog_style) {

    val binding: PkDonateListDialogBinding

    private val liveService: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)
    /**
     * Holds the last response that came back without an error; only refreshData sets it.
     */
    var donateList: ZpkDonatelist? = null
    /**
     * Holds host-side donors in response order. refreshData appends to it and nothing here clears
     * it, so it must be filled only once.
     */
    val hostUsers: MutableList<PkDonateUser> = mutableListOf()
    val guestUsers: MutableList<PkDonateUser> = mutableListOf()

    lateinit var mAdapter:CommonRecyclerViewAdapter<PkDonateUser>

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pk_donate_list_dialog, null, false
        )
        setCanceledOnTouchOutside(false)
        val window = window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setContentView(binding.root)
        val lp = window.attributes
        lp.width = ScreenUtil.getScreenWidth()
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.close.setOnClickListener{
            dismiss()
        }

        // The order here matters: the adapter created by initPKDonate is used by bindList, which
        // both the response callback and the radio listener call.
        initPKDonate(pkType)
        refreshData(donateType)

        // RxBinding emits the currently checked id as soon as this subscribes, then every later
        // change. An id that matches neither button is ignored.
        RxRadioGroup.checkedChanges(binding.group).subscribe { checkedId ->
            when(checkedId){
                binding.my.id -> bindList(true)
                binding.other.id -> bindList(false)
            }
        }

    }

    /**
     * Puts one side's list into the shared adapter: true shows hostUsers and false shows
     * guestUsers. plusMvp becomes 1 only when the chosen list is non-empty and its first entry is
     * the MVP one. For example, a host list of [mvp, a, b] gives plusMvp 1 and so no top gap.
     */
    private fun bindList(plus:Boolean){
        var plusMvp = 0
        if((plus && hostUsers.size > 0 && hostUsers[0].isMvp) || (!plus && guestUsers.size > 0 && guestUsers[0].isMvp)){
            plusMvp = 1
        }

        // Only one decoration is ever added, so removing index 0 keeps the spacing from stacking
        // each time the tab switches.
        if(binding.list.itemDecorationCount>0){
            binding.list.removeItemDecorationAt(0)
        }
        // no gap when the list starts with the MVP entry
        binding.list.addItemDecoration(
            CommonSpaceItemDecoration(
                0,
                if (plusMvp == 0) context.resources.getDimensionPixelSize(R.dimen.default_gap_20) else 0,
                false, false, true, true, false, null
            )
        )
        mAdapter.setNewData(
            if (plus) {
                hostUsers
            } else {
                guestUsers
            }
        )
    }

    private fun initPKDonate(pkType:Int) {
        val layoutManager = LinearLayoutManager(mContext)
        binding.list.layoutManager = layoutManager
        mAdapter = CommonRecyclerViewAdapter()
        val typeDelegate: CommonMultiTypeDelegate<PkDonateUser> =
            object : CommonMultiTypeDelegate<PkDonateUser>() {
                // The row layout id doubles as the view type, so MVP and ordinary donors inflate
                // different layouts in the same list.
                override fun getItemType(item: PkDonateUser): Int {
                    return if (item.isMvp) {
                        R.layout.pk_donate_mvp
                    } else {
                        R.layout.pk_donate_user
                    }
                }
            }
        mAdapter.multiTypeDelegate = typeDelegate
        binding.list.adapter = mAdapter

        // For this pkType the second radio button is hidden, leaving only the host list reachable.
        if(pkType==4000){
            binding.other.visibility = View.GONE
        }
    }

    @SuppressLint("CheckResult")
    private fun refreshData(donateType:Int) {
        liveService.zpkDonatelist(LiveMessageManager.getInstance().roomId, donateType)
            .subscribe({
                // A response flagged with an error closes the dialog without touching the lists.
                // The failure callback below takes no action.
                if (it.hasError) {
                    dismiss()
                    return@subscribe
                }
                donateList = it
                donateList?.let { donateList ->
                    for (pkDonate in donateList.pkDonateList) {
                        // Entries with isHost 1 go to the host list and entries with isHost 0 go
                        // to the guest list. Other values, and entries with an empty user list,
                        // are skipped.
                        if (pkDonate.isHost == 1 && pkDonate.user.size > 0) {
                            // Positions run from 0 to userNum-1 and read the same index of user.
                            // The first argument is true only for position 0 of an entry whose
                            // bolWin is 1, so bolWin 1 with userNum 3 yields the flags true,
                            // false, false.
                            for (position in 0 until pkDonate.userNum) {
                                hostUsers.add(
                                    PkDonateUser(
                                        pkDonate.bolWin==1&&position==0,
                                        position,
                                        pkDonate.user[position]
                                    )
                                )
                            }
                        } else if (pkDonate.isHost == 0 && pkDonate.user.size > 0) {
                            for (position in 0 until pkDonate.userNum) {
                                guestUsers.add(
                                    PkDonateUser(
                                        pkDonate.bolWin==1&&position==0,
                                        position,
                                        pkDonate.user[position]
                                    )
                                )
                            }
                        }
                    }
                }
                // The host side is shown first, whichever radio button is checked.
                bindList(true)
            }, {
            })
    }

}
