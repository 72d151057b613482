/*
 * Wires Glide's RecyclerView preloading to a list, so images for items just past the visible ones
 * start loading while the user scrolls.
 */
package cn.peldarel.common.util

import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.data.song.IImageProvider
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.FixedPreloadSizeProvider

object PreloadHelper {

    /**
     * 给 RecyclerView 绑定图片预加载器。
     * 适用于大部分简单场景：adapter 用 CommonRecyclerViewAdapter + IImageProvider。
     */
    fun <T : IImageProvider> attachPreloader(
        recyclerView: RecyclerView,
        adapter: CommonRecyclerViewAdapter<T>
    ) {
        // Both dimensions set to SIZE_ORIGINAL ask Glide for images at source size rather than any
        // view size.
        val sizeProvider = FixedPreloadSizeProvider<String>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        val modelProvider = BBPreloadModelProvider(adapter, recyclerView)
        val preloader = RecyclerViewPreloader<String>(
            Glide.with(recyclerView),
            modelProvider,
            sizeProvider,
            3
        )
        // Preloading is driven only by scroll events, so nothing is fetched before the first
        // scroll.
        recyclerView.addOnScrollListener(preloader)
    }
}
