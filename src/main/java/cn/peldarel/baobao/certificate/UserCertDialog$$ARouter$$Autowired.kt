package cn.peldarel.baobao.certificate

import cn.peldarel.adk.data.User
import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter finds this injector by its class name; "data" is a Serializable User, so no SerializationService is needed
class `UserCertDialog$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as UserCertDialog
        substitute.mUser = substitute.arguments!!.getSerializable("data") as User?
    }
}
