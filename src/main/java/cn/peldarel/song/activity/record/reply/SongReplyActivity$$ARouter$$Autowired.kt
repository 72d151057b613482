/*
 * Fills a SongReplyActivity's fields from the extras of its launch Intent. The object fields card
 * and draft arrive as JSON strings and are parsed through the SerializationService that ARouter
 * provides. If no such service is registered, those two fields keep their values and an error is
 * logged. The number fields wId and from keep their current values when their extra is absent.
 */
package cn.peldarel.song.activity.record.reply

import android.util.Log

import cn.peldarel.adk.data.WhisperData
import cn.peldarel.song.activity.record.PostSongDraft

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SongReplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The service is looked up again on every inject call, so both object fields depend on a
        // single lookup result.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SongReplyActivity
        if (null != serializationService) {
            substitute.card = serializationService!!.parseObject<WhisperData?>(substitute.intent.getStringExtra("card"), object : TypeWrapper<WhisperData?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'card' in class 'SongReplyActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
        // The current field value is passed as the default, so a missing "wId" extra leaves the 0
        // from the activity's initializer.
        substitute.wId = substitute.intent.getLongExtra("wId", substitute.wId)
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)
        if (null != serializationService) {
            substitute.draft = serializationService!!.parseObject<PostSongDraft?>(substitute.intent.getStringExtra("draft"), object : TypeWrapper<PostSongDraft?>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'draft' in class 'SongReplyActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
