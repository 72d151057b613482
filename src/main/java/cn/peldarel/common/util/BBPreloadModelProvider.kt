/*
 * Supplies Glide's ListPreloader with the image URLs of each adapter item and the requests that
 * load them, so a list can fetch images ahead of scrolling.
 */
package cn.peldarel.common.util

import android.view.View
import cn.peldarel.adk.data.song.IImageProvider
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

class BBPreloadModelProvider<T : IImageProvider>(private val adapter: CommonRecyclerViewAdapter<T>,
                                                 private val view: View)
    : ListPreloader.PreloadModelProvider<String> {
    /**
     * The request is tied to the lifecycle of the given view.
     */
    override fun getPreloadRequestBuilder(item: String): RequestBuilder<*>
            = Glide.with(view).load(item)

    /**
     * A missing item or a null image list yields an empty list, so nothing is preloaded for that
     * position.
     */
    override fun getPreloadItems(position: Int): MutableList<String>
            = adapter.getItemData(position)?.images?.toMutableList() ?: arrayListOf()
}
