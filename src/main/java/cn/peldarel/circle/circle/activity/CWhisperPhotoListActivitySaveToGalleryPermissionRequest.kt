package cn.peldarel.circle.circle.activity

import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class CWhisperPhotoListActivitySaveToGalleryPermissionRequest(
        target: CWhisperPhotoListActivity,
        private val imagePath: String?
) : GrantableRequest {

    /**
     * Weak so a pending permission request does not keep a finished activity in memory.
     */
    private val weakTarget: WeakReference<CWhisperPhotoListActivity> = WeakReference(target)

}
