package cn.peldarel.song.activity.share

import android.util.Log
import cn.peldarel.adk.data.WhisperData
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's fields from the intent extras; found by ARouter through its class name.
class `ShareUserListActivity$$ARouter$$Autowired` : ISyringe {
  /**
   * Looked up again on every inject, so it reflects whatever service ARouter provides at that
   * moment.
   */
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ShareUserListActivity
    if (serializationService != null) {
      // The extra holds a serialized string that is parsed back into the WhisperData that SongRouter.shareSong puts there; a missing or
      // unparsable extra leaves the field null.
      substitute.whisperData = serializationService!!.parseObject(substitute.intent.getStringExtra("whisper"), object : TypeWrapper<WhisperData?>() {}.getType()) as WhisperData?
    } else {
      // Without a SerializationService the field keeps its default null and only a log line is
      // written.
      Log.e("ARouter::", "You want automatic inject the field 'whisperData' in class 'ShareUserListActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
