/*
 * ARouter calls inject with the MyFollowListActivity as target, and the route argument is copied
 * from its launch intent's extras into the activity's field.
 */
package cn.peldarel.baobao.personal

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills yUId from the "data" intent extra.
public class `MyFollowListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: MyFollowListActivity = target as MyFollowListActivity
    val intent: Intent = substitute.intent
    val extras: Bundle? = intent.extras

    // With no extras, no "data" key or a null value under it, yUId keeps the value it held before
    // injection.
    substitute.yUId = extras?.getString("data", substitute.yUId) ?: substitute.yUId
  }
}
