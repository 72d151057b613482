package cn.peldarel.viewrecorder

import android.app.Application

/**
 * Holds the application the recorder's sources read their media through; set once at start.
 */
object ViewRecorder {
    lateinit var application: Application

    fun initialize(context: Application) {
        application = context
    }
}
