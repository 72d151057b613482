/*
 * Shows a paged list of users for the donate id held in an activity-scoped DonateModel, with a
 * header bound to the DonateData from the latest refresh. onCreateView inflates the binding, gets
 * the view model and calls initView, which sets up a RecyclerLogicDelegate whose refresh and
 * load-more requests both send that id and donateType. Each refresh stores its result in
 * donateData, pushes it into the view model's live data and toggles the empty-count text. Public
 * setters change edit mode, lock status and type; the ones that need donateData return early until
 * a refresh has arrived.
 */
package cn.peldarel.baobao.donate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.DonateData
import cn.peldarel.adk.data.DonateExtra
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.User
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BdAnimUtils
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MyDonateFragmentBinding
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.HashMap

/**
 * Row taps reach onItemClick, which opens the tapped user's profile.
 */
class MyDonatefragment : BaseFragment(), AdapterView.OnItemClickListener {
    private val commonService = RetrofitClient.retrofit.create(CommonService::class.java)
    private val relationService = RetrofitClient.retrofit.create(RelationService::class.java)
    private val adapter = CommonRecyclerViewAdapter<User>()
    private var logicDelegate: RecyclerLogicDelegate<User>? = null
    private lateinit var viewModel: DonateModel
    private var donateData: DonateData? = null
    private var binding: MyDonateFragmentBinding? = null
    /**
     * Sent as the "type" value on every list request and passed to the header's setHideStatus;
     * stays 0 until setDonateType is called.
     */
    private var donateType: Int = 0
    /**
     * Copied onto each DonateData from a refresh or load-more, and into the DonateExtra tag of
     * every row.
     */
    private var editMode = false

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding!!.donateList.layoutManager = linearLayoutManager
        binding!!.donateList.adapter = adapter
        // Pages the donor list of the user held in the view model
        logicDelegate = object : RecyclerLogicDelegate<User>(binding!!.donateList, adapter) {

            override var mLoadMoreDoneConsumer: Consumer<in IPageWapper<out User>> =
                Consumer { onLoadMoreDone(it) }
            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out User>> =
                Consumer { onRefreshDone(it) }

            override fun loadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
                val params = HashMap<String, String>()
                // pageKey and pageValue must be non-null, because the !! throws otherwise.
                params.put(page.pageKey!!, page.pageValue!!)
                // An empty id is sent when the view model holds none.
                params["yUId"] = viewModel.getDonateId() ?: ""
                params["type"] = donateType.toString()
                return relationService.flDonatelist(params)
            }

            override fun refresh(): Observable<out IPageWapper<out User>> {
                return relationService.flDonatelist(viewModel.getDonateId() ?: "", donateType)
            }

            private fun onRefreshDone(it: IPageWapper<out User>) {
                // Casting the page wrapper assumes the service returns DonateData; any other
                // IPageWapper throws ClassCastException here.
                val donateData = it as DonateData
                donateData.isEdit = editMode
                this@MyDonatefragment.donateData = donateData
                val page = donateData.pageData()
                val hasData = page?.list?.isNotEmpty() ?: false
                if (!hasData) {
                    binding!!.donateCountText.visibility = View.VISIBLE
                } else {
                    binding!!.donateCountText.visibility = View.GONE
                }
                // The header redraws from the new data, and the raw wrapper is then posted to the
                // view model's live data for its observers.
                binding?.header?.setData(donateData)
                (viewModel.getDonateData() as MutableLiveData<Any?>).value = it

                // A nonzero isSelf makes the host reset its right view; the cast requires the
                // fragment to sit in MyDonateListActivity.
                if (this@MyDonatefragment.donateData!!.isSelf != 0) {
                    (requireActivity() as MyDonateListActivity).resetRightView()
                }

                this@MyDonatefragment.donateData = donateData

                // Visibility is checked again from userList.user rather than from the page list.
                updateEmptyState()
            }

