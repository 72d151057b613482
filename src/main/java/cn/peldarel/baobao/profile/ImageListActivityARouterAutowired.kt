/*
 * Copies ImageListActivity's injectable fields from the intent that launched it. urlList is parsed
 * from a string extra through ARouter's SerializationService, and index, isWhisperPhoto and isSelf
 * are read from primitive extras. It has to run before ImageListActivity.onCreate reads these
 * fields.
 */
package cn.peldarel.baobao.profile

import android.util.Log
import cn.peldarel.adk.data.PhotoWallItemData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImageListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )

        var substitute: ImageListActivity = target as ImageListActivity
        val service = serializationService
        if (service != null) {
            substitute.urlList = service.parseObject(
                substitute.intent.getStringExtra("urlList"),
                object : TypeWrapper<List<PhotoWallItemData>>() {}.type
            )
        } else {
            // Without the service, urlList keeps its current value, which is null by default.
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'urlList' in class 'ImageListActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
        // Each field's current value is the default, so missing extras leave index at 0 and both
        // flags false.
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        substitute.isWhisperPhoto =
            substitute.intent.getBooleanExtra("isWhisperPhoto", substitute.isWhisperPhoto)
        substitute.isSelf = substitute.intent.getBooleanExtra("isSelf", substitute.isSelf)
    }
}
