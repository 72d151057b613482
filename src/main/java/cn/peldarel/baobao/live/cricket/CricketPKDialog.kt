/*
 * Shows a fragment list of cricket PK entries from CricketViewModel in a RecyclerView with several
 * item layouts. onViewCreated registers with EventBus, creates the view model, sets up the
 * adapter, and observes pkList and changedIndex before the first load. refresh reloads the list
 * once the view model exists. An EventBus message can redraw an item and scroll to it.
 */
package cn.peldarel.baobao.live.cricket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.CricketNotice
import cn.peldarel.adk.data.CricketPK
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.DialogCricketPkListBinding
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CricketPKDialog : BaseFragment() {
    /**
     * It holds mixed items: CricketPK rows, CricketNotice rows and String title rows.
     */
    private val adapter = CommonRecyclerViewAdapter<Any>()
    lateinit var mBinding: DialogCricketPkListBinding
    private lateinit var mCricketViewModel: CricketViewModel

    override fun refresh() {
        // The guard keeps refresh from throwing when it is called before onViewCreated has created
        // the view model.
        if (this::mCricketViewModel.isInitialized) {
            mCricketViewModel.loadPkList()
        }
    }

    /**
     * Every other message type is ignored.
     */
    @Subscribe
    fun onEvent(event: EventBusMessage) {
        when (event.messageType) {
            // The item at event.flag is redrawn together with the one above it, then scrolled into
            // view.
            3025 -> {
                val index = event.flag
                // For example, flag 5 redraws items 4 and 5, but flag 1 redraws only item 1.
                if (index > 1) {
                    adapter.notifyItemChanged(index - 1)
                }
                adapter.notifyItemChanged(index)
                mBinding.pkRecycler.scrollToPosition(index)
            }
        }
    }

    private fun setupAdapter() {
        val multiTypeDelegate = object : CommonMultiTypeDelegate<Any>() {
            // Layouts are picked by step: 1 uses pking, 2 uses pk_end, and any other step uses
            // item_cricket_pk. Types other than CricketPK and CricketNotice fall through to the
            // delegate's registered mappings.
            override fun getItemType(data: Any): Int {
                return if (data is CricketPK) {
                    when (data.step) {
                        1 -> R.layout.item_cricket_pking
                        2 -> R.layout.item_cricket_pk_end
                        else -> R.layout.item_cricket_pk
                    }
                } else if (data is CricketNotice) {
                    R.layout.item_cricket_match_notice
                } else {
                    super.getItemType(data)
                }
            }
        }
        // This is how plain String entries get the title layout through the super call above.
        multiTypeDelegate.registViewType(String::class.java, R.layout.item_cricket_pk_title)
        adapter.setMultiTypeDelegate(multiTypeDelegate)
        val layoutManager = LinearLayoutManager(context)
        mBinding.pkRecycler.layoutManager = layoutManager
        mBinding.pkRecycler.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogCricketPkListBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check avoids registering twice when the view is rebuilt for the same fragment
        // instance, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // It is scoped to the fragment, so the data outlives a view rebuild.
        mCricketViewModel = ViewModelProvider(this).get(CricketViewModel::class.java)
        mBinding.viewModel = mCricketViewModel
        // This lets the layout's bindings observe LiveData on the view model.
        mBinding.lifecycleOwner = this
        setupAdapter()
        val pkListLiveData = mCricketViewModel.pkList
        // Each new value replaces the whole list with wrappedPKList.
        pkListLiveData.observe(viewLifecycleOwner, Observer { t ->
            adapter.setNewData(t.wrappedPKList)
        })
        val eventListLiveData = mCricketViewModel.changedIndex
        eventListLiveData.observe(viewLifecycleOwner, Observer { t ->
            if (t > 1) {
                adapter.notifyItemChanged(t - 1)
            }
            adapter.notifyItemChanged(t)
        })
        // The load comes after both observers are attached.
        mCricketViewModel.loadPkList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts past view destruction until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
