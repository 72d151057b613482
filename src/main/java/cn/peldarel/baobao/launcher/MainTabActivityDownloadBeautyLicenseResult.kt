/*
 * On a non-null download result, reloads the beauty licence through LibCV and stores newName under
 * "beauty_licence" in shared preferences.
 */
package cn.peldarel.baobao.launcher

import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.devlib.callback.BBResult
import com.effectsar.labcv.demo.LibCV
import java.io.File

internal class MainTabActivityDownloadBeautyLicenseResult(private val newName: String) :
    (BBResult<File?>?) -> Unit {
    override fun invoke(it: BBResult<File?>?) {
        // A null result skips both steps, leaving the stored name unchanged.
        if (it != null) {
            LibCV.setLicence()
            SharedPreferenceHelper.putString("beauty_licence", newName)
        }
    }
}
