/*
 * Fills TagConfActivity's tagList from the launching intent's serializable "tagList" extra when
 * inject is called.
 */
package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.TagCategory
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TagConfActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
                ARouter.getInstance().navigation(
                        SerializationService::class.java
                )
        // The cast fails unless inject receives a TagConfActivity. If the extra is missing,
        // tagList stays null, and onCreate then finishes the screen.
        val substitute = `object` as TagConfActivity
        substitute.tagList = substitute.intent.getSerializableExtra("tagList") as TagCategory?
    }
}
