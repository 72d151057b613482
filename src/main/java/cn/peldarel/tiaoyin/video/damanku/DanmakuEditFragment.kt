/*
 * Hosts the danmaku editor as a pager of three child pages built once in initPages: lyric, typed
 * input and read, in that order. All of them share the activity-scoped PostVideoModel. When its
 * selectedPosition changes, showPage turns the mode into a page index and either shows or hides
 * the whole editor. getDanmakuText then asks the current page for its text through DanmakuHolder,
 * so the list order, the page mapping and the casts must stay in step.
 */
package cn.peldarel.tiaoyin.video.damanku

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.DanmakuEditBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter

class DanmakuEditFragment : BaseFragment() {

    private lateinit var binding: DanmakuEditBinding
    private lateinit var viewModel: PostVideoModel

    // Maps the selected mode to its pager page; any other value hides the editor.
    private fun showPage(index: Int) {
        when (index) {
            0 -> {
                binding.root.visibility = View.VISIBLE
                // Mode 0 opens page 1, which is the DanmakuInputFragment in list order.
                binding.viewPager.setCurrentItem(1, false)
            }
            1 -> {
                binding.root.visibility = View.VISIBLE
                // Mode 1 opens page 0, and the cast below holds only while DanmakuLyricFragment
                // stays first in the list.
                binding.viewPager.setCurrentItem(0, false)
                (fragments[0] as DanmakuLyricFragment).showLyric()
            }
            2 -> {
                binding.root.visibility = View.VISIBLE
                binding.viewPager.setCurrentItem(2, false)
            }
            else -> {
                binding.root.visibility = View.GONE
            }
        }
    }

    /**
     * This list stays empty until initPages runs, and its order sets each page's index.
     */
    private var fragments: List<BaseFragment> = listOf()

    private fun initPages() {
        viewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        fragments = listOf(DanmakuLyricFragment(), DanmakuInputFragment(), DanmakuReadFragment())

        binding.viewPager.setOffscreenPageLimit(3)
        binding.viewPager.setAdapter(object : WoWoViewPagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                // Returns the prebuilt instance, so the pages the pager shows are the same objects
                // that showPage and getDanmakuText index.
                return fragments[position] as Fragment
            }
        })
        // This observes with the fragment view as lifecycle owner, so the observer goes away
        // with the view while the activity-scoped PostVideoModel stays shared with the child pages.
        viewModel.selectedPosition.observe(viewLifecycleOwner, Observer(::onPageChanged))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.danmaku_edit, container, false)

        initPages()
        return binding.root
    }

    private fun onPageChanged(integer: Int) {
        showPage(integer)
    }

    fun getDanmakuText(): String {
        // For example, after mode 0 the current item is 1, so this returns the input page's text.
        return (fragments[binding.viewPager.currentItem].let { it as DanmakuHolder }).getText()
    }
}
