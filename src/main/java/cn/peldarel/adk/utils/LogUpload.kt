package cn.peldarel.adk.utils

import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.adp.lib.util.BdFileHelper
import cn.peldarel.base.util.BBFile
import cn.peldarel.common.util.UploadUtil
import io.reactivex.schedulers.Schedulers
import java.io.File

object LogUpload {

    @JvmStatic
    fun uploadLogs() {
        val path = BdFileHelper.getDirPath("log")
        try {
            val file = File(path)
            if (!file.exists()) {
                return
            }
            // Only files whose names start with "log" are uploaded.
            val list = BBFile.listMatchingFiles(file, "^log.*")
            if (list.isNullOrEmpty()) {
                return
            }
            for (filePath in list) {
                val uFile = File(filePath)
                if (uFile.exists()) {
                    // Each upload runs on its own io-thread subscription, so uploads proceed in
                    // parallel and this method returns before any finishes.
                    UploadUtil.uploadLog(uFile, BBLog.getLogLevel())
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            if (it.hasError.not()) {
                                // A file is deleted only after the server reports no error; a
                                // failed upload leaves it for the next call.
                                BBFile.deleteFile(uFile)
                            }
                        }, {
                            // 忽略上传失败
                        })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
