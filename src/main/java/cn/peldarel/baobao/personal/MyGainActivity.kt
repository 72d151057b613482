/*
 * Shows the user's earnings in a two-page ViewPager: an earnings page and a live-detail page. Both
 * pages are filled from ProfileService calls, and the gain number is also updated whenever the
 * account sync LiveData emits. onCreate binds the layout, then runs initView, then initData. That
 * order matters because initData writes into the lateinit page views that initView creates. The
 * latest earnings are kept and handed back to the caller on finish.
 */
package cn.peldarel.baobao.personal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.UserEarning
import cn.peldarel.adk.data.UserSyncData
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.MyGainActivityBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class MyGainActivity : BaseActivity() {
    private var userEarning: UserEarning? = null
    private lateinit var mViewPagerAdapter: CommonViewAdapter

    private lateinit var mGainView: MyGainView

    private lateinit var mLiveDetailView: LiveDetailView
    lateinit var mBinding: MyGainActivityBinding

    lateinit var mProfileService: ProfileService

    /**
     * The Rx subscription is not stored, and the lint check for an unused subscribe result is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    private fun loadUserEarning() {
        mProfileService.userEarning().subscribe({
            if (!it.hasError) {
                // The earnings are kept so finish can return them and the earnings page can
                // display them.
                userEarning = it
                mGainView.mData = it
            } else {
                Toast.makeText(this@MyGainActivity, it.error.usermsg, Toast.LENGTH_SHORT).show()
            }
        }, {
            // Falls back to the throwable's toString when it has no message.
            Toast.makeText(this@MyGainActivity, it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Fills the live-detail page; an error response leaves it unchanged.
     */
    private fun loadUserEarningStat() {
        mProfileService.uEarningstat().subscribe({
            if (!it.hasError) {
                mLiveDetailView.mData = it
            }
        }, {

        })
    }

    private fun initData() {
        mProfileService = RetrofitClient.retrofit.create(ProfileService::class.java)
        // The observer is tied to this activity's lifecycle and updates the gain number only when
        // the synced data carries a user.
        BBAccount.userSyncLiveData.observe(this, Observer<UserSyncData> { t ->
            if (t?.user != null) {
                val gainNum = t.user!!.userZhibo.gainNum
                mGainView.setGainNum(gainNum)
            }
        })

        loadUserEarning()
        loadUserEarningStat()
        // A sync is requested only when the cached user has a WeChat nickname; its result reaches
        // the observer above.
        if (BBAccount.user?.userZhibo?.wxNickName != null) {
            BBAccount.doSync()
        }
    }

    private fun initView() {
        mViewPagerAdapter = CommonViewAdapter()

        mLiveDetailView = LiveDetailView(this)
        // The lambda lets the earnings page ask for a fresh earnings load.
        mGainView = MyGainView({
            loadUserEarning()
        }, this)
        mViewPagerAdapter.addView(mGainView)
        mViewPagerAdapter.addView(mLiveDetailView)
        mBinding.viewPager.adapter = mViewPagerAdapter
        // Tab titles follow the page order: earnings first, then live detail.
        mBinding.tab.setViewPager(mBinding.viewPager,
                arrayOf(getString(R.string.personal_earning), getString(R.string.personal_livedetail)))

        mBinding.viewPager.currentItem = 0
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Keeps the history button's label in step with the selected page.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mBinding.history.text = getString(R.string.personal_withdraw_his)
                } else {
                    mBinding.history.text = getString(R.string.live_detail_history)
                }
            }

        })

        // The history button opens the withdrawal list on the first page and the live history on
        // the second.
        RxView.clicks(mBinding.history).subscribe {
            if (mBinding.viewPager.currentItem == 0) {
                MyWithdrawListActivity.start(this)
            } else {
                ProfileRouter.openLiveHistory(this)
            }
        }

        RxView.clicks(mBinding.back).subscribe {
            finish()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Earnings are reloaded only for request code 49 with an OK result.
        if (resultCode == Activity.RESULT_OK && requestCode == 49) {
            loadUserEarning()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.my_gain_activity)
        initView()
        initData()
    }

    override fun finish() {
        // Every finish, including the back button, returns RESULT_OK with the last earnings
        // loaded, which can be null if no load has succeeded.
        finishWithResult(BBResult(Activity.RESULT_OK, userEarning))
    }
}
