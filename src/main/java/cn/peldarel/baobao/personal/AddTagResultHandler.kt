/*
 * Handles the result of the add-tag editor. When the result code is -1 and the returned name is
 * non-empty, it inserts a new selected tag at the top of the TagConfActivity list and scrolls to
 * it.
 */
package cn.peldarel.baobao.personal

import android.text.TextUtils
import cn.peldarel.adk.data.UserTag
import cn.peldarel.devlib.callback.BBResult

internal class AddTagResultHandler(private val activity: TagConfActivity) :
    (BBResult<String>) -> Unit {
    override fun invoke(result: BBResult<String>) {
        if (result.resultCode != -1) return
        if (!TextUtils.isEmpty(result.data)) {
            activity.adapter.addData(0, UserTag(result.data as String, isSelected = 1))
            activity.mBinding.recyclerView.scrollToPosition(0)
        }
    }
}
