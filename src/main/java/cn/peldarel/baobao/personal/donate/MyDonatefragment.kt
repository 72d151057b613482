/*
 * Shows a paged list of donating users, fetched through RelationService.flDonatelist for the
 * current yuid and type. A pull-refresh reloads the first page through refresh and loadData, which
 * replaces donateData. Scrolling to the bottom or tapping the footer fetches further pages through
 * loadMore and loadMoreData, which merge them into donateData. Both paths end in updateViews,
 * which pushes donateData into the adapter. The loading flag and setFooterVisible coordinate the
 * footer and pull indicator across these asynchronous calls, and adapter-dependent setters work
 * only after onCreateView has run initView.
 */
package cn.peldarel.baobao.personal.donate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.widget.BBListView
import cn.peldarel.adk.core.widget.BBListViewPullView
import cn.peldarel.adk.core.widget.LoadingView
import cn.peldarel.adk.data.DonateData
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BdAnimUtils
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.adp.widget.listView.BdIListCommonPullView
import cn.peldarel.adp.widget.listView.BdListView
import cn.peldarel.baobao.adapter.DonateListAdapter
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.request.RelationService
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.devlib.newnetwork.RetrofitClient

class MyDonatefragment : BaseFragment(), AdapterView.OnItemClickListener {
    private var tipView: TextView? = null
    private var listView: BBListView? = null
    private var pullView: BBListViewPullView? = null
    private var footerView: LoadingView? = null
    private var emptyView: TextView? = null
    private var donateData: DonateData? = null
    private var yuid: String? = null
    private var adapter: DonateListAdapter? = null
    /**
     * Set by loadMore once a next-page request is subscribed, and cleared in that request's
     * success or error callback, so only one next-page request runs at a time.
     */
    private var loading: Boolean = false
    private var rootView: ViewGroup? = null
    /**
     * Sent as the "type" query value on every request; it defaults to 0 until setType is called.
     */
    private var type = 0

    private var commonService: CommonService = RetrofitClient.retrofit.create(CommonService::class.java)

    private var relationService: RelationService = RetrofitClient.retrofit.create(RelationService::class.java)

    /**
     * The footer fallback runs only when loadData reports false, and the shown loadData always
     * returns true once subscribed.
     */
    override fun refresh() {
        if (!loadData()) {
            setFooterVisible(true)
        }
    }

