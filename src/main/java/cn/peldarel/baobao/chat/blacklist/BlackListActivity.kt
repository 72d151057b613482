/*
 * A screen that shows the blacklist as a paged list and lets each entry be removed after
 * confirmation. onCreate sets the layout, creates the ImService from RetrofitClient's Retrofit and
 * then wires the recycler. The list delegate loads the first page with uBlacklist() and later
 * pages with a one-entry page map. A tip view is shown when a refresh reports zero users or when
 * removal empties the adapter, and hidden otherwise.
 */
package cn.peldarel.baobao.chat.blacklist

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.UserBase
import cn.peldarel.adk.data.UserBaseList
import cn.peldarel.baobao.ImService
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.BlacklistLayoutBinding
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class BlackListActivity : BaseActivity() {

    lateinit var mBinding: BlacklistLayoutBinding
    /**
     * Both lateinit fields are set in onCreate and must not be read before it runs.
     */
    lateinit var mService: ImService
    /**
     * This delegate is built in setupRecycler; the private setter keeps outside code from
     * replacing it.
     */
    var logicDelegate: RecyclerLogicDelegate<UserBase>? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.blacklist_layout)
        // The service must exist before setupRecycler, because the delegate's refresh and loadMore
        // call it.
        mService = RetrofitClient.retrofit.create(ImService::class.java)
        setupRecycler()
    }

    private fun setupRecycler() {
        mBinding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        logicDelegate = object : RecyclerLogicDelegate<UserBase>(mBinding.list) {
            override fun loadMore(page: IPage<out UserBase>): Observable<out IPageWapper<out UserBase>> {
                val map = HashMap<String, String>()
                // Both pageKey and pageValue must be non-null, or !! throws. A page with key k and
                // value 2 sends the map {k=2}.
                map[page.pageKey!!] = page.pageValue!!
                return mService.uBlacklist(map)
            }

            override fun refresh(): Observable<out IPageWapper<out UserBase>> {
                // The first page is requested with no parameters.
                return mService.uBlacklist()
            }

            override var mRefreshDoneConsumer: Consumer<in IPageWapper<out UserBase>>? = Consumer<IPageWapper<out UserBase>> {
                // pageData is cast to UserBaseList, so a page of any other type throws. A userNum
                // of 0 shows the tip, and any other count hides it.
                if ((it.pageData() as UserBaseList).userNum == 0) {
                    mBinding.textTip.visibility = View.VISIBLE
                } else {
                    mBinding.textTip.visibility = View.GONE
                }
            }
        }

        val typeDelegate = CommonMultiTypeDelegate<Any>()
        // Every row is a UserBase bound to black_list_item.
        typeDelegate.registViewType(UserBase::class.java, R.layout.black_list_item)
        logicDelegate!!.setup(typeDelegate)
        // Only black_del is registered as clickable, so only taps on it reach the child-click
        // listener below.
        logicDelegate!!.mAdapter.addClickableViewId(R.id.black_del)
        logicDelegate!!.mAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.black_del) {
                // deleteBlacklist runs only after the user confirms the dialog; cancelling leaves
                // the entry.
                DialogHelper.showConfirmDialog(this, content = "\u89e3\u9664\u62c9\u9ed1\u540e\uff0c\u4f60\u53ef\u4ee5\u548c\u5bf9\u65b9\u6b63\u5e38\u6536\u53d1\u6d88\u606f\u3002", runnable = {
                    deleteBlacklist(adapter, i, this)
                })
            }
        }
    }

    private fun deleteBlacklist(adapter: BaseQuickAdapter<*, *>, i: Int, activity: BlackListActivity) {
        // i is the adapter position from the click, and the item there is cast to UserBase.
        val chat = adapter.getItem(i) as UserBase
        // The row is removed only when uDelblack succeeds. The error callback is empty, so on
        // failure the row stays and nothing is shown.
        activity.mService.uDelblack(chat.uId).subscribe({
            activity.logicDelegate!!.mAdapter.remove(chat)
            // The tip is decided here by the adapter's remaining size rather than by userNum. For
            // example, removing the last of 1 rows leaves 0, so the tip appears.
            if (activity.logicDelegate!!.mAdapter.data.size == 0) {
                activity.mBinding.textTip.visibility = View.VISIBLE
            } else {
                activity.mBinding.textTip.visibility = View.GONE
            }
        }, {

        })
    }
}
