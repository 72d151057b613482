/*
 * Shows the lyric page of the danmaku editor: a lyric view bound to song info and a horizontal
 * list of SongTag items. The lyric text is what getText returns when the editor's pager is on this
 * page. Closing hides the page and clears songInfo in the shared activity-scoped PostVideoModel.
 * showLyric, which DanmakuEditFragment calls when mode 1 is selected, makes the page visible again
 * and copies the binding's song info back into the model. Both methods check their lateinit fields
 * first, so calling them before onCreateView does nothing or returns an empty string.
 */
package cn.peldarel.tiaoyin.video.damanku

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.data.song.SongTag
import cn.peldarel.baobao.song.service.SongService
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import cn.peldarel.tiaoyin.video.R
import cn.peldarel.tiaoyin.video.databinding.DanmakuLyricBinding
import cn.peldarel.tiaoyin.video.post.PostVideoModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView

class DanmakuLyricFragment : BaseFragment(), DanmakuHolder {
    override fun getText(): String {
        // Returns an empty string until onCreateView has inflated the view, since binding is
        // lateinit.
        return if (::binding.isInitialized) binding.lyric.text.toString() else ""
    }

    /**
     * Created with the fragment rather than the view, so setupViews reattaches this same adapter
     * whenever the view is rebuilt.
     */
    private val adapter = CommonRecyclerViewAdapter<SongTag>()
    private lateinit var binding: DanmakuLyricBinding
    private lateinit var songService: SongService

    private lateinit var viewModel: PostVideoModel


    @SuppressLint("CheckResult")
    override fun refresh() {

    }

    @SuppressLint("CheckResult")
    private fun setupViews() {
        refresh()
        // A horizontal layout makes the tag list scroll sideways.
        val mgr = LinearLayoutManager(requireContext())
        mgr.orientation = LinearLayoutManager.HORIZONTAL
        binding.list.setAdapter(adapter)
        binding.list.setLayoutManager(mgr)

        // Every SongTag row uses the item_video_lyric_hot layout.
        val type = CommonMultiTypeDelegate<SongTag>()
        type.registViewType(SongTag::class.java, R.layout.item_video_lyric_hot)
        adapter.setMultiTypeDelegate(type)

        RxView.clicks(binding.more).subscribe(::onHeaderClicked)
        RxView.clicks(binding.closeLyric).subscribe(::onClearClicked)

        adapter.setOnItemClickListener { quickAdapter, view, position ->
            onItemClicked(quickAdapter, view, position)
        }

        RxView.clicks(binding.searchBar)
                .subscribe(::onFooterClicked)

        RxView.clicks(binding.change)
                .subscribe(::onBackClicked)
    }

    private fun onFooterClicked(any: Any?) {
    }

    private fun onHeaderClicked(any: Any?) {
    }

    private fun onBackClicked(any: Any?) {
        refresh()
    }

    private fun onClearClicked(any: Any?) {
        // showLyric undoes both steps together: it makes the page visible and restores songInfo.
        binding.root.visibility = View.GONE
        viewModel.songInfo = null
    }

    private fun onItemClicked(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rebinds the clicked row before its SongTag is read.
        quickAdapter.notifyItemChanged(position)
        val item = quickAdapter.getItem(position) as SongTag

        item.isTopTag
    }

    fun showLyric() {
        if (this::binding.isInitialized) {
            binding.root.visibility = View.VISIBLE
            // onCreateView sets binding before viewModel, so in that window the view can be shown
            // while the copy into the model is skipped.
            if (this::viewModel.isInitialized) {
                viewModel.songInfo = binding.getSongInfo()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.danmaku_lyric, container, false)

        songService = RetrofitClient.retrofit.create(SongService::class.java)
        // Fetched before setupViews so that the click handlers it wires, such as onClearClicked,
        // can reach the model.
        viewModel = ViewModelProvider(requireActivity()).get(PostVideoModel::class.java)
        setupViews()
        return binding.root
    }
}
