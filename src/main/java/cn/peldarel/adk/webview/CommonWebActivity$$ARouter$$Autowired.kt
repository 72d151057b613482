package cn.peldarel.adk.webview

import cn.peldarel.adk.data.WebViewData

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Copies the "data" extra that BaseRouter.openWebPage passes into mData; a page opened without it
 * finishes in onCreate.
 */
class `CommonWebActivity$$ARouter$$Autowired` : ISyringe {

    public override fun inject(target: Any) {
        val substitute = target as CommonWebActivity
        substitute.mData = substitute.intent.getSerializableExtra("data") as WebViewData?
    }
}
