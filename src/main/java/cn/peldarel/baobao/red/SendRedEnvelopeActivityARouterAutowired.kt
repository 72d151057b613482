/*
 * Copies the routed SendData extra into SendRedEnvelopeActivity when ARouter injects its fields.
 */
package cn.peldarel.baobao.red

import cn.peldarel.adk.data.SendData
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter by class name; fills mSendData from the "data" extra.
class `SendRedEnvelopeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as SendRedEnvelopeActivity
        // The cast throws unless the target is a SendRedEnvelopeActivity; a missing extra leaves
        // mSendData null.
        substitute.mSendData = substitute.intent.getSerializableExtra("data") as SendData?
    }
}
