/*
 * Shows cricket info for one type in two lists: a horizontal list of Cricket items, and a vertical
 * list of CricketSign items under a header. newInstance stores the type, and onViewCreated copies
 * it into a fragment-scoped CricketViewModel, requests data, sets up both adapters and then
 * observes the view model. Each cricketInfo emission replaces both lists and sets the header's
 * sign flag. Sign and cancel-sign events open dialogs that get the same view model, and loadData
 * lets a host refresh once the view exists.
 */
package cn.peldarel.baobao.live.cricket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.Cricket
import cn.peldarel.adk.data.CricketSign
import cn.peldarel.baobao.live.BR
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.FragmentCricketInfoBinding
import cn.peldarel.baobao.live.databinding.HeaderCricketSignBinding
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

class CricketInfoFragment : BaseFragment() {

    lateinit var mBinding: FragmentCricketInfoBinding

    /**
     * Inflated again in setupSignAdapter each time the view is built, and written by the
     * cricketInfo observer, so it must exist before bindData runs.
     */
    private lateinit var mSignHeadBinding: HeaderCricketSignBinding

    /**
     * Assigned only in onViewCreated; loadData and the item view holders read it, so both depend
     * on that call having happened.
     */
    lateinit var mCricketViewModel: CricketViewModel

    private val signAdapter = CommonRecyclerViewAdapter<CricketSign>()

    private val cricketAdapter: CommonRecyclerViewAdapter<Cricket> =
        object : CommonRecyclerViewAdapter<Cricket>() {
            // Holders are created only after this adapter is attached in setupCricketAdapter,
            // which runs after mCricketViewModel is assigned, so the lateinit read here is already
            // set.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                return (super.onCreateViewHolder(parent, viewType) as BaseBindingViewHolder).apply {
                    // every item layout binds to the shared view model
                    mBinding?.setVariable(
                        BR.viewModel,
                        mCricketViewModel
                    )
                }
            }

        }

    /**
     * Defaults to 1 and is normally set by newInstance before the view exists; onViewCreated hands
     * it to the view model, so a later change reaches the view model only when the view is
     * rebuilt.
     */
    var type: Int = 1

    fun loadData() {
        // Calls made before onViewCreated are ignored rather than touching the uninitialized view
        // model.
        if (::mCricketViewModel.isInitialized) {
            mCricketViewModel.requestCricketInfo()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCricketInfoBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mCricketViewModel = ViewModelProvider(this).get(CricketViewModel::class.java)
        // Set before the first request below, so the view model holds the fragment's type by then.
        mCricketViewModel.type = type

        mBinding.viewModel = mCricketViewModel
        mBinding.lifecycleOwner = this
        mCricketViewModel.requestCricketInfo()

        setupCricketAdapter()
        setupSignAdapter()

        // Runs last because its observer writes to mSignHeadBinding, which setupSignAdapter has
        // just created.
        bindData()
    }

    private fun bindData() {
        mCricketViewModel.cricketInfo.observe(viewLifecycleOwner) {
            cricketAdapter.setNewData(it.wrappedShowList)
            signAdapter.setNewData(it.signList)
            // True only for a non-null, non-empty sign list; for example, a null list or an empty
            // list both set the header flag to false.
            mSignHeadBinding.sign = !it.signList.isNullOrEmpty()

        }

        mCricketViewModel.signEvent.observe(viewLifecycleOwner) { cricket ->
            CricketSignDialog().let {
                it.mViewModel = mCricketViewModel
                it.mData = cricket
                it.show(childFragmentManager, "")
            }
        }

        mCricketViewModel.cancelSignEvent.observe(viewLifecycleOwner) { cricket ->
            CricketCancelSignDialog().let {
                it.mViewModel = mCricketViewModel
                it.mData = cricket
                it.show(childFragmentManager, "")
            }
        }
    }

    private fun setupCricketAdapter() {
        val multiType = CommonMultiTypeDelegate<Cricket>().apply {
            registViewType(Cricket::class.java, R.layout.item_cricket)
        }
        cricketAdapter.setMultiTypeDelegate(multiType)
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding.firstList.setLayoutManager(layoutManager)
        mBinding.firstList.setAdapter(cricketAdapter)
        // Only clicks on switch_property views are forwarded to the child click listener below.
        cricketAdapter.addClickableViewId(R.id.switch_property)
        cricketAdapter.setOnItemChildClickListener { adapter, view, position ->
            onSwitchPropertyClick(adapter, view, position)
        }
    }

    private fun onSwitchPropertyClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.switch_property -> {
                val cricket = adapter.getItem(position) as Cricket
                // Flips the flag on the item object itself and redraws only that row instead of
                // reloading the whole list.
                cricket.showProperty = !cricket.showProperty
                adapter.notifyItemChanged(position)
            }
        }
    }

    private fun setupSignAdapter() {
        mBinding.secondList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        val multiType = CommonMultiTypeDelegate<CricketSign>().apply {
            registViewType(CricketSign::class.java, R.layout.item_cricket_sign)
        }
        signAdapter.setMultiTypeDelegate(multiType)

        mBinding.secondList.setAdapter(signAdapter)
        // The adapter field outlives the view, so on a rebuilt view the earlier header is removed
        // before a new one is inflated and added, which keeps a single header.
        if (::mSignHeadBinding.isInitialized) signAdapter.removeHeaderView(mSignHeadBinding.root)
        // Inflated with no parent and not attached; addHeaderView then places it in the list.
        mSignHeadBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.header_cricket_sign, null, false)
        signAdapter.addHeaderView(mSignHeadBinding.root)
    }

    companion object {
        /**
         * Stores the type on the instance; it is read later in onViewCreated.
         */
        fun newInstance(type: Int): CricketInfoFragment {
            val fragment = CricketInfoFragment()
            fragment.type = type
            return fragment
        }
    }
}
