/*
 * Copies intent extras into VideoTrimmerActivity's routed fields, and each extra falls back to the
 * field's current value when it is absent.
 */
package cn.peldarel.tiaoyin.video.trim

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class VideoTrimmerActivityARouterAutowired: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetobject = `object` as VideoTrimmerActivity
        // Without an extras bundle, videoPath keeps its default; the two int extras need no such
        // check, because getIntExtra returns the supplied default.
        targetobject.videoPath = if (null == targetobject.getIntent().extras)
        targetobject.videoPath
        else
        targetobject.getIntent().extras!!.getString("videoPath", targetobject.videoPath)
        targetobject.maxDuration = targetobject.getIntent().getIntExtra("maxDuration", targetobject.maxDuration)
        targetobject.isCompress = targetobject.getIntent().getIntExtra("isCompress", targetobject.isCompress)
    }
}
