/*
 * Copies three intent extras into a VideoPlayerActivity when inject is called with it. A field
 * keeps its current value when its extra is missing, or when the extras bundle is absent for the
 * two string keys.
 */
package cn.peldarel.baobao.video

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills VideoPlayerActivity's fields from its intent extras. */
public class `VideoPlayerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException if inject receives any other type.
    val target: VideoPlayerActivity = `object` as VideoPlayerActivity
    val extras: Bundle? = target.getIntent().getExtras()
    target.mVideoUri = if (extras == null) target.mVideoUri else extras.getString("data", target.mVideoUri)
    val extras0: Bundle? = target.getIntent().getExtras()
    target.mLocalPath = if (extras0 == null) target.mLocalPath else extras0.getString("localPath", target.mLocalPath)
    // getBooleanExtra needs no bundle null check and falls back to the current mIsDelete.
    target.mIsDelete = target.getIntent().getBooleanExtra("isDelete", target.mIsDelete)
  }
}
