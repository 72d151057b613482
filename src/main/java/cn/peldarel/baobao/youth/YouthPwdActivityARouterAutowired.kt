/*
 * Fills YouthPwdActivity.mType from the target's intent extra "type", keeping its current value
 * when the extra is absent; the looked-up serialization service goes unused by inject.
 */
package cn.peldarel.baobao.youth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `YouthPwdActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as YouthPwdActivity
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType)
  }

}
