package cn.peldarel.baobao.update

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Tells the user that a new version exists, with its description; "更新" opens the version page.
 */
object UpdateDialog {

    @JvmStatic
    fun show(context: Context, versionDesc: String?, versionAddr: String?) {
        val builder = AlertDialog.Builder(context)
            .setTitle("发现新版本")
            .setMessage(versionDesc ?: "")
            .setNegativeButton("以后再说", null)
        if (!versionAddr.isNullOrBlank()) {
            builder.setPositiveButton("更新") { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(versionAddr))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        builder.show()
    }
}
