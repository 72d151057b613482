package cn.peldarel.baobao.personal

import cn.peldarel.adk.data.ExchangeList
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExchangeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * ProfileRouter.openExchangeList sends the list as "exchangeList" and the earnings as
     * "gainNum"; a missing gainNum keeps the field's value.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ExchangeActivity
        substitute.mData = substitute.intent.getSerializableExtra("exchangeList") as ExchangeList?
        substitute.gainNum = substitute.intent.getIntExtra("gainNum", substitute.gainNum)
    }
}
