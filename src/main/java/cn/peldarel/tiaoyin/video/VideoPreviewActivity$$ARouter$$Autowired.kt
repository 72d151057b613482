/*
 * Fills VideoPreviewActivity.mData by deserializing the "data" string extra into a PostVideoData
 * through ARouter's SerializationService.
 */
package cn.peldarel.tiaoyin.video

import android.util.Log
import cn.peldarel.adk.data.PostVideoData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Deserializes the route extras into the fields of [VideoPreviewActivity].
 */
class `VideoPreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    // The service is looked up on each inject; when none is registered, mData stays as it was and
    // an error is logged.
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute = target as VideoPreviewActivity
    if (service != null) {
      substitute.mData = service.parseObject<PostVideoData>(
        substitute.intent.getStringExtra("data"),
        object : TypeWrapper<PostVideoData>() {}.type
      )
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mData' in class 'VideoPreviewActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // A null result is only logged, so callers still see null.
    if (substitute.mData == null) {
      Log.e("ARouter::", "The field 'mData' is null, in class '" + VideoPreviewActivity::class.java.getName() + "!")
    }
  }
}
