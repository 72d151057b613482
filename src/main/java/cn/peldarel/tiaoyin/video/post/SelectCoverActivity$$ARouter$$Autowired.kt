/*
 * Fills SelectCoverActivity.pathList from the launching intent by parsing its "path" string extra
 * as a List<String> through ARouter's SerializationService. If no such service is found, it logs
 * an error and leaves the field unchanged. A null field afterwards is logged as well.
 */
package cn.peldarel.tiaoyin.video.post

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SelectCoverActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SelectCoverActivity
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass keeps the generic List<String> type available at
            // runtime for parsing.
            substitute.pathList = serializationService!!.parseObject(substitute.getIntent().getStringExtra("path"), object : TypeWrapper<List<String>>() {}.getType())
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'pathList' in class 'SelectCoverActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        if (null == substitute.pathList) {
            Log.e("ARouter::", "The field 'pathList' is null, in class '" + SelectCoverActivity::class.java.getName() + "!")
        }
    }
}
