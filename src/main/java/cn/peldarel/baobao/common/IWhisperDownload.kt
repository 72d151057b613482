package cn.peldarel.baobao.common

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Marker interface with no members; it only lets an implementation be registered and looked up as
 * an ARouter provider.
 */
interface IWhisperDownload :IProvider
