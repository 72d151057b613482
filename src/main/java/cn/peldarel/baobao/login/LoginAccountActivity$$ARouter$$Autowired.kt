/*
 * Fills LoginAccountActivity.mLoginData by parsing the intent's "data" string extra through
 * ARouter's SerializationService, which is looked up again on each inject call.
 */
package cn.peldarel.baobao.login

import android.util.Log
import cn.peldarel.common.data.LoginData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginAccountActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the object is null or is not a LoginAccountActivity.
        val target = `object` as LoginAccountActivity
        if (null != serializationService) {
            target.mLoginData = serializationService?.parseObject(
                target.intent.getStringExtra("data"),
                object :
                    TypeWrapper<LoginData?>() {}.getType()
            )

        } else {
            // Without a serialization service, mLoginData keeps its old value and only this error
            // is logged.
            Log.e(
                "ARouter::", "You want automatic inject the field 'mLoginData' in class 'LoginAccountActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
