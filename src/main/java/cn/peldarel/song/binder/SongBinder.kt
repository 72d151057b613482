/*
 * Binding adapter that styles a StrokeTextView for a WhisperData item. It uses the downloaded font
 * when one is available and falls back to the default typeface otherwise. It then picks fill and
 * stroke colors from the brightness of the item's picture color.
 */
package cn.peldarel.song.binder

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.core.helper.BBBitmapHelper
import cn.peldarel.adk.core.widget.StrokeTextView
import cn.peldarel.adk.data.WhisperData
import cn.peldarel.baobao.downloadManager.FontDownloadManager
import cn.peldarel.song.R

@BindingAdapter("songTextColor")
fun bindSongTextColor(textView: StrokeTextView, item: WhisperData?) {

    // A null item leaves the view's typeface and colors unchanged.
    item ?: return
    // The let block ends in an assignment, so it returns Unit, which is non-null; the run branch
    // therefore runs only when the manager has no typeface.
    FontDownloadManager.getInstance().typeface?.let {
        textView.typeface = it
    }?:kotlin.run {
        textView.typeface = Typeface.DEFAULT
    }
    // light background: dark text with white stroke; dark background: white text with black stroke
    if(BBBitmapHelper.getBrightness(item.picColor.toInt())>=178) {
        textView.innerColor = ContextCompat.getColor(textView.context, R.color.home_tab_font_color)
        textView.outerColor = ContextCompat.getColor(textView.context, R.color.white)
    }else{
        textView.innerColor = textView.context!!.resources.getColor(R.color.white)
        textView.outerColor = ContextCompat.getColor(textView.context, R.color.text_black)
    }

}
