/*
 * Receives a BBResult of WhoCanSee and passes its data to the activity's visibility update.
 */
package cn.peldarel.circle.circle.send

import cn.peldarel.adk.data.WhoCanSee
import cn.peldarel.devlib.callback.BBResult

internal class PostCircleActivityInitViewClosure3x1(private val activity: PostCircleActivity) : (BBResult<WhoCanSee>) -> Unit {

    override fun invoke(res: BBResult<WhoCanSee>) {
        // Results with any code other than -1 are dropped without touching the activity.
        if (res.code == -1) {
            activity.updateWhoCanSee(res.data)
        }
    }
}
