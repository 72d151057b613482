/*
 * Copies intent extras into ImageEditActivity's fields: localImages, maxCount, position and isAdd,
 * with the last three falling back to the field's current value when the extra is absent. The
 * image list arrives as a string extra that is parsed by the SerializationService obtained from
 * ARouter.
 */
package cn.peldarel.song.activity.record.song

import android.util.Log
import cn.peldarel.adk.data.PhotoWallItemData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImageEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ImageEditActivity
        substitute.localImages = substitute.intent.getSerializableExtra("localImages") as ArrayList<String>?
        substitute.mMaxCount = substitute.intent.getIntExtra("maxCount", substitute.mMaxCount)
        substitute.mPosition = substitute.intent.getIntExtra("position", substitute.mPosition)
        substitute.mIsAdd = substitute.intent.getBooleanExtra("isAdd", substitute.mIsAdd)
        // Without the service mImageList keeps its current value and only an error is logged.
        if (null != serializationService) {
            // The anonymous TypeWrapper carries the full generic type
            // MutableList<PhotoWallItemData> to the parser.
            substitute.mImageList = serializationService!!.parseObject<MutableList<PhotoWallItemData>>(substitute.intent.getStringExtra("imagelist"), object : TypeWrapper<MutableList<PhotoWallItemData>>() {

            }.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mImageList' in class 'ImageEditActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
