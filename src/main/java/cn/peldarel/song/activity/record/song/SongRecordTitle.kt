/*
 * Sets up the topic tag chips and the title tap on the song-record screen, all from the
 * constructor. The tag list is fetched once through SongService. A good response fills an adapter
 * laid out by ChipsLayoutManager, while an error, a missing list or a failed request hides the
 * list. Tapping a chip marks that SongTag selected, moves its id to the front of the
 * comma-separated "click_tag" value in KVStore and opens the tag screen, and tapping the title
 * opens the song picker. Either route hands a returned SongInfo to fragment.onSongSelected.
 */
package cn.peldarel.song.activity.record.song

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.data.song.SongTag
import cn.peldarel.adk.data.song.SongTopictag
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.router.SongRouter
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.oauth.util.ToastUtils
import cn.peldarel.song.R
import cn.peldarel.song.activity.record.StateViewModel
import cn.peldarel.song.constants.TagConfig
import cn.peldarel.song.databinding.FragmentSongRecordBinding
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class SongRecordTitle(private val fragment: SongRecordFragment, private val binding: FragmentSongRecordBinding) {

    /**
     * requireContext throws if the fragment is not attached, so this class must be built while the
     * fragment has a context.
     */
    private val context: Context = fragment.requireContext()!!

    private val songService = RetrofitClient.retrofit.create(SongService::class.java)

    init {
        initTopicTagList()
    }

    /**
     * The body is empty, so calling this has no effect on the views.
     */
    fun updateState(model: StateViewModel) {

    }

    @SuppressLint("CheckResult")
    private fun initTopicTagList() {
        val builder = ChipsLayoutManager.newBuilder(context)
        builder.setChildGravity(1)
        val layoutManager: ChipsLayoutManager = builder.setOrientation(ChipsLayoutManager.HORIZONTAL).build()
        // The adapter is created before the request is subscribed so the success callback can fill
        // it, and it is attached to the list further down.
        val adapter = CommonRecyclerViewAdapter<Any>()
        songService.getTopicTag()
            .subscribe(Consumer<SongTopictag> { topictag ->
                if (topictag.hasError) {
                    ToastUtils.showToast(context, topictag.error.usermsg)
                    binding.songRecordLayout.listView.visibility = View.GONE
                    return@Consumer
                }
                // With no tag list the chip list is hidden, as it is for an error response above.
                if (topictag.topic?.tagList == null) {
                    binding.songRecordLayout.listView.visibility = View.GONE
                } else {
                    // Each tag gets its new flag refreshed before display. A tagList whose tag is
                    // null leaves the adapter unfilled but still shows the list.
                    topictag.topic?.tagList?.tag?.let {
                        for (tag in it) {
                            TagConfig.refreshTagNewFlag(tag)
                        }
                        adapter.setNewData(it)
                    }
                    binding.songRecordLayout.listView.visibility = View.VISIBLE
                    // Fit the lyric to the space the tag area leaves once it has been measured
                    binding.songRecordLayout.tagLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                        override fun onGlobalLayout() {
                            binding.songRecordLayout.lyricContainer.collapseLyric()
                            // The listener removes itself after the first layout pass, so the
                            // lyric is fitted once rather than on every later layout.
                            binding.songRecordLayout.tagLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            }, Consumer<Throwable> {
                // A failed request only hides the list, and unlike an error response it shows no
                // toast.
                binding.songRecordLayout.listView.visibility = View.GONE
            })


        binding.songRecordLayout.listView.addItemDecoration(
            SpacingItemDecoration(fragment.resources.getDimensionPixelSize(R.dimen.default_gap_32),
                fragment.resources.getDimensionPixelSize(R.dimen.default_gap_24))
        )
        binding.songRecordLayout.listView.adapter = adapter
        binding.songRecordLayout.listView.layoutManager = layoutManager

        // SongTag is the only registered item type, and only the R.id.tag child view reports
        // clicks, which the cast in selectTag relies on.
        val delegate = CommonMultiTypeDelegate<Any>()
        delegate.registerType(SongTag::class.java, R.layout.item_topic_tags)
        adapter.multiTypeDelegate = delegate
        adapter.addClickableViewId(R.id.tag)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            selectTag(adapter, position)
        }
        RxView.clicks(binding.includeSongRecordTitle.titleView).subscribe(Consumer {
            // The context is cast to BaseActivity, so the host activity must be one.
            MainRouter.selectSong(context as BaseActivity).subscribe(Consumer<BBResult<Any>> {
                // A cancelled pick, or one returning anything but a SongInfo, is ignored.
                if (it.resultCode == Activity.RESULT_OK && it.data is SongInfo) {
                    val song = it.data as SongInfo
                    fragment.onSongSelected(song)
                }
            })
        })
    }

    private var selectedTag: SongTag? = null

    private fun selectTag(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {
        selectedTag = adapter.getItem(position) as SongTag
        TagConfig.markTagUpdated(selectedTag!!, 1)
        selectedTag?.isSelected = true

        selectedTag?.let { tag ->
            tag.isSelected = true
            saveClickedTag(tag.tagId.toString())
        }
        selectedTag?.isClicked = true
        adapter.notifyItemChanged(position)
        fragment.onTagClicked()
        // The current song from the binding is passed along, and a SongInfo chosen on the tag
        // screen is handed to onSongSelected.
        SongRouter.openTag(fragment.requireActivity() as BaseActivity, adapter.getItem(position) as SongTag, binding.songInfo).subscribe(Consumer<BBResult<Any>> {
            if (it.resultCode == Activity.RESULT_OK && it.data is SongInfo) {
                val song = it.data as SongInfo
                fragment.onSongSelected(song)
            }
        })
    }


    private fun saveClickedTag(tag: String) {
        if (TextUtils.isEmpty(tag)) {
            return
        }
        // Splitting a string with a trailing comma leaves an empty last element, which
        // dropLastWhile removes. For example, "3,5," gives [3, 5], and an empty store gives an
        // empty list.
        val clickTagsSaved =
            KVStore.getString("click_tag", "").orEmpty()
                    .split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toMutableList()
        // Example for tag "5" and stored "3,5,": 5 is removed, then re-added at the front, and
        // "5,3," is written, so ids stay most recent first.
        if (clickTagsSaved.size > 0) {
            val it = clickTagsSaved.iterator()
            while (it.hasNext()) {
                // Only the first match is removed, which is enough because a list built only by
                // this method holds each id once.
                if (tag == it.next()) {
                    it.remove()
                    break
                }
            }

            clickTagsSaved.add(0, tag)
            val sb = StringBuilder()
            for (`val` in clickTagsSaved) {
                sb.append(`val` + ",")
            }
            KVStore.putString("click_tag", sb.toString())
        } else {
            // With nothing stored, the tag alone is written, keeping the trailing-comma format.
            KVStore.putString("click_tag", "$tag,")
        }
    }
}
