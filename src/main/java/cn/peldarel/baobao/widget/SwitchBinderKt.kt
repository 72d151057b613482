/*
 * Exposes android:onCheckedChanged as a binding attribute on SwitchButton and passes the bound
 * listener to setOnCheckedChangeListener.
 */
@file:JvmName("SwitchBinderKt")

package cn.peldarel.baobao.widget

import androidx.databinding.BindingAdapter

import com.suke.widget.SwitchButton

@BindingAdapter("android:onCheckedChanged")
fun SwitchButton.setOnCheckedChangeListener(isChecked:SwitchButton.OnCheckedChangeListener){
    setOnCheckedChangeListener(isChecked)
}
