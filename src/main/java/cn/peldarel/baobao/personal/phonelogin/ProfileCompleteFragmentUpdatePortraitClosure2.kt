package cn.peldarel.baobao.personal.phonelogin

/**
 * Failure callback for the portrait update; any throwable is swallowed so nothing reaches the
 * caller.
 */
internal object ProfileCompleteFragmentUpdatePortraitClosure2 :
    (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            // Errors from the portrait update are ignored.
        }
    }
