/*
 * Copies launch extras into a PostVideoActivity: the "subTitle" string goes to subString and the
 * "pageFrom" int goes to pageFrom. Each field keeps its current value when the extra is missing.
 */
package cn.peldarel.tiaoyin.video.post

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

 class `PostVideoActivity$$ARouter$$Autowired` : ISyringe {
     private var serializationService: SerializationService? = null
     override fun inject(target: Any?) {
         serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
         val targetObject = target as PostVideoActivity?
         targetObject!!.subString = if (null == targetObject.intent.extras) targetObject.subString else targetObject.intent.extras!!.getString("subTitle", targetObject.subString)
         // getIntExtra falls back to the current pageFrom, so a missing extra leaves it at 0.
         targetObject.pageFrom = targetObject.intent.getIntExtra("pageFrom", targetObject.pageFrom)
    }
}
