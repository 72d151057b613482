/*
 * Fills TagSelectActivity's tagList and title from its launching intent: tagList is parsed from a
 * string extra by ARouter's SerializationService into a List<ProfileItem>, and title is read from
 * the extras.
 */
package cn.peldarel.baobao.personal

import android.util.Log
import cn.peldarel.adk.data.ProfileItem
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the route extras "tagList" and "title" into TagSelectActivity.
class `TagSelectActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    val substitute: TagSelectActivity = target as TagSelectActivity
    // Without the service, tagList keeps its value and only an error is logged; a null list then
    // makes onCreate finish.
    if (service != null) {
      substitute.tagList = service.parseObject(substitute.intent.getStringExtra("tagList"), object : TypeWrapper<List<ProfileItem>>() {
      }.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'tagList' in class 'TagSelectActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    val extras = substitute.intent.extras
    // Keeps the current title when there are no extras or no "title" key.
    substitute.title = if (null == extras) substitute.title else extras.getString("title", substitute.title)
  }
}
