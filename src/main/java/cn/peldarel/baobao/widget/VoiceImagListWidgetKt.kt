/*
 * Binding adapters that pass the "data" and "user" attributes to VoiceImagListWidget's mData and
 * mUser setters, which refresh its list and binding.
 */
@file:JvmName("VoiceImagListWidgetKt")

package cn.peldarel.baobao.widget

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.ImageList
import cn.peldarel.adk.data.UserProfileData

@BindingAdapter("data")
fun setImageData(imageView: VoiceImagListWidget, list: ImageList?) {
    imageView.mData = list
}

@BindingAdapter("user")
fun setUserProfile(imageView: VoiceImagListWidget, data: UserProfileData?) {
    imageView.mUser = data
}
