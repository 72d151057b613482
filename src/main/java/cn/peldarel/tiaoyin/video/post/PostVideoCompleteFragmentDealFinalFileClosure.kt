package cn.peldarel.tiaoyin.video.post

import com.cyranor.utilslibrary.utils.FileUtils

/**
 * Callback that deletes the file at the given path, which may be null.
 */
internal object PostVideoCompleteFragmentDealFinalFileClosure : ((String?) -> Unit) {
    override fun invoke(path: String?) {
        FileUtils.deleteFile(path)
    }
}
