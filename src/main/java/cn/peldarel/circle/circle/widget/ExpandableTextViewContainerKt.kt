/*
 * Data binding adapter for "text": null is stored as an empty string.
 */
@file:JvmName("ExpandableTextViewContainerKt")

package cn.peldarel.circle.circle.widget

import androidx.databinding.BindingAdapter

@BindingAdapter("text")
fun bindText(view: ExpandableTextViewContainer, s: String?) {
    view.mOriString = s ?: ""
}
