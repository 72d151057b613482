/*
 * Builds a search header view that shows tag chips grouped by topic, and opens a tag's page when a
 * chip is tapped. The init block inflates the root layout and can add one standalone chip for
 * topicTag. It then adds one row per topic, and each row gets its own chip adapter from
 * createTopic. All rows share a single selectedTag and the adapters list, so a tap in any row also
 * redraws every other row. An open-tag result with code -1 goes to resultConsumer if it is set
 * when the result arrives, and otherwise finishes the activity with it.
 */
package cn.peldarel.baobao.search

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.search.TopicList
import cn.peldarel.adk.data.song.SongTag
import cn.peldarel.adk.data.song.Topic
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.ItemSongTagBinding
import cn.peldarel.baobao.databinding.TagCloudHederBinding
import cn.peldarel.baobao.databinding.TagCloudHederItemBinding
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.song.constants.TagConfig

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class TagCloudHeader(val context: BaseActivity, private val topicTag: SongTag?, topicList: TopicList) {

    val binding: TagCloudHederBinding
    /**
     * Holds every row's adapter, so that a selection change can redraw all rows together.
     */
    private val adapters = mutableListOf<CommonRecyclerViewAdapter<SongTag>>()
    /**
     * Only one tag is selected across all rows; its isSelected flag lives on the model object
     * itself.
     */
    var selectedTag: SongTag? = null
    var resultConsumer: Consumer<BBResult<Any>>? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.tag_cloud_heder,
            null,
            false
        )
        topicTag?.topicIndex = 4
        // Only the first topic's tags get their new flag refreshed; an empty topic list skips
        // this.
        topicList.topic.firstOrNull()?.let {
            it.tagList.tag.forEach {
                TagConfig.refreshTagNewFlag(it)
            }
        }

        // When topicTag is null, no standalone chip is added and only the topic rows appear.
        topicTag?.apply {
            val itemBinding = DataBindingUtil.inflate<ItemSongTagBinding>(
                LayoutInflater.from(context),
                R.layout.item_song_tag,
                binding.container,
                false
            )
            itemBinding.songTag = this
            RxView.clicks(itemBinding.root).subscribe {
                SongRouter.openTag(context, this, null, 2)
                    .subscribe {
                        // A result code of -1 is Android's RESULT_OK; any other result is ignored.
                        if (it.resultCode == -1) {
                            resultConsumer?.apply {
                                accept(it)
                            } ?: run {
                                context.finishWithResult(it)
                            }
                        }
                    }
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = context.resources.getDimensionPixelOffset(R.dimen.default_gap_20)
            params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.default_gap_40)

            binding.container.addView(itemBinding.root, params)

        }
        topicList.topic.forEach {
            val item = createTopic(it)
            item.root.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            binding.container.addView(item.root)
        }

    }

    /**
     * Inflates one topic row whose RecyclerView shows the topic's tags as horizontal chips, and
     * registers its adapter in adapters.
     */
    private fun createTopic(topic: Topic): TagCloudHederItemBinding {
        val binding = DataBindingUtil.inflate<TagCloudHederItemBinding>(
            LayoutInflater.from(context),
            R.layout.tag_cloud_heder_item,
            null,
            false
        )
        val builder = ChipsLayoutManager.newBuilder(context)
        builder.setChildGravity(1)
        val manager = builder.setOrientation(ChipsLayoutManager.HORIZONTAL).build()
        val adapter = CommonRecyclerViewAdapter(topic.tagList.tag)
        val multiTypeDelegate = CommonMultiTypeDelegate<SongTag>()
        multiTypeDelegate.registerItemType(SongTag::class.java, R.layout.item_song_tag)
        adapter.setMultiTypeDelegate(multiTypeDelegate)
        binding.list.layoutManager = manager
        binding.list.adapter = adapter
        binding.topic = topic
        adapters.add(adapter)
        adapter.setOnItemClickListener { _, _, i ->
            selectedTag?.isSelected = false
            selectedTag = adapter.getItem(i) as SongTag
            // Only top tags are marked as updated when tapped.
            if (selectedTag!!.isTopTag) {
                TagConfig.markTagUpdated(selectedTag!!)
            }
            selectedTag?.isSelected = true
            // Every adapter is notified because the previous selection may belong to a different
            // row.
            adapters.forEach {
                it.notifyDataSetChanged()
            }
            SongRouter.openTag(context, adapter.getItem(i) as SongTag, null)
                .subscribe {
                    if (it.resultCode == -1) {
                        resultConsumer?.apply {
                            accept(it)
                        } ?: run {
                            context.finishWithResult(it)
                        }
                    }
                }
        }
        return binding
    }

}
