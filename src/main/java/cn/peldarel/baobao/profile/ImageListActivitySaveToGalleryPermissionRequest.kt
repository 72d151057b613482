package cn.peldarel.baobao.profile

import java.lang.ref.WeakReference

/**
 * Keeps target only through a WeakReference so a pending request cannot hold the activity alive.
 */
internal class  ImageListActivitySaveToGalleryPermissionRequest(target:ImageListActivity,url:String?){
    init {
        WeakReference<ImageListActivity>(target)
    }
}
