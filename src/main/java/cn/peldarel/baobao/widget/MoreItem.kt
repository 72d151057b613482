/*
 * Holds an item's text together with three optional string consumers, each null by default.
 */
package cn.peldarel.baobao.widget

import androidx.annotation.Keep

import io.reactivex.functions.Consumer

@Keep
data class MoreItem(
    val text: String,
    val consumer: Consumer<in String>? = null,
    val okConsumer: Consumer<String>? = null,
    val cancelConsumer: Consumer<String>? = null
)
