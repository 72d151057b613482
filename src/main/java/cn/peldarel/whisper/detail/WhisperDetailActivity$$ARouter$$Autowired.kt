/*
 * Fills WhisperDetailActivity's routed fields from its intent. mWhisper is parsed from the "data"
 * string extra through ARouter's SerializationService, and mHideKeyPad is read from the
 * "hideKeyPad" boolean extra.
 */
package cn.peldarel.whisper.detail

import android.util.Log
import cn.peldarel.adk.data.WhisperData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the activity's class name plus "$$ARouter$$Autowired".
class `WhisperDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service

    val substitute = target as WhisperDetailActivity
    // Without a registered SerializationService, mWhisper keeps its current value and only an
    // error is logged.
    if (service != null) {
      substitute.mWhisper = service.parseObject<WhisperData>(substitute.intent.
          getStringExtra("data"), object : TypeWrapper<WhisperData>(){}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mWhisper' in class 'WhisperDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // Passing the field's own value as the default keeps it when the extra is absent.
    substitute.mHideKeyPad = substitute.intent.getBooleanExtra("hideKeyPad", substitute.mHideKeyPad)
  }
}
