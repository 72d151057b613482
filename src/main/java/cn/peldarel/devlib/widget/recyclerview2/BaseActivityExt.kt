package cn.peldarel.devlib.widget.recyclerview2

import android.content.Context
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.devlib.image.BBContextUtil

/**
 * The BaseActivity this context belongs to; throws when it is not shown by one.
 */
fun Context.asBaseActivity(): BaseActivity = BBContextUtil.getActivity(this) as BaseActivity
