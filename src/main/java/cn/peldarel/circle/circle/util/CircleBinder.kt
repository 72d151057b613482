/*
 * Renders a post's text into an ExpandTextView through data binding, with each mentioned user's
 * "@nickname" coloured and clickable. findKeywordIndices supplies the start offset of every
 * mention, so both spans cover exactly the mention's length.
 */
package cn.peldarel.circle.circle.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.circle.circle.R
import cn.peldarel.common.widget.ExpandTextView

@BindingAdapter(value = ["circleInfo", "clickable"], requireAll = false)
internal fun bindCircleInfo(textView: ExpandTextView, circleInfo: CWhisper?, clickable: Boolean = false) {
    // A null post clears the text but leaves visibility as it was.
    if (circleInfo == null) {
        textView.setContent("")
        return
    }
    val content = SpannableStringBuilder()
    circleInfo.text?.let {
        content.append(it)
    }
    circleInfo.atUser?.forEach { user ->
        val keyWord = "@${user.nickName!!}"
        // Offsets come from the raw text and match content, because content is built from that
        // same text with nothing before it.
        findKeywordIndices(circleInfo.text.orEmpty(), keyWord).forEach { start ->
            content.setSpan(ForegroundColorSpan(textView.context.resources.getColor(R.color.link_purple)), start, keyWord.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            content.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = textView.resources.getColor(R.color.at_user_color)
                }

                override fun onClick(widget: View) {
                    ProfileRouter.openProfileByUserBase(textView.context, user, 0)
                }
            }, start, keyWord.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // An empty result, including a post without text, hides the view.
    if (TextUtils.isEmpty(content)) {
        textView.visibility = View.GONE
    } else {
        textView.visibility = View.VISIBLE
    }
    // Needed so taps on the ClickableSpan reach onClick.
    textView.movementMethod=LinkMovementMethod.getInstance()
    textView.setContent(content)
}

fun findKeywordIndices(text: String, keyWord: String): List<Int> {
    val indexList = mutableListOf<Int>()
    var startIndex = 0
    while (true) {
        // Matches do not overlap, because after a hit the search resumes past it. "@a hi @a" gives
        // 0 and 6, and "aaa" searched for "aa" gives only 0.
        val index = text.indexOf(keyWord, startIndex)
        if (index == -1) break
        indexList.add(index)
        startIndex = index + keyWord.length
    }
    return indexList
}
