/*
 * Shows three CricketInfoFragment pages, created with the values 1, 2 and 3, in a ViewPager2
 * linked to a tab layout. loadData forwards to all three so the parent dialog can refresh them in
 * one call.
 */
package cn.peldarel.baobao.live.cricket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.baobao.live.databinding.DialogCricketInfoBinding
import com.google.android.material.tabs.TabLayoutMediator

class CricketInfoDialog : BaseFragment() {
    lateinit var binding: DialogCricketInfoBinding
    /**
     * The list stays empty until onViewCreated, so a loadData call before then does nothing.
     */
    private val fragments = mutableListOf<CricketInfoFragment>()

    fun loadData() {
        fragments.forEach { it.loadData() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCricketInfoBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on every view creation, so a recreated view replaces the entries in the same
        // list.
        fragments.clear()
        fragments.add(CricketInfoFragment.newInstance(1))
        fragments.add(CricketInfoFragment.newInstance(2))
        fragments.add(CricketInfoFragment.newInstance(3))

        val adapter = object : FragmentStateAdapter(this) {

            // Fixed at 3, matching the three added fragments and the three tab labels.
            override fun getItemCount() = 3

            // Returns the stored instances, so loadData reaches the very pages on screen.
            override fun createFragment(position: Int) = fragments[position]
        }

        binding.pager.apply {
            // With the pager's own state saving off, a recreated view starts from the freshly
            // built list.
            isSaveEnabled = false
            setAdapter(adapter)
            setOffscreenPageLimit(3)
        }

        // Labels are in page order and are indexed by tab position.
        val list = listOf("初级场", "中级场", "高级场")
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            tab.setText(list[position])
        }.attach()

    }


}
