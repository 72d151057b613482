package cn.peldarel.devlib

import android.content.Context
import cn.peldarel.base.BaseInterface

/**
 * The application context for devlib code; it is the Application that BBApplication registers
 * with BaseInterface at start.
 */
object DevLibInterface {
    @JvmStatic
    fun getContext(): Context = BaseInterface.getApplication()
}
