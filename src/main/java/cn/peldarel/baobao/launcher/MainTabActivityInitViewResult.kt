/*
 * Receives the CWhisper result wrapper and takes no action on it.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.devlib.callback.BBResult

internal object MainTabActivityInitViewResult : (BBResult<CWhisper>) -> Unit {
    override fun invoke(it: BBResult<CWhisper>) {
    }
}
