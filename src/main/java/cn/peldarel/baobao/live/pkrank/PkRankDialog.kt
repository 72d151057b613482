/*
 * Shows a ranking dialog with three swipeable pages: host top, level top and successive rank.
 * createContentView inflates the layout, builds the pages in a fixed order, wires the click
 * handlers and registers on EventBus. The ranking data arrives later as an event, which stores a
 * PkHostTop, binds it to the header and hands it to the level page. The click handlers read that
 * stored object, so they do nothing until the event has arrived. The current-host header shows
 * only on the first page, and dismiss ends the EventBus registration begun in createContentView.
 */
package cn.peldarel.baobao.live.pkrank

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.data.PkHostTop
import cn.peldarel.adk.data.WebViewData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkRankLayoutBinding
import cn.peldarel.baobao.live.wheel.WheelBaseDialog
import cn.peldarel.baobao.router.BaseRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The RxView.clicks subscriptions below are never stored, and this annotation silences the lint
 * warning about their unused results.
 */
@SuppressLint("CheckResult")
class PkRankDialog(context: Context) : WheelBaseDialog(context) {

    /**
     * All lateinit fields are assigned in createContentView, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PkRankLayoutBinding
    lateinit var liveService: LiveService

    lateinit var mViewPagerAdapter: CommonViewAdapter
    lateinit var mHostTopView: HostTopView
    lateinit var mLevelTopView: PkRankLevelTopView
    lateinit var mSuccessiveTopView: PkSuccsiveRankView

    /**
     * Stays null until the first event of type 1007; every click handler checks it through safe
     * calls first.
     */
    private var hostTop: PkHostTop? = null

    override fun createContentView() {
        // Paired with the unregister in dismiss, so the dialog receives events only while it is
        // shown.
        EventBus.getDefault().register(this)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_rank_layout, null, false)
        setContentRoot(mBinding.root)

        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mViewPagerAdapter = CommonViewAdapter()
        mHostTopView = HostTopView(context)
        mLevelTopView = PkRankLevelTopView(context)
        mSuccessiveTopView = PkSuccsiveRankView(context)
        // Insertion order fixes the page indices: 0 host top, 1 level, 2 successive.
        // updateTabVisibility relies on index 0, and the tab titles from pk_rank_titles are
        // matched to pages by position.
        mViewPagerAdapter.addView(mHostTopView)
        mViewPagerAdapter.addView(mLevelTopView)
        mViewPagerAdapter.addView(mSuccessiveTopView)
        mBinding.viewpager.adapter = mViewPagerAdapter

        RxView.clicks(mBinding.lastWeekRankText).subscribe { onLastWeekClick() }
        // The portrait and the nickname text open the same superstar profile.
        RxView.clicks(mBinding.superstarbportrait).subscribe { onSuperstarPortraitClick() }
        RxView.clicks(mBinding.nickNameText).subscribe { onSuperstarAvatarClick() }
        RxView.clicks(mBinding.curHostBinding.root).subscribe { onCurrHostPortraitClick() }
        RxView.clicks(mBinding.transBg).subscribe { onCloseClick() }

        mBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageScrollStateChanged(p0: Int) {

            }

            // Runs on every page change, so swiping to page 1 or 2 hides the current-host header
            // and swiping back to 0 shows it again.
            override fun onPageSelected(p0: Int) {
                updateTabVisibility()
            }
        })

    }

    @Subscribe
    fun onEvent(event: EventBusMessage) {
        // message 1007 carries the PkHostTop data
        if (event.messageType == 1007) {
            // A null data1 passes through as null, while a value of another type throws
            // ClassCastException.
            val top = event.data1 as PkHostTop?
            hostTop = top
            mBinding.setHostTop(hostTop)
            updateTabVisibility()
            // Passes the same object to the level page, which builds its level lists only once.
            mLevelTopView.setData(top)
        }
    }

    private fun updateTabVisibility() {
        // The header is VISIBLE only when currentItem is 0 and GONE otherwise. It is called both
        // on page changes and after new data is bound.
        mBinding.curHostBinding.root.visibility = if (mBinding.viewpager.currentItem == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setupContent() {
        mBinding.tabLayout.setViewPager(mBinding.viewpager, context.resources.getStringArray(R.array.pk_rank_titles))


    }

    private fun onLastWeekClick() {
        // The safe call yields null when hostTop itself is null, so this single check also covers
        // a missing hostTop before the !! below.
        if(hostTop?.lastWeekUrl != null){
            BaseRouter.openWebPage(context,WebViewData( hostTop!!.lastWeekUrl))
        }
    }
    private fun onSuperstarPortraitClick() {
        // TextUtils.isEmpty is true for null as well as "", so a null hostTop, a null superstar,
        // or a missing or empty portrait URL all skip the navigation.
        if (!TextUtils.isEmpty(hostTop?.superstar?.portraitUrl)) {
            ProfileRouter.openProfileByUserBase(context, hostTop!!.superstar, 123)
        }
    }

    private fun onSuperstarAvatarClick() {
        if (!TextUtils.isEmpty(hostTop?.superstar?.portraitUrl)) {
            ProfileRouter.openProfileByUserBase(context, hostTop!!.superstar, 123)
        }
    }

    private fun onCurrHostPortraitClick() {
        // The same null-or-empty rule applies along the longer chain hostTop, currHost, user,
        // portraitUrl.
        if (!TextUtils.isEmpty(hostTop?.currHost?.user?.portraitUrl)) {
            ProfileRouter.openProfileByUserBase(context, hostTop!!.currHost.user, 123)
        }
    }

    private fun onCloseClick() {
        dismiss()
    }

    override fun dismiss() {
        // Unregisters after the base dismiss, so the dialog stops receiving events whether it is
        // closed by the background tap or by PkRankManager.
        super.dismiss()
        EventBus.getDefault().unregister(this)
    }
}
