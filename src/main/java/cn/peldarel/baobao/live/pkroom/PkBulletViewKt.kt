/*
 * Binds the pkInfo layout attribute to PkBulletView.mPkInfo, whose setter pushes it into the
 * bullet item.
 */
@file:JvmName("PkBulletViewKt")

package cn.peldarel.baobao.live.pkroom

import androidx.databinding.BindingAdapter

import cn.peldarel.adk.data.PkInfo

@BindingAdapter("pkInfo")
fun setPkInfo(view: PkBulletView, pkInfo: PkInfo?) {
    view.mPkInfo = pkInfo
}
