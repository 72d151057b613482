package cn.peldarel.baobao.certificate

import cn.peldarel.adk.data.User
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `UserCertDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserCertDialog
        substitute.mUser = substitute.arguments!!.getSerializable("data") as User?
    }
}
