/*
 * Rebuilds the user's full tag selection after one category has been edited, then sends that
 * selection as a profile update. Tags from every other category in the activity's current conf are
 * kept, and the edited category's tags are replaced by the returned list. A tag with a positive id
 * is sent by id, and any other tag is sent by name. A successful update reloads the tag conf
 * through SetupListReloadHandler.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.TagCategory
import cn.peldarel.adk.data.UserTag
import cn.peldarel.baobao.BBAccount
import cn.peldarel.devlib.callback.BBResult

internal class ProfileEditActivitySetupListClosure1x1(
    private val activity: ProfileEditActivity,
    private val category: TagCategory,
) : (BBResult<List<UserTag>>) -> Unit {
    override fun invoke(result: BBResult<List<UserTag>>) {
        // Only a result code of -1 with non-null data goes on to build a request; any other result
        // sends nothing.
        if (!(result.resultCode != -1 || result.data == null)) {
            val tagIds = mutableListOf<Int>()
            val tagNames = mutableListOf<String>()
            activity.mBinding.userTagConf?.let { conf ->
                conf.selectedTagList?.let { selectedCategories ->
                    for (cate in selectedCategories) {
                        // Skipping the edited category keeps its old tags out of the request, so
                        // only the new list from result.data represents it.
                        if (this.category.cateId != cate.cateId) {
                            cate.tags.forEach {
                                if (it.tagId > 0) {
                                    tagIds.add(it.tagId)
                                } else {
                                    tagNames.add(it.tagName)
                                }
                            }
                        }
                    }
                }
            }
            result.data?.let { currentTags ->
                currentTags.forEach {
                    if (it.tagId > 0) {
                        tagIds.add(it.tagId)
                    } else {
                        tagNames.add(it.tagName)
                    }
                }
            }
            // Both keys are always sent, even when empty. For example, ids 3 and 7 with no named
            // tags give tagId "3,7" and tagName "".
            val params = HashMap<String, String>()
            if (tagIds.size > 0) {
                params["tagId"] = tagIds.joinToString(",")
            } else {
                params["tagId"] = ""
            }
            if (tagNames.size > 0) {
                params["tagName"] = tagNames.joinToString(",")
            } else {
                params["tagName"] = ""
            }

            BBAccount.instance.requestUserUpdate(params).subscribe(
                SetupListReloadHandler(activity),
                SetupListErrorHandler
            )
        }
    }
}
