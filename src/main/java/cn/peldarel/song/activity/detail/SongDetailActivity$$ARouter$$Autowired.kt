/*
 * Fills SongDetailActivity's launch fields from its Intent extras. The id and comment-list flag
 * are read directly, and the fields' current values serve as defaults when an extra is missing.
 * The whisper is parsed from a string extra by the SerializationService that ARouter looks up.
 * onCreate reads these fields.
 */
package cn.peldarel.song.activity.detail

import android.util.Log

import cn.peldarel.adk.data.WhisperData

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `SongDetailActivity$$ARouter$$Autowired`:ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SongDetailActivity
    substitute.wId = substitute.intent.getLongExtra("wId", substitute.wId)
    substitute.showCommentList = substitute.intent.getBooleanExtra("showCommentList", substitute.showCommentList)
    // Without a serialization service, mWhisper stays null. The activity then sends no data
    // argument, and the fragment closes the activity.
    if (null != serializationService) {
      substitute.mWhisper = serializationService!!.parseObject(substitute.intent.getStringExtra("whisper"), object : TypeWrapper<WhisperData>() {}.getType())
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mWhisper' in class 'SongDetailActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
  }
}
