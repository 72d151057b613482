/*
 * Binding adapter for the audio attribute that normalises paths, stores the list and its key on
 * the view, then syncs its play state.
 */
@file:JvmName("SongDraftAudioPlayerViewKt")

package cn.peldarel.song.widget

import android.net.Uri
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.voice.utils.KeyUtil
import java.io.File

@BindingAdapter(value = ["audio"])
fun setAudioUrls(view: SongDraftAudioPlayerView, urls: List<String>?) {
    val formatUrls = ArrayList<String>();
    urls?.forEach {
        // A path such as "/data/a.m4a" becomes a file URI; other strings pass unchanged, and a
        // null list yields an empty one.
        if (it.startsWith("/")) {
            val fromFile = Uri.fromFile(File(it)).toString()
            formatUrls.add(fromFile)
        } else {
            formatUrls.add(it)
        }
    }
    view.mUrls = formatUrls
    view.mKey = KeyUtil.buildKey(formatUrls)
    view.syncPlayState()
}
