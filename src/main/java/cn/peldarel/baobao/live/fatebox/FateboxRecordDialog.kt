/*
 * Loads the user's fatebox records from LiveService and shows them in a ViewPager holding one or
 * two grouped lists with pinned headers. createContentView builds the normal-tier list, its
 * adapter and the close button. setupContent then calls initViewPager, which adds the high-tier
 * list only in mode 2, and then loadRecord fetches type 0 and, in mode 2, type 1. Each response is
 * stored in normalData or highData and flattened into mNormalList or mHighList, where String
 * entries are section titles and FateboxlLog entries are records.
 */
package cn.peldarel.baobao.live.fatebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.FateboxlLog
import cn.peldarel.baobao.live.data.FateboxlLogData
import cn.peldarel.baobao.live.databinding.FateboxRecordDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * A dialog listing the user's fatebox records, with one page per tier. The mode field decides
 * whether the high-tier page exists, and startTab picks the page shown first.
 */
@SuppressLint("CheckResult")
class FateboxRecordDialog(
    context: Context,
    private var startTab: Int,
    private var mode: Int
) :
    WheelBaseDialog(context) {

    /**
     * Created from the shared Retrofit instance in createContentView; loadRecord calls it, so
     * loading must not start before that.
     */
    lateinit var mLiveService: LiveService
    lateinit var mBinding: FateboxRecordDialogBinding
    /**
     * Holds the record-request subscriptions so the detach listener can cancel them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Pager adapter whose pages are, in order, the normal list at index 0 and, in mode 2 only, the
     * high list at index 1; created in createContentView and filled in initViewPager.
     */
    private var adapter: CommonViewAdapter? = null
    /**
     * Backing list shared by reference with mNormalAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private lateinit var mNormalList: MutableList<Any>
    /**
     * Initialised only in mode 2 inside initViewPager; touching it in any other mode would throw.
     */
    private lateinit var mHighList: MutableList<Any>
    /**
     * Last successful type-0 response, kept so updateNormalList can rebuild the rows from it.
     */
    private var normalData: FateboxlLogData? = null
    private var highData: FateboxlLogData? = null
    lateinit var mNormalAdapter: CommonRecyclerViewAdapter<Any>
    lateinit var mHighAdapter: CommonRecyclerViewAdapter<Any>
    /**
     * Tab labels, index-aligned with the pages added to adapter.
     */
    private val titles: ArrayList<String> = ArrayList()
    private lateinit var mNormalRecyclerview: CommonRecyclerView
    private lateinit var mHighRecyclerView: CommonRecyclerView

    override fun createContentView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fatebox_record_dialog, null, false)
        setContentRoot(mBinding.root)
        // Clearing rather than disposing stops in-flight loads once the dialog's view leaves the
        // window, while the composite can still accept new subscriptions.
        mBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                disposables.clear()
            }
        })
        setHeight(context.resources.getDimensionPixelOffset(R.dimen.default_gap_1012))
        mLiveService = RetrofitClient.retrofit.create(LiveService::class.java)
        // Each click on the image button closes the dialog.
        RxView.clicks(mBinding.imageButton).subscribe {
            dismiss()
        }
        adapter = CommonViewAdapter()
        mNormalRecyclerview = CommonRecyclerView(context)
        // The pinned-header decoration keys on the title layout, so rows rendered with
        // item_user_record_title are the ones that stick at the top while scrolling.
        mNormalRecyclerview.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(R.layout.item_user_record_title).h(true).create()
        )
        mNormalList = mutableListOf()
        // Both overrides pass the title layout to FullSpanUtil, so title rows are the ones it
        // treats as full-span.
        mNormalAdapter = object : CommonRecyclerViewAdapter<Any>(mNormalList) {
            override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
                super.onViewAttachedToWindow(holder)
                FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_user_record_title)
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_user_record_title)
            }
        }
        mNormalRecyclerview.adapter = mNormalAdapter
        mNormalRecyclerview.layoutManager = LinearLayoutManager(context)
        // The item's class picks the layout: String entries become section titles and FateboxlLog
        // entries become record rows, which is what the flattened list relies on.
        val multiTypeDelegate = CommonMultiTypeDelegate<Any>()
        multiTypeDelegate.registViewType(String::class.java, R.layout.item_user_record_title)
        multiTypeDelegate.registViewType(FateboxlLog::class.java, R.layout.fatebox_record_item)
        mNormalAdapter.setMultiTypeDelegate(multiTypeDelegate)
    }

    override fun setupContent() {
        // initViewPager must run first because it creates mHighAdapter and mHighList, which the
        // type-1 response handler writes to.
        initViewPager()
        loadRecord(0)
        // Type 1 is requested only in mode 2, the only mode in which the high-tier adapter exists.
        if (mode == 2) {
            loadRecord(1)
        }
    }

    private fun initViewPager() {
        titles.add(hostContext.getString(R.string.fatebox))
        // The tab strip is hidden when there is only one page.
        binding().tabLayout.visibility = if (mode == 2) View.VISIBLE else View.GONE
        adapter!!.addView(mNormalRecyclerview)
        // Mode 2 adds a second page with the high-tier records
        if (mode == 2) {
            titles.add(hostContext.getString(R.string.fatebox_high))
            mHighRecyclerView = CommonRecyclerView(hostContext)
            mHighRecyclerView.addItemDecoration(
                PinnedHeaderItemDecoration.Builder(R.layout.item_user_record_title).h(true).create()
            )
            mHighList = mutableListOf()
            mHighAdapter = object : CommonRecyclerViewAdapter<Any>(mHighList) {
                override fun onViewAttachedToWindow(holder: BaseBindingViewHolder) {
                    super.onViewAttachedToWindow(holder)
                    FullSpanUtil.onViewAttachedToWindow(holder, this, R.layout.item_user_record_title)
                }

                override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                    super.onAttachedToRecyclerView(recyclerView)
                    FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, R.layout.item_user_record_title)
                }
            }
            mHighRecyclerView.adapter = mHighAdapter
            mHighRecyclerView.layoutManager = LinearLayoutManager(hostContext)
            val multiTypeDelegate = CommonMultiTypeDelegate<Any>()
            mHighAdapter.setMultiTypeDelegate(multiTypeDelegate)
            multiTypeDelegate.registViewType(String::class.java, R.layout.item_user_record_title)
            // High-tier records use their own row layout; titles share the same title layout as
            // the normal list.
            multiTypeDelegate.registViewType(FateboxlLog::class.java, R.layout.fatebox_high_record_item)
            adapter!!.addView(mHighRecyclerView)
        }

        mBinding.viewPager.adapter = adapter
        // titles must already hold one label per page here, since the tab layout receives the
        // array once.
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles.toTypedArray())
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page 0 gets the fatebox_ditu background, and any other page gets img_bj2.
            override fun onPageSelected(position: Int) {
                mBinding.root.setBackgroundResource(if (position==0) R.drawable.fatebox_ditu else R.drawable.img_bj2)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Set after the adapter and listener are attached, so startTab selects among the pages
        // just added.
        mBinding.viewPager.currentItem = startTab
    }

    private fun binding() = mBinding

    /**
     * type 0 is the normal tier and type 1 the high tier; it is sent as the string "0" or "1"
     * under the "type" key.
     */
    private fun loadRecord(type: Int) {
        // Every handle is kept in disposables. Load failures are ignored silently.
        mLiveService.zgFateboxMyrecord(hashMapOf("type" to type.toString())).subscribe({
            // A response flagged with hasError shows its user message as a toast and leaves the
            // current list unchanged.
            if (it.hasError) {
                ToastUtil.showToast(context, it.error.usermsg)
            } else {
                if (type == 0) {
                    applyNormalData(it)
                    // Load-more is enabled for any nonzero hasMore value.
                    mNormalAdapter.setEnableLoadMore(it.logList.hasMore != 0)
                }else{
                    applyHighData(it)
                    mHighAdapter.setEnableLoadMore(it.logList.hasMore != 0)
                }
            }
        }, {

        }).also { disposables.add(it) }
    }

    private fun updateHighList() {
        // Nothing to rebuild until a type-1 response has arrived.
        highData ?: return
        mHighList.clear()
        // A section title is inserted whenever the tag changes
        var tag = ""
        highData!!.logList.log.apply {
            forEach {
                if (it.tag != tag) {
                    mHighList.add(it.tag)
                }
                tag = it.tag
                mHighList.add(it)
            }
        }
        // A full refresh, since the whole list was rebuilt.
        mHighAdapter.notifyDataSetChanged()
    }

    private fun updateNormalList() {
        normalData ?: return
        mNormalList.clear()
        // A section title is inserted whenever the tag changes
        var tag = ""
        normalData!!.logList.log.apply {
            forEach {
                if (it.tag != tag) {
                    mNormalList.add(it.tag)
                }
                tag = it.tag
                mNormalList.add(it)
            }
        }
        mNormalAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the response before rebuilding, so updateNormalList reads the new data.
     */
    private fun applyNormalData(data: FateboxlLogData) {
        normalData = data
        updateNormalList()
    }
    private fun applyHighData(data: FateboxlLogData) {
        highData = data
        updateHighList()
    }

}