            // Load-more only marks the edit flag; donateData and the header keep the values from
            // the last refresh.
            private fun onLoadMoreDone(it: IPageWapper<out User>) {
                val donateData = it as DonateData
                donateData.isEdit = editMode
            }

        }

        val delegate = CommonMultiTypeDelegate<User>()
        // Every row uses the same layout.
        delegate.registViewType(User::class.java, R.layout.donate_item_layout)
        adapter.multiTypeDelegate = delegate

        // Only these two child views send taps to the child click listener.
        adapter.addClickableViewId(R.id.set_manager)
        adapter.addClickableViewId(R.id.portrait)

        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            val item = baseAdapter.getItem(position) as User
            if (view.id == R.id.portrait) {
                ProfileRouter.openProfileJump(
                    requireContext(),
                    ProfileJumpData(item, 124)
                )
            } else if (view.id == R.id.set_manager) {
                // An admin row (isAdmin == 1) is demoted and any other row is promoted; the local
                // flag flips and the row redraws only when the response has no error.
                if (item.userZhibo.isAdmin == 1) {
                    commonService.zDeladmin(item.userBase.uId)
                        .subscribe(Consumer {
                            if (it.hasError) {
                                BdUtilHelper.showToastMessage(
                                    requireContext(),
                                    it.error.usermsg
                                )
                            } else {
                                item.userZhibo.isAdmin = 0
                                adapter.notifyItemChangedWithData(item)
                            }
                        }, Consumer {
                        })
                } else {
                    commonService.zAddadmin(item.userBase.uId).subscribe(Consumer {
                        // An add error that has a message shows in the inline hint text; an error
                        // with an empty message leaves the UI unchanged.
                        if (it.hasError && StringHelper.isNotEmpty(it.error.usermsg)) {
                            binding!!.donateHintText.text = it.error.usermsg
                            BdAnimUtils.showView(binding!!.donateHintText)
                        } else if (!it.hasError) {
                            item.userZhibo.isAdmin = 1
                            adapter.notifyItemChangedWithData(item)
                            BdAnimUtils.hideView(binding!!.donateHintText)
                        }
                    }, Consumer {
                    })

                }
            }
        }

    }

    private fun updateEmptyState() {
        if (donateData != null) {
            // userList and its user list must be non-null when donateData is set.
            if (donateData!!.userList!!.user.size == 0) {
                binding!!.donateCountText.visibility = View.VISIBLE
            } else {
                binding!!.donateCountText.visibility = View.GONE
            }
        } else {
            binding!!.donateCountText.visibility = View.VISIBLE
        }
        if (donateData!!.isSelf != 0) {
            (requireActivity() as MyDonateListActivity).resetRightView()
        }

    }

    /**
     * Lock status 2, seen by anyone whose isSelf is not 1, clears the list. Otherwise each row's
     * second flag is lock != 0 and not self: lock 1 with isSelf 0 gives true, and lock 1 with
     * isSelf 1 gives false.
     */
    fun updateLockStatus(lock: Int) {
        donateData ?: return
        donateData!!.lockStatus = lock
        binding?.header?.setData(donateData)
        if (donateData!!.lockStatus == 2 && donateData!!.isSelf != 1) {
            adapter.setNewData(null)
        } else {
            adapter.data.forEach {
                it.tag = DonateExtra(editMode, lock != 0 && donateData?.isSelf != 1)
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_donate_fragment, container, false)
        // Scoping to the activity shares one DonateModel with the activity and any other fragment
        // that uses the same scope.
        viewModel = ViewModelProvider(requireActivity()).get(DonateModel::class.java)
        // Applies the type already set through setDonateType before the view existed.
        binding!!.header.setHideStatus(donateType)
        initView()
        return binding!!.root
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // A ClassCastException is swallowed, so such a tap does nothing.
        try {
            val item = adapter.getItem(position)
            ProfileRouter.openProfileJump(
                requireActivity(),
                ProfileJumpData(item!!, 124)
            )
        } catch (e: ClassCastException) {
        }
    }

    fun setEditMode(editMode: Boolean) {
        // Before the first refresh this returns before storing editMode, so that refresh still
        // applies the previous value.
        donateData ?: return
        this.editMode = editMode
        donateData!!.isEdit = editMode
        binding?.header?.setData(donateData)
        adapter.data.forEach {
            // Here the second flag depends only on lockStatus != 0, with no isSelf check, unlike
            // updateLockStatus.
            it.tag = DonateExtra(this.editMode, donateData?.lockStatus != 0)
        }
        adapter.notifyDataSetChanged()
    }

    fun setDonateType(type: Int) {
        donateType = type
        // Before the view exists, only the field is set, and onCreateView later applies it to the
        // header.
        if (view != null) binding?.header?.setHideStatus(donateType)
    }
}
