/*
 * Fills CelebrityFragment's mIsDialog from its arguments bundle when ARouter injects the fragment.
 */
package cn.peldarel.baobao.celebrity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CelebrityFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CelebrityFragment
    // Throws if the fragment has no arguments; a missing isDialog key keeps the field's current
    // value.
    substitute.mIsDialog = substitute.arguments!!.getBoolean("isDialog", substitute.mIsDialog)
  }
}
