/*
 * Provides a data-binding adapter that colours the first occurrence of a keyword inside a name and
 * shows the name unchanged when there is no keyword or no match.
 */
@file:JvmName("SearchSongActivityKt")

package cn.peldarel.baobao.search

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import cn.peldarel.baobao.R

/**
 * Both attributes must be bound on the view for this adapter to apply.
 */
@BindingAdapter(value = ["searchKeyWithText", "keyWord"])
fun highlightKeyWord(textView: TextView, name: String, keyword: String?) {
    if (keyword == null || keyword.isEmpty()) {
        textView.text = name
        return
    }
    // The match is case-sensitive and covers only the first occurrence: with name "hello world"
    // and keyword "wor", start is 6 and end is 9.
    val start = name.indexOf(keyword)
    if (start == -1) {
        textView.text = name
        return
    }
    val end = start + keyword.length
    val spannableString = SpannableString(name)
    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.link_purple))
    // With exclusive bounds, text inserted at either edge of the match is not coloured.
    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = spannableString
}
