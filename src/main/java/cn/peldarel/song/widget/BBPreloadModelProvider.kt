/*
 * Feeds Glide's ListPreloader with image URLs. Each adapter position yields its item's images, and
 * each URL becomes a plain Glide load bound to the given view.
 */
package cn.peldarel.song.widget

import android.view.View

import cn.peldarel.adk.data.song.IImageProvider
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder

class BBPreloadModelProvider<T : IImageProvider>(
    private val adapter: CommonRecyclerViewAdapter<T>,
    private val view: View
) : ListPreloader.PreloadModelProvider<String> {

    override fun getPreloadItems(position: Int): MutableList<String> {
        // A missing item or a null image list yields an empty list, so that position preloads
        // nothing.
        return adapter.getItemData(position)?.images?.toMutableList() ?: mutableListOf()
    }

    override fun getPreloadRequestBuilder(url: String): RequestBuilder<*>? {
        return Glide.with(view)
            .load(url)
    }
}
