/*
 * After login succeeds, hands the loaded system-init data to SysInit and then picks the next
 * screen. Certifying the phone comes first, then completing the profile, otherwise the dialog just
 * closes.
 */
package cn.peldarel.baobao.login

import cn.peldarel.adk.data.SysInitData
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.baobao.sync.SysInit
import cn.peldarel.common.data.LoginData

internal class LoginDialogFragmentOnLoginSuccessClosure1x1(
    private val loginData: LoginData,
    private val fragment: LoginDialogFragment,
) : Function1<SysInitData, Unit> {
    override fun invoke(sysInitData: SysInitData) {
        SysInit.onSysInitLoaded(sysInitData)

        // Checked before needReg: with both equal to 1, only the phone screen opens and the dialog
        // stays open.
        if (loginData.isCertificateTel == 1) {
            ProfileRouter.openCertPhoneScreen(fragment.requireContext())
        } else if (loginData.needReg == 1) {
            ProfileRouter.openCompleteProfile(fragment.requireContext(), loginData.getCurrentUser())
            fragment.dismiss()
        } else {
            fragment.dismiss()
        }
    }
}
