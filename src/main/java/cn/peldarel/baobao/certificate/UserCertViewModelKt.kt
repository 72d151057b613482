/*
 * Lets layouts bind an Int to a CircleProgressView's value; a null leaves it unchanged.
 */
package cn.peldarel.baobao.certificate

import androidx.databinding.BindingAdapter
import at.grabner.circleprogress.CircleProgressView

@BindingAdapter("progress")
fun setCircleProgress(p: CircleProgressView, value: Int?) {
    value?.let { p.setValue(value.toFloat()) }
}
