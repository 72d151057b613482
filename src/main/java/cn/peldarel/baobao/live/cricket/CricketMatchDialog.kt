/*
 * Lists match entries of mixed kinds in a vertical list driven by a fragment-scoped
 * CricketViewModel. onViewCreated binds the view model, sets up the adapter, observes matchList
 * and then requests it. Each emission replaces the whole list with wrappedPKList, and setupAdapter
 * picks a row layout by each item's class. loadData lets a host ask for a refresh once the view
 * model exists.
 */
package cn.peldarel.baobao.live.cricket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.CricketNotice
import cn.peldarel.adk.data.CricketPK
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DialogCricketMatchListBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

class CricketMatchDialog : BaseFragment() {

    lateinit var mBinding: DialogCricketMatchListBinding

    private lateinit var mCricketViewModel: CricketViewModel

    /**
     * Typed as Any so one list can hold titles, PK entries and notices side by side.
     */
    private val adapter = CommonRecyclerViewAdapter<Any>()

    private fun setupAdapter() {
        val multiTypeDelegate = object : CommonMultiTypeDelegate<Any>() {
            // Layout ids serve as view types: CricketPK and CricketNotice are matched by class
            // here, and anything else, such as a String, goes to the parent lookup, where String
            // is registered to the title layout.
            override fun getItemType(o: Any): Int {
                return when (o) {
                    is CricketPK -> {
                        R.layout.item_cricket_pk
                    }
                    is CricketNotice -> {
                        R.layout.item_cricket_match_notice
                    }
                    else -> super.getItemType(o)
                }
            }
        }.apply {
            registViewType(String::class.java, R.layout.item_cricket_pk_title)
        }

        adapter.setMultiTypeDelegate(multiTypeDelegate)
        val layoutManager = LinearLayoutManager(context)
        mBinding.matchRecycler.setLayoutManager(layoutManager)
        mBinding.matchRecycler.setAdapter(adapter)
    }

    fun loadData() {
        // Calls made before onViewCreated are ignored, because the view model is not yet assigned.
        if (::mCricketViewModel.isInitialized) {
            mCricketViewModel.requestMatchList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogCricketMatchListBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCricketViewModel = ViewModelProvider(this).get(CricketViewModel::class.java)
        mBinding.viewModel = mCricketViewModel
        mBinding.lifecycleOwner = this

        setupAdapter()

        mCricketViewModel.matchList.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's data entirely rather than appending to it.
            adapter.setNewData(it.wrappedPKList)
        }

        mCricketViewModel.requestMatchList()
    }
}
