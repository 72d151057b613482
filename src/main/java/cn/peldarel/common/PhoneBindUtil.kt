/*
 * Gates actions on the signed-in user having a certified phone number. It shows a dialog that
 * routes to the phone certification screen when no number is present.
 */
package cn.peldarel.common

import android.content.Context
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.R
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.router.ProfileRouter

object PhoneBindUtil {

    /**
     * True when there is no user, or the user's certPhoneNum is blank. In that case a dialog is
     * also shown, and its confirm action opens the certification screen.
     */
    fun needPhoneBind(context: Context): Boolean {
        val needBind = BBAccount.getUser()?.userBase?.certPhoneNum.isNullOrBlank()
        if (needBind) {
            DialogHelper.createCommonDialog(context, null, context.getString(R.string.phone_cert_tip), { openPhoneCert(context) }, null, null, null, true)
        }
        return needBind
    }

    /**
     * The OK action routes through openProfile to ProfileRouter.openCertPhone, not to
     * openCertPhoneScreen.
     */
    fun showPostCertDialog(context: Context) {
        DialogHelper.showOkDialog(context, context.resources.getString(R.string.post_cert_phone)) {
            openProfile(context)
        }
    }

    private fun openPhoneCert(context: Context) {
        ProfileRouter.openCertPhoneScreen(context)
    }

    private fun openProfile(context: Context) {
        ProfileRouter.openCertPhone(context)
    }

    /**
     * True when the user may go on (a phone is bound); otherwise the binding dialog is shown and
     * this returns false.
     */
    fun checkBindPhone(activity: BaseActivity): Boolean {
        // Negates needPhoneBind, so the dialog side effect still happens when this returns false.
        return !needPhoneBind(activity)
    }
}
