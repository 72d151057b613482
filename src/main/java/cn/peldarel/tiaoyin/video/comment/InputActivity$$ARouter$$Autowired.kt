/*
 * Fills InputActivity's inputData during ARouter injection: it looks up a SerializationService
 * through ARouter, then parses the intent's "data" string extra into an InputData. If no such
 * service is registered, the field is left unchanged and only an error is logged.
 */
package cn.peldarel.tiaoyin.video.comment

import android.util.Log

import cn.peldarel.adk.data.InputData

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InputActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not an InputActivity, null included, makes this cast throw.
    val substitute = target as InputActivity
    if (null != serializationService) {
      substitute.inputData = serializationService!!
          .parseObject(substitute.intent.getStringExtra("data"), object : TypeWrapper<InputData>() {}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'inputData' in class 'InputActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
