/*
 * Hosts a multi-step wish publishing flow as a dialog whose pages are five child fragments in a
 * ViewPager. Each page gets this dialog as its ISubFragmentCallback. Pages move the flow by
 * calling onPageSelected with a page index and leave it through onBack. They share wish state
 * through the activity-scoped RoomViewModel, which is cleared when the dialog is dismissed.
 */
package cn.peldarel.baobao.live.wish

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.ISubFragmentCallback
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.WishPublishLayoutBinding
import cn.peldarel.baobao.live.repository.RoomViewModel

import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

@SuppressLint("CheckResult")
class WishPublishDialog :BaseWishDialog(), ISubFragmentCallback {

    lateinit var binding: WishPublishLayoutBinding
    private lateinit var publishFragment: WishPublishListDialog
    lateinit var configFragment: WishConfigDialog
    lateinit var giftFragment: WishGiftDialog
    private lateinit var giftNumFragment: WishGiftNumDialog
    lateinit var repayFragment: WishRepayDialog



    /**
     * Comes from the activity's ViewModelProvider, so it outlives this dialog and is shared with
     * other fragments of the same activity.
     */
    private lateinit var viewModel: RoomViewModel


    companion object {
        @JvmStatic
        fun createInstance(): WishPublishDialog {
            return WishPublishDialog()
        }
    }

    lateinit var fragments: List<BaseFragment>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.wish_publish_layout, container, false)
        // requireActivity throws if the dialog is not attached. The view model must be set here
        // before onDismiss can use it.
        val activity = requireActivity()
        viewModel = ViewModelProvider(activity).get(RoomViewModel::class.java)
        // Must run after binding is inflated, because it configures binding.viewPager.
        setupFragments()
        return binding.root
    }

    private fun setupFragments() {
        publishFragment = WishPublishListDialog(this)

        configFragment = WishConfigDialog(this)
        giftFragment = WishGiftDialog(this)
        giftNumFragment = WishGiftNumDialog(this)
        repayFragment = WishRepayDialog(this)
        // List order fixes the page indices: 0 is the publish list, 1 config, 2 gift, 3 gift count
        // and 4 repay.
        fragments = mutableListOf<BaseFragment>(
            publishFragment,
            configFragment,
            giftFragment,
            giftNumFragment,
            repayFragment,
        )
        // With five pages, a limit of 5 keeps every page alive, so no page is destroyed when the
        // flow jumps between distant indices.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.adapter = object : WoWoViewPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                // Returns the instances built above rather than new ones, so each shown page is
                // the one holding this dialog as its callback.
                return fragments[position] as Fragment
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun onPageSelected(position: Int) {
        // Jumps straight to the requested index without animation. For example, 2 shows the gift
        // page.
        binding.viewPager.setCurrentItem(position, false)
    }

    override fun onBack() {
        dismiss()
    }

    override fun onFinish() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the wish data held in the activity-scoped view model, which would otherwise
        // outlive this dialog.
        viewModel.clearWishData()
    }
}
