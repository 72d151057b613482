/*
 * Inflates a pull-to-refresh layout and hands its nested songList binding to the inherited
 * binding, so the base list code works on the inner list while this fragment keeps the outer
 * layout. On teardown, releaseResources runs after the parent's onDestroyView.
 */
package cn.peldarel.song.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import cn.peldarel.song.R
import cn.peldarel.song.databinding.FragmentBaseRefreshSongListBinding

/**
 * 支持下拉刷新的歌曲列表
 */
abstract class BaseRefreshSongListFragment: BaseSongListFragment() {
    protected lateinit var mRefreshBinding: FragmentBaseRefreshSongListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mRefreshBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_refresh_song_list, container, false)
        // The inherited binding points at the nested list, while mRefreshBinding keeps the whole
        // layout.
        binding = mRefreshBinding.songList
        return mRefreshBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
