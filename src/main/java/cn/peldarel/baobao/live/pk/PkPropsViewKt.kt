/*
 * Lets layouts set a PkPropsView's list through a data attribute, which is forwarded to setData.
 */
@file:JvmName("PkPropsViewKt")

package cn.peldarel.baobao.live.pk

import androidx.databinding.BindingAdapter
import cn.peldarel.adk.data.Props
import java.util.LinkedList

@BindingAdapter("data")
fun bindProps(imageView: PkPropsView, imageData: LinkedList<Props>?) {
    imageView.setData(imageData)
}
