/*
 * Hooks Glide's RecyclerViewPreloader into a RecyclerView so images are requested ahead of
 * scrolling. BBPreloadModelProvider reads models from the adapter, and a fixed size provider
 * supplies the dimensions.
 */
package cn.peldarel.song.widget

import androidx.recyclerview.widget.RecyclerView

import cn.peldarel.adk.data.song.IImageProvider
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider

object PreloadHelper {

    fun <T: IImageProvider> attachPreloader(
        recyclerView: RecyclerView, adapter: CommonRecyclerViewAdapter<T>) {

        // 设置预加载数据的宽高（这里为fix，无需预加载数据的size）
        val sizeProvider: FixedPreloadSizeProvider<String> = FixedPreloadSizeProvider(Int.MIN_VALUE, Int.MIN_VALUE)

        // 设置预加载的model
        val modelProvider = BBPreloadModelProvider(adapter, recyclerView)

        // 增加Glide
        val preloader = RecyclerViewPreloader(
            Glide.with(recyclerView), modelProvider, sizeProvider, 3
        )
        // Preloading runs as a scroll listener and looks up to 3 items ahead. Calling this method
        // twice adds two preloaders.
        recyclerView.addOnScrollListener(preloader)
    }
}
