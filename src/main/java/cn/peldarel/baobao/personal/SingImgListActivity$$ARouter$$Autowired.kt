/*
 * When ARouter injects into a SingImgListActivity, this copies the launching intent's "yUId"
 * string extra into the activity's yUId field.
 */
package cn.peldarel.baobao.personal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `SingImgListActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as cn.peldarel.baobao.personal.SingImgListActivity
        // getStringExtra returns null when the extra is absent, so this can replace the "" default
        // with null.
        substitute.yUId = substitute.getIntent().getStringExtra("yUId")
    }
}
