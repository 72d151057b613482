package cn.peldarel.adp.base

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object AdpInterface {

    /**
     * True, if the application is debuggable.
     */
    @JvmField
    var debuggable = false

    private var app: Application? = null

    /**
     * Stores the application and reads its debuggable flag.
     */
    fun init(application: Application) {
        app = application
        // Must run after app is set, because getApplication throws if init has not been called.
        debuggable = getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    /**
     * Returns Application instance
     */
    @JvmStatic
    fun getApplication(): Application = app!!

    /**
     * The Application as a Context.
     */
    @JvmStatic
    fun getContext(): Context = getApplication()

    /**
     * The Application as a Context (the name the song screens use).
     */
    @JvmStatic
    fun getAppContext(): Context = getApplication()
}
