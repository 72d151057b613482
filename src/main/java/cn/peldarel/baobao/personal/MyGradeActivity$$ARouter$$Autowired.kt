/*
 * Injects MyGradeActivity.mData from the serializable intent extra keyed "data".
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.User

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyGradeActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyGradeActivity

    // A missing extra leaves mData null, and an extra of another type throws on the cast.
    substitute.mData = substitute.intent.getSerializableExtra("data") as User?
}
}
