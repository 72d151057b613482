/*
 * Shows two swipeable tabs of song reply lists, built as fragments with arguments 7 and 8, that
 * share one delete mode toggled by the action text. onCreate inflates the binding and sets
 * selected to false before setupList wires the pager, tabs and buttons. Changing page or deleting
 * replies posts a STOP play request on AudioBus. A confirmed delete sends the current tab's
 * selected ids to deleteMyReplies for tab 0 or deleteOtherReplies for tab 1. It then shows the
 * server's error message or refreshes that list.
 */
package cn.peldarel.song.activity.history

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.voice.AudioBus
import cn.peldarel.adk.voice.PlayRequest
import cn.peldarel.adk.voice.RequestStatus
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.databinding.ActivityReplyListBinding
import com.jakewharton.rxbinding2.view.RxView

@SuppressLint("CheckResult")
class ReplyHistoryActivity : BaseActivity() {

    /**
     * Assigned in setupList after the adapter is attached; getPageTitle dereferences it with !!,
     * so it must be set before a title is requested.
     */
    private var titles: ArrayList<String>? = null
    private var pageAdapter: WhisperPageAdapter? = null

    private val songService = RetrofitClient.retrofit.create(SongService::class.java)

    /**
     * Being inner, the adapter reads the activity's fragments list directly, so page positions are
     * the same indexes used elsewhere with fragments[...].
     */
    private inner class WhisperPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles!![position]
        }

        override fun getItem(position: Int): BaseFragment {
            return fragments[position]
        }
    }

    lateinit var mBinding: ActivityReplyListBinding

    /**
     * Index 0 is the tab whose deletes go to deleteMyReplies, index 1 the one using
     * deleteOtherReplies; titles follows the same order.
     */
    private val fragments = ArrayList<SongReplyListFragment>()

    private fun setupList() {
        fragments.add(SongReplyListFragment.newInstance(7))
        fragments.add(SongReplyListFragment.newInstance(8))
        pageAdapter = WhisperPageAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = pageAdapter

        // With only two pages, a limit of 2 keeps both fragments attached whichever page is shown.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Switching tabs stops any playing audio
            override fun onPageSelected(position: Int) {
                val pr = PlayRequest(RequestStatus.STOP, 0)
                AudioBus.instance.post("play_request", pr)
            }
        })

        mBinding.viewPager.currentItem = 0
        // Order must match fragments, since both the adapter and the tab layout index this list by
        // page position.
        titles = arrayListOf(resources.getString(R.string.profile_sing_me), resources.getString(R.string.profile_sing_other))

        val mSlidingTabLayout = mBinding.tabLayout
        mSlidingTabLayout.setViewPager(mBinding.viewPager, titles)

        // Flips selected and applies the new mode to both fragments together, so switching tabs
        // never shows a page in the other mode.
        RxView.clicks(mBinding.actionText).subscribe {
            if (mBinding.selected!!) {
                mBinding.selected = false
                fragments[0].setDeleteMode(false)
                fragments[1].setDeleteMode(false)
            } else {
                mBinding.selected = true
                fragments[0].setDeleteMode(true)
                fragments[1].setDeleteMode(true)
            }
        }

        // Select-all applies only to the fragment on the page currently shown.
        mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            fragments[mBinding.viewPager.currentItem].selectAll(isChecked)
        }

        RxView.clicks(mBinding.deleteButton).subscribe {
            DialogHelper.showConfirmDialog(this, null, "", Runnable {
                // currentItem is read when the confirmation runs, and again when the response
                // arrives, so the refreshed page is whichever is shown at that moment.
                if (mBinding.viewPager.currentItem == 0) {
                    songService.deleteMyReplies(fragments[mBinding.viewPager.currentItem].getSelectedIds()).subscribe({ it ->
                        if (it.hasError) {
                            ToastUtils.showToast(this, it.error.usermsg)
                            return@subscribe
                        }
                        stopPlayback()
                        fragments[mBinding.viewPager.currentItem].refreshList()
                    }, { })
                } else {
                    songService.deleteOtherReplies(fragments[mBinding.viewPager.currentItem].getSelectedIds()).subscribe({ it ->
                        if (it.hasError) {
                            ToastUtils.showToast(this, it.error.usermsg)
                            return@subscribe
                        }
                        stopPlayback()
                        fragments[mBinding.viewPager.currentItem].refreshList()
                    }, { })
                }
            })
        }
    }

    private fun stopPlayback() {
        val pr = PlayRequest(RequestStatus.STOP, 0)
        AudioBus.instance.post("play_request", pr)
    }

    override fun finish() {
        // Runs on every close, including the back button, before the activity is finished.
        BBAccount.refreshProfile()
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reply_list)
        // Must precede setupList, because the action text handler dereferences selected with !!.
        mBinding.selected = false

        RxView.clicks(mBinding.backButton).subscribe {
            finish()
        }

        setupList()
    }
}