    /**
     * Adds yUId only when yuid is set, while type is always sent; the Boolean reports that a
     * request was started, not that it succeeded.
     */
    private fun loadData(): Boolean {
        val map = HashMap<String, String>()
        yuid?.let {
            map["yUId"] = it
        }
        map["type"] = type.toString()

        // On a network failure the error handler stops the pull-refresh indicator.
        relationService.flDonatelist(map).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToast(
                    context!!,
                    it.error.usermsg
                )
                listView!!.completePullRefresh()
                return@subscribe
            }
                setFooterVisible(true)
                donateData = it
                // Removes the footer when no users came back or hasMore is anything but 1, for
                // example hasMore 0 or 2, after the line above has already ended its loading
                // state.
                if (donateData?.userList?.user == null || donateData!!.userList?.user!!.isEmpty() || donateData!!.userList == null || donateData!!.userList!!.hasMore != 1) {
                    setFooterVisible(false)
                }
                updateViews()
        }, { listView!!.completePullRefresh() })

        return true
    }

    /**
     * 加载下一页打赏用户.
     */
    private fun loadMoreData(): Boolean {
        // A missing userList or hasMore counts as 0, so no request is made and false makes
        // loadMore reset the footer instead of showing it loading.
        if ((donateData?.userList?.hasMore ?: 0) == 0) {
            return false
        }
        val map = HashMap<String, String>()
        // Pagination uses whatever key name the previous response supplied in pageKey, mapped to
        // pageValue as a string, so paging follows the server's own parameter.
        if (donateData!!.userList!!.pageKey != null) {
            map[donateData!!.userList!!.pageKey!!] = donateData!!.userList!!.pageValue.toString()
        }
        // Unlike loadData, this requires yuid to have been set.
        map["yUId"] = yuid!!
        map["type"] = type.toString()
        relationService.flDonatelist(map).subscribe({
            // Cleared before the error check so that a failed page can be requested again.
            loading = false
            if (it.hasError) {
                BdUtilHelper.showToast(
                    context!!,
                    it.error.usermsg
                )
                listView!!.completePullRefresh()
                return@subscribe
            }
            setFooterVisible(true)
            // Merges the new page into the held userList through mergeList, so donateData keeps
            // the first page's other fields.
            donateData?.userList?.mergeList(it?.userList)
            updateViews()
        }, { loading = false })

        return true
    }

    private fun updateViews() {
        // The empty-state text shows when there is no data or the user list has zero entries.
        if (donateData == null || donateData!!.userList == null || donateData!!.userList!!.user.size == 0) {
            emptyView!!.visibility = View.VISIBLE
        } else {
            emptyView!!.visibility = View.GONE
        }

        if (donateData != null && donateData!!.userList != null && donateData!!.userList!!.hasMore == 0) {
            footerView!!.visibility = View.GONE
        }

        // When isSelf is nonzero, the host is cast to MyDonateListActivity, so the fragment must
        // sit in that activity in this case.
        if (donateData!!.isSelf()!=0) {
            (this.activity as MyDonateListActivity).refreshTitleBar()
        }
        // Requires donateData to be non-null, which holds on both callers' success paths.
        adapter!!.setData(donateData!!)
    }

    private fun initView() {
        tipView = rootView!!.findViewById<View>(R.id.tip) as TextView
        listView = rootView!!.findViewById<View>(R.id.list) as BBListView
        emptyView = rootView!!.findViewById<View>(R.id.text_tip) as TextView
        emptyView!!.text = resources.getString(R.string.live_no_donate)
        pullView =
                BBListViewPullView(context)
        listView!!.setPullRefresh(pullView)
        footerView = LoadingView(context)
        footerView!!.visibility = View.GONE
        // The footer is added once here; setFooterVisible(false) removes it and nothing shown adds
        // it back.
        listView!!.addFooterView(footerView)
        listView!!.setOnItemClickListener(this)
        listView!!.applyDefaultStyle()
        pullView!!.setListPullRefreshListener(object :
            BdIListCommonPullView.ListPullRefreshListener {
            override fun onListPullRefresh(complete: Boolean) {
                refresh()
            }
        })

        listView!!.setOnSrollToBottomListener(object :
            BdListView.OnScrollToBottomListener {
            override fun onScrollToBottom() {
                loadMore()
            }
        })

        // Tapping the footer retries the next page and goes through the same loading guard as
        // scrolling.
        footerView!!.setOnClickListener { loadMore() }

        adapter = DonateListAdapter(activity!!)
        adapter!!.setCallback(object : ICallback<UserProfileData> {
            override fun callback(userProfileData: UserProfileData) {
                if (userProfileData.userZhibo.isAdmin()==0) {
                    commonService.zDeladmin(userProfileData.userBase.uId)
                            .subscribe({}, {})
                } else {
                    commonService.zAddadmin(userProfileData.userBase.uId)
                            .subscribe({
                                // A server error with a non-empty message shows it in the tip
                                // view, while success hides the tip view. An error without a
                                // message leaves the tip view unchanged.
                                if (it.hasError && StringHelper.isNotEmpty(it.error.usermsg)) {
                                    tipView!!.text = it.error.usermsg
                                    BdAnimUtils.showView(tipView!!)
                                } else if (!it.hasError) {
                                    BdAnimUtils.hideView(tipView!!)
                                }
                            }, {})
                }
            }
        })
        listView!!.setAdapter(adapter)
        listView!!.startPullRefresh()
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.my_donate_fragment, container, false) as ViewGroup
        initView()
        return rootView
    }

    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        try {
            // Rows whose item is not a UserProfileData throw ClassCastException, which the catch
            // below swallows.
            val userProfileData = adapter!!.getItem(position) as UserProfileData?
            ProfileRouter.startProfile(activity!!, ProfileJumpData(userProfileData!!, 124))
        } catch (e: ClassCastException) {
            // rows that are not user profiles are ignored
        }

    }


    fun loadMore() {
        // Drops scroll and click triggers while a page request is still pending.
        if (loading) {
            return
        }

        // When there is nothing more to load, the footer is reset rather than left spinning.
        if (!loadMoreData()) {
            setFooterVisible(true)
        } else {
            footerView!!.startLoad()
            loading = true
        }
    }

    fun setFooterVisible(visible: Boolean) {
        // Every footer update also ends any running pull-refresh. True resets the footer's loading
        // state and false detaches the footer from the list.
        listView!!.completePullRefresh()
        if (visible) {
            footerView!!.endLoad()
        } else {
            listView!!.removeFooterView(footerView)
        }
    }

    /**
     * Uses the adapter created in initView, so this must be called after onCreateView.
     */
    fun setSelfMode(isSelf: Boolean) {
        adapter!!.setSelf(isSelf)
    }

    fun setYuid(yuid: String) {
        this.yuid = yuid
    }
}
