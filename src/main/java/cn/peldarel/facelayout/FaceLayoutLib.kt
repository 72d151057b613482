/*
 * Holds the Application passed to init; reading app before init throws.
 */
package cn.peldarel.facelayout

import android.app.Application

object FaceLayoutLib {
    lateinit var app: Application

    fun init(application: Application) {
        app = application
    }
}
