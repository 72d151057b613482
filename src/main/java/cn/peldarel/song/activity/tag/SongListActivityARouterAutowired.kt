/*
 * Fills SongListActivity's injectable fields from its intent extras. tag and song are read as
 * strings from the "tag" and "song" extras and parsed by the SerializationService found through
 * ARouter. When no such service exists, each of these fields is skipped with a log line and keeps
 * its current value. type and from are plain int extras that fall back to the field's current
 * value, 0 by default, when the extra is absent.
 */
package cn.peldarel.song.activity.tag

import android.util.Log
import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.adk.data.song.SongTag
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's fields from the intent extras; found by ARouter through its class name.
class `SongListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    // The service is looked up again on every inject call and not cached across calls.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SongListActivity
    if (serializationService != null) {
      substitute.tag = serializationService!!.parseObject(substitute.intent.getStringExtra("tag"), object : TypeWrapper<SongTag?>() {}.getType()) as SongTag?
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'tag' in class 'SongListActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    if (serializationService != null) {
      substitute.song = serializationService!!.parseObject(substitute.intent.getStringExtra("song"), object : TypeWrapper<SongInfo?>() {}.getType()) as SongInfo?
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'song' in class 'SongListActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.from = substitute.intent.getIntExtra("from", substitute.from)
  }
}
