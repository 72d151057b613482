/*
 * Builds a dialog titled with the given content and shows it from the constructor, so creating one
 * is enough to display it. It then resizes the window to a width of the screen width minus
 * default_gap_40, with wrap-content height, 0.36 dimming and top-centred gravity.
 */
package cn.peldarel.baobao.permission

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.R
import cn.peldarel.adk.databinding.PermissionCheckDialogBinding
import cn.peldarel.adp.lib.util.ScreenUtil

class PermissionDialog(context: Context, content: String) : Dialog(context, R.style.PermissionDialog) {
  private val logTag = "GoldEggDialog___"

  private val binding: PermissionCheckDialogBinding

  init {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    binding = DataBindingUtil.inflate(
      inflater, R.layout.permission_check_dialog, null, false
    )
    binding.title = content
    window?.setContentView(binding.root)

    // The dialog is shown before the window layout and attributes below are changed, so they are
    // applied to a window that is already displayed.
    show()

    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    var lp: WindowManager.LayoutParams?
    lp = window?.attributes
    lp?.let {
      // Overrides the MATCH_PARENT width set just above.
      it.width = ScreenUtil.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.default_gap_40)
    }
    lp?.let {
      it.dimAmount = 0.36f
    }

    window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
    // Writes the modified attributes back so the width and dimming take effect.
    window?.attributes = lp
  }
}
