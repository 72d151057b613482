/*
 * Holds the Application for static lookup; setApplication must run before getApplication, which
 * otherwise throws.
 */
package cn.peldarel.base

import android.app.Application

object BaseInterface {

    private var app: Application? = null

    @JvmStatic
    fun getApplication(): Application = app!!

    fun setApplication(application: Application) {
        app = application
    }
}
