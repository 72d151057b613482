package cn.peldarel.sunhapper.spedit

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan

/**
 * The text with the drawable shown in its place (an animated one keeps animating through its
 * callback to the text view).
 */
fun createGifDrawableSpan(drawable: Drawable, text: String): Spannable {
    val spannable = SpannableString(text)
    spannable.setSpan(ImageSpan(drawable), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
