/*
 * Dismiss listener that makes the fragment run checkBgm again each time the PostSelectDialog is
 * closed.
 */
package cn.peldarel.tiaoyin.video.post

import cn.peldarel.tiaoyin.video.view.PostSelectDialog

class PostVideoPreviewFragmentInitViewClosure2x1 internal constructor(

    private val fragment: PostVideoPreviewFragment

) : PostSelectDialog.OnMusicDialogDismissListener {

    override fun onDismiss() {

        fragment.checkBgm()

    }

}
