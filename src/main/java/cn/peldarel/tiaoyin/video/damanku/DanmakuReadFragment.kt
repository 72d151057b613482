/*
 * Builds one scrollable tab per subtitle topic found in the shared PostVideoModel config and shows
 * the selected topic's subtitle text. Subtitles come from VideoService.nextSubtitle, which is sent
 * the id of the subtitle already held, so the change button asks for a different one. Each result
 * is cached on its topic. It is written to the screen only if that topic's tab is still selected.
 * getText hands the shown text to the DanmakuHolder caller.
 */
package cn.peldarel.tiaoyin.video.damanku

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.bean.SubTitleTopic
import cn.peldarel.tiaoyin.video.databinding.DanmakuReadBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import cn.peldarel.tiaoyin.video.service.VideoService
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView

class DanmakuReadFragment : BaseFragment(), DanmakuHolder {
    private var hasTopics = false
    private lateinit var binding: DanmakuReadBinding
    private lateinit var model: PostVideoModel
    private lateinit var service: VideoService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.danmaku_read, container, false)
        // The model is scoped to the activity, so it is the same instance PostVideoActivity fills
        // with videoConf; while videoConf is still null, no tabs are built.
        model = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        service = RetrofitClient.retrofit.create(VideoService::class.java)
        setupTabs()
        return binding.root
    }

    private fun setupTabs() {
        // Clearing first keeps a recreated view from holding duplicate tabs.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        model.videoConf?.whisperAddConf?.subtitleTopic?.let { topics ->
            for (topic in topics) {
                hasTopics = true
                val tabView = binding.tabLayout.newTab().also { tab ->
                    tab.setText(topic.title)
                    tab.setTag(topic)
                }
                binding.tabLayout.addTab(tabView)
            }
        }
        // With no topics, no listener, button handler or first load is set up, so the content
        // keeps its layout text.
        if (binding.tabLayout.tabCount == 0) {
            return
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // A topic that already has a subtitle is shown at once without a request.
                val s = tab?.tag as SubTitleTopic
                if (s.subTitle == null) {
                    loadSubtitle(s)
                } else {
                    binding.content.text = s.subTitle?.content
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        RxView.clicks(binding.change).subscribe {
            val selectedPos = binding.tabLayout.selectedTabPosition
            val tab = binding.tabLayout.getTabAt(selectedPos)
            // The tag is the topic stored when the tab was built.
            val topicToUpdate = tab?.tag as SubTitleTopic
            loadSubtitle(topicToUpdate)
        }
        val initialTab = binding.tabLayout.getTabAt(0)
        // TabLayout selects the first added tab before the listener exists, so onTabSelected never
        // fires for it and the first load is started here.
        loadSubtitle(initialTab?.tag as SubTitleTopic)
    }

    @SuppressLint("CheckResult")
    private fun loadSubtitle(topic: SubTitleTopic?) {
        // The second argument is the cached subtitle's id, or 0 when there is none: the first load
        // sends 0, and a later press with subtitle 12 cached sends 12.
        service.nextSubtitle(topic?.subtitleTopicId!!, topic?.subTitle?.subtitleId ?: 0)
            .subscribe({
                // Results flagged hasError are dropped, and network errors reach the empty
                // handler, so the cache and the text stay as they were.
                if (!it.hasError) {
                    topic.subTitle = it
                    val selectedTab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
                    // The identity check covers a tab switch during the request: the result is
                    // still cached on its topic but not shown.
                    if (selectedTab?.tag === topic) {
                        binding.content.text = it.content
                    }
                }
            }, {})
    }

    override fun getText(): String {
        // This is empty or the layout text until a subtitle has loaded.
        return binding.content.text.toString()
    }
}
