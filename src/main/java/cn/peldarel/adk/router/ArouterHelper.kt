/*
 * Starts the ARouter framework with the application, which routing calls elsewhere need first.
 */
package cn.peldarel.adk.router

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter

object ArouterHelper {
    fun init(application: Application) {
        ARouter.init(application)
    }
}
