/*
 * Shows a fixed-height dialog listing cricket rankings. onCreateView inflates the binding.
 * onViewCreated then sizes the dialog, gets a CricketViewModel scoped to this fragment, wires the
 * RecyclerView, and starts observing rankData before it calls loadRank. Each list item picks its
 * layout by its runtime type, so CricketUserRank and CricketRank rows look different. The dialog's
 * LiveDialogStatics entry is removed when it is dismissed.
 */
package cn.peldarel.baobao.live.cricket

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.CricketRank
import cn.peldarel.adk.data.CricketUserRank
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DialogCricketRankBinding
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class CricketRankDialog(room: RoomData) : BaseDialogFragment() {
    lateinit var mCricketViewModel: CricketViewModel
    lateinit var mBinding: DialogCricketRankBinding
    private val adapter: CommonRecyclerViewAdapter<Any> = CommonRecyclerViewAdapter()

    private fun setupAdapter() {
        val multiDelegate = object : CommonMultiTypeDelegate<Any>() {
            // The layout resource id doubles as the view type. A CricketUserRank maps to the
            // top-row layout here, and anything else falls back to the types registered below, so
            // a CricketRank gets the other-rank layout.
            override fun getItemType(data: Any): Int {
                return when (data) {
                    is CricketUserRank -> R.layout.item_cricket_rank_top
                    else -> super.getItemType(data)
                }
            }
        }.apply {
            registViewType(CricketRank::class.java, R.layout.item_cricket_rank_other)
        }
        adapter.setMultiTypeDelegate(multiDelegate)
        mBinding.rankRecycler.layoutManager = LinearLayoutManager(context)
        mBinding.rankRecycler.adapter = adapter
    }

    /**
     * Removes the entry keyed by this class's simple name, which is the same key
     * CricketRouter.showRankDialog registers under.
     */
    override fun onDialogDismiss(di: DialogInterface) {
        super.onDialogDismiss(di)
        LiveDialogStatics.unregister(CricketRankDialog::class.java.simpleName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogCricketRankBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_936))
        mCricketViewModel = ViewModelProvider(this).get(CricketViewModel::class.java)
        mBinding.viewModel = mCricketViewModel
        mBinding.lifecycleOwner = this
        setupAdapter()
        // Observing before loadRank lets the loaded result reach the adapter. Tying the observer
        // to viewLifecycleOwner stops updates once the view is destroyed, and each emission
        // replaces the whole list.
        mCricketViewModel.rankData.observe(viewLifecycleOwner) {
            adapter.setNewData(it.wrappeList)
        }
        mCricketViewModel.loadRank()
        RxView.clicks(mBinding.backButton).subscribe {
            dismiss()
        }
    }
}
