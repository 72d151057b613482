/*
 * Holds a gallery save for one url while storage permissions are pending. grant saves the url.
 * proceed asks again for both storage permissions with request code 0, the code the dispatcher
 * checks. cancel does nothing.
 */
package cn.peldarel.baobao.profile

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class  ImageListActivitySaveToGalleryPermissionRequest(target:ImageListActivity,private val url:String?) : GrantableRequest {
    /**
     * Held weakly so a pending request does not keep the activity reachable; proceed and grant
     * return silently once it is gone.
     */
    private val weakTarget: WeakReference<ImageListActivity>
    init {
        weakTarget = WeakReference<ImageListActivity>(target)
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
    }

    override fun cancel() {
    }

    /**
     * The permissions were given: the image at url is saved.
     */
    override fun grant() {
        weakTarget.get()?.saveToGallery(url)
    }
}
