/*
 * Copies the "data" string extra into VideoPlayActivity.uri and the "from" int extra into its from
 * field, keeping each field's current value when that extra is absent.
 */
package cn.peldarel.tiaoyin.video

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route extras into the fields of [VideoPlayActivity].
 */
class `VideoPlayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as VideoPlayActivity
    val extras = substitute.intent.extras
    // With no extras bundle, or no "data" key in it, uri keeps its prior value.
    substitute.uri = if (extras == null) substitute.uri else extras.getString("data", substitute.uri)
    // A missing uri is only logged; inject does not throw.
    if (substitute.uri == null) {
      Log.e("ARouter::", "The field 'uri' is null, in class '" + VideoPlayActivity::class.java.getName() + "!")
    }
    substitute.from = substitute.intent.getIntExtra("from", substitute.from)
  }
}
