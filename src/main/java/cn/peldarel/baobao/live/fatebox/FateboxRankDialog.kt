/*
 * Shows user rank lists in a dialog, one ViewPager page per list. createContentView inflates the
 * layout, sets the height, builds the service and the normal list page. setupContent relies on
 * those fields, so it must run afterwards: it adds the pages and tabs and starts the loads. When
 * rankType is 2, a second "high" page is added and the tab bar is shown. Each load calls
 * zgFateboxUserrank with a type argument, fills its adapter or toasts the server's user message,
 * and keeps its subscription in a field.
 */
package cn.peldarel.baobao.live.fatebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.FateboxUserRank
import cn.peldarel.baobao.live.data.FateboxUserRankData
import cn.peldarel.baobao.live.databinding.FateboxRankDialogBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerView
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.disposables.Disposable

@SuppressLint("CheckResult")
class FateboxRankDialog(context: Context,private val initialTab: Int,private var rankType: Int) :
    WheelBaseDialog(context) {
    /**
     * Assigned in createContentView; it is lateinit, so reading it earlier throws.
     */
    lateinit var binding: FateboxRankDialogBinding
    /**
     * Holds one view per page in page order; it is created in createContentView and filled in
     * setupTabs.
     */
    private var commonAdapter: CommonViewAdapter?=null
    lateinit var normalRecyclerView: CommonRecyclerView
    lateinit var normalRankAdapter: CommonRecyclerViewAdapter<FateboxUserRank>
    /**
     * Assigned only in setupTabs when rankType is 2; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var highRecyclerView: CommonRecyclerView
    lateinit var highRankAdapter: CommonRecyclerViewAdapter<FateboxUserRank>
    lateinit var liveService: LiveService
    /**
     * Subscription of the normal list load, disposed on detach alongside highDisposable.
     */
    private var disposable: Disposable? = null
    private var highDisposable: Disposable? = null
    /**
     * One title per page in the same order as the pages; setupTabs appends to it, so calling
     * setupTabs twice would duplicate titles.
     */
    private val titles = ArrayList<String>()
    val hasLoaded = false

    override fun createContentView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fatebox_rank_dialog, null, false
        )
        setContentRoot(binding.root)
        height = context.resources
            .getDimensionPixelOffset(R.dimen.default_gap_1000)
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        RxView.clicks(binding.backImage).subscribe { dismiss() }
        // Disposing both loads on detach stops late responses from writing into adapters of a
        // dialog that is no longer shown.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                disposable?.dispose()
                highDisposable?.dispose()
            }
        })
        commonAdapter = CommonViewAdapter()
        normalRecyclerView = CommonRecyclerView(context)
        // Starts empty and gets its rows when loadNormalUserRank succeeds.
        normalRankAdapter = CommonRecyclerViewAdapter(emptyList())
        normalRecyclerView.adapter = normalRankAdapter
        normalRecyclerView.layoutManager = LinearLayoutManager(context)
        val delegate = CommonMultiTypeDelegate<FateboxUserRank>()
        normalRankAdapter.setMultiTypeDelegate(delegate)
        // Every FateboxUserRank row on the normal page uses the fatebox_user_rank layout.
        delegate.registViewType(FateboxUserRank::class.java, R.layout.fatebox_user_rank)
    }

    override fun setupContent() {
        setupTabs()
        // The high list loads only for rankType 2, because only then is highRankAdapter created in
        // setupTabs.
        if (rankType == 2) {
            loadHighUserRank()
        }
        loadNormalUserRank()
    }

    private fun setupTabs() {
        titles.add(hostContext.getString(R.string.fatebox))
        // The tab bar is shown only when there are two pages to switch between.
        binding.tabLayout.visibility = if(rankType == 2){
            View.VISIBLE
        }else{
            View.GONE
        }
        // The normal list is always page 0, so the high list, when present, is page 1.
        commonAdapter!!.addView(normalRecyclerView)
        if (rankType == 2) {
            titles.add(hostContext.getString(R.string.fatebox_high))
            highRecyclerView = CommonRecyclerView(hostContext)
            highRankAdapter = CommonRecyclerViewAdapter(emptyList())
            highRecyclerView.adapter = highRankAdapter
            highRecyclerView.layoutManager = LinearLayoutManager(hostContext)
            val delegate1 = CommonMultiTypeDelegate<FateboxUserRank>()
            highRankAdapter.setMultiTypeDelegate(delegate1)
            // High rows use fatebox_high_user_rank, a different layout from the normal page.
            delegate1.registViewType(FateboxUserRank::class.java, R.layout.fatebox_high_user_rank)
            commonAdapter!!.addView(highRecyclerView)
        }
        binding.viewPager.adapter = commonAdapter
        // Titles are handed over in page order, so title index matches page index.
        binding.tabLayout.setViewPager(binding.viewPager,titles.toTypedArray())
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }
            override fun onPageSelected(position: Int) {
                // Page 0 gets the fatebox_ditu background and any other page gets img_bj2.
                binding.root.setBackgroundResource(
                    if (position == 0) {
                        R.drawable.fatebox_ditu
                    } else {
                        R.drawable.img_bj2
                    }
                )
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // An initialTab of 0 selects page 0; any other value, such as 3, selects page 1.
        binding.viewPager.currentItem = if (initialTab == 0) 0 else 1
    }

    private fun loadHighUserRank() {
        // Type 1 requests the high rank list. Each load keeps its own subscription, and both are
        // disposed when the dialog view leaves the window.
        highDisposable = liveService.zgFateboxUserrank(1)
            .subscribe(
                { data: FateboxUserRankData ->
                    if (data.hasError) {
                        ToastUtil.showToast(hostContext, data.error.usermsg)
                    } else {
                        highRankAdapter.setNewData(data.rankList)
                    }
                },
                { }
            )
    }

    private fun loadNormalUserRank() {
        // Type 0 requests the normal rank list, while type 1 serves the high list.
        disposable = liveService.zgFateboxUserrank(0)
            .subscribe(
                { data: FateboxUserRankData ->
                    if (data.hasError) {
                        // On a server error the list keeps its current rows and only a toast is
                        // shown.
                        ToastUtil.showToast(hostContext, data.error.usermsg)
                    } else {
                        normalRankAdapter.setNewData(data.rankList)
                    }
                },
                { }
            )
    }
}
