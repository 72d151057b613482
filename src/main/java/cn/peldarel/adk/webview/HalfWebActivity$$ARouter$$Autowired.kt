/*
 * Fills a HalfWebActivity's fields from the intent that launched it. inject casts the target,
 * fetches a SerializationService through ARouter and reads the "data" extra as a WebViewData.
 */
package cn.peldarel.adk.webview

import cn.peldarel.adk.data.WebViewData

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HalfWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    public override fun inject(target: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HalfWebActivity
        substitute.mData = substitute.intent.getSerializableExtra("data") as WebViewData?
        substitute.mHeight = substitute.intent.getIntExtra("height", substitute.mHeight)
    }
}
