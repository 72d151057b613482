/*
 * Data-binding adapter for the user attribute on a GradeView; a null value leaves the view
 * unchanged.
 */
@file:JvmName("GradeViewKt")

package cn.peldarel.baobao.widget

import android.databinding.BindingAdapter

import cn.peldarel.adk.data.UserProfileData

@BindingAdapter("user")
fun bindUser(imageView: GradeView, data: UserProfileData?) {
    data?.run {
        imageView.user = data
    }
}
