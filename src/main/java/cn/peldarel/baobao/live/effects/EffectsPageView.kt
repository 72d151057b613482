/*
 * Shows one tab of effects items as two grids, the owned items and the not-owned items, and lets
 * the user switch them through the live service. Assigning mData fills both grids and the data
 * binding. A tap on an item's button passes the item to onItemClicked: a status-0 item only opens
 * its page or shows a tip, and any other item has its status flipped between 1 and 2 on the
 * server. The two header buttons send every owned item's type in one request through updateAll.
 * After a successful reply the code rewrites the local statuses and refreshes the owned grid.
 */
package cn.peldarel.baobao.live.effects

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.EffectsItem
import cn.peldarel.adk.data.EffectsTab
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.EffectsPageBinding
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

/**
 * The type argument picks the item layout: 0 uses the privilege item layout, and any other value
 * uses the activity item layout.
 */
class EffectsPageView @JvmOverloads constructor(
    type: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Setting a value pushes it to the binding and to both adapters, so assigning mData is enough
     * to redraw the page.
     */
    var mData: EffectsTab? = null
        set(value) {
            field = value
            mBinding.effectsTab = value
            mNotOwnedAdapter.setNewData(value?.listNotOwned)
            mOwnedAdapter.setNewData(value?.listOwned)
        }

    /**
     * Text shown when the tab's bolBtnHide or bolBtnShow flag blocks the show-all or hide-all
     * action.
     */
    var mForbidTips: String? = null

    lateinit var mBinding: EffectsPageBinding
    private val mOwnedAdapter = CommonRecyclerViewAdapter<EffectsItem>()
    private val mNotOwnedAdapter = CommonRecyclerViewAdapter<EffectsItem>()
    private lateinit var mLiveService: LiveService

    init {
        val layoutInflater = LayoutInflater.from(context)
        // The layout is inflated with this view as its parent and attached to it at once.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.effects_page, this, true)
        mLiveService =
            RetrofitClient.retrofit.create(LiveService::class.java)

        // The button named btnHideNotOwned runs the show-all path, which sends status 2.
        RxView.clicks(mBinding.btnHideNotOwned).subscribe {
            onShowAllClicked(it)
        }
        // The view named showOwned runs the hide-all path, which sends status 1.
        RxView.clicks(mBinding.showOwned).subscribe {
            onHideAllClicked(it)
        }
        val gridLayoutManager11 = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        mBinding.ownedRecylerview.layoutManager = gridLayoutManager11
        mOwnedAdapter.bindToRecyclerView(mBinding.ownedRecylerview)


        val gridLayoutManager2 = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        mBinding.notOwnedRecylerview.layoutManager = gridLayoutManager2
        mNotOwnedAdapter.bindToRecyclerView(mBinding.notOwnedRecylerview)

        // Both adapters share one delegate, so the single layout registered below applies to both
        // grids.
        val delegate = CommonMultiTypeDelegate<EffectsItem>()
        mOwnedAdapter.multiTypeDelegate = delegate
        mNotOwnedAdapter.multiTypeDelegate = delegate

        if (type == 0) {
            delegate.registViewType(EffectsItem::class.java, R.layout.effects_privilege_item)
        } else {
            delegate.registViewType(EffectsItem::class.java, R.layout.effects_activity_item)
        }
        mOwnedAdapter.addClickableViewId(R.id.btn)
        mOwnedAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                onOwnedItemChildClick(adapter, view, position)
            }

        mNotOwnedAdapter.addClickableViewId(R.id.btn)
        mNotOwnedAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                onNotOwnedItemChildClick(adapter, view, position)
            }
    }


    /**
     * A status-0 item never reaches the server: it opens h5Url if that is set, else it toasts
     * btnTip if that is set, else it does nothing.
     */
    private fun onItemClicked(item: EffectsItem) {
        if (item.status == 0 && !TextUtils.isEmpty(item.h5Url)) {
            BaseRouter.openWebPage(context, WebViewData(item.h5Url))
            return
        } else if (item.status == 0 && !TextUtils.isEmpty(item.btnTip)) {
            ToastUtil.showToast(context, item.btnTip!!)
            return
        } else if (item.status == 0) {
            return
        }
        // Status 1 becomes 2, and any other non-zero status becomes 1.
        val setStatus = if (item.status == 1) 2 else 1
        mLiveService.effectsSetstatus(item.type.toString(), setStatus).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
                return@subscribe
            }
            // Only the tapped item changes when the tab allows more than one item to be set or
            // when the new status is 2. Otherwise, setting an item to 1 resets the whole owned
            // list: with owned types 3, 5 and 7 and type 5 tapped, type 5 gets 1 while 3 and 7 get
            // 2.
            if (mData?.bolSetMultiple == 1 || setStatus == 2) {
                item.status = setStatus
                mOwnedAdapter.notifyItemChangedWithData(item)
            } else {
                mData?.listOwned?.forEach {
                    // Matching is by type, so only the item that was set ends up with status 1.
                    it.status = if (item.type == it.type) 1 else 2
                }
               mOwnedAdapter.notifyDataSetChanged()
            }
        }, {

        })
    }

    /**
     * Sends one request for all owned items, so an empty or missing owned list leaves the page
     * unchanged.
     */
    private fun updateAll(show: Boolean) {
        if (mData?.listOwned.isNullOrEmpty()) {
            return
        }
        // A bolBtnHide or bolBtnShow value of 2 blocks that direction and shows mForbidTips
        // instead.
        if (show && mData?.bolBtnHide == 2) {
            BdUtilHelper.showToastMessage(context, mForbidTips)
            return
        }
        if (!show && mData?.bolBtnShow == 2) {
            BdUtilHelper.showToastMessage(context, mForbidTips)
            return
        }
        val showFlag = if (show) 2 else 1
        // The types are joined with commas, so owned types 3, 5 and 7 are sent as "3,5,7".
        mLiveService.effectsSetstatus(
            mData!!.listOwned!!.joinToString(",") { it.type.toString() },
            showFlag
        ).subscribe({
            if (it.hasError) {
                BdUtilHelper.showToastMessage(context, it.error.usermsg)
                return@subscribe
            }
            BdUtilHelper.showToastMessage(context, it.succTips)
            // Local statuses change only after the server accepts the request.
            mData!!.listOwned!!.forEach {
                it.status = showFlag
            }
            mOwnedAdapter.setNewData(mData!!.listOwned)
        }, {

        })

    }

    private fun onShowAllClicked(o: Any) {
        updateAll(true)
    }

    private fun onHideAllClicked(o: Any) {
        updateAll(false)
    }


    private fun onOwnedItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as EffectsItem
        onItemClicked(item)
    }

    private fun onNotOwnedItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position) as EffectsItem
        onItemClicked(item)
    }

}
