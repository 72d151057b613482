/*
 * Copies SongRecordActivity's injectable fields from its launch intent. guide and from are read as
 * primitive extras, and each falls back to the field's current value when the extra is absent.
 * songInfo and draft are string extras that are turned into objects by an ARouter
 * SerializationService. When no such service is found, those two fields stay unchanged and an
 * error is logged instead.
 */
package cn.peldarel.song.activity.record.song

import android.util.Log

import cn.peldarel.adk.data.song.SongInfo
import cn.peldarel.song.activity.record.PostSongDraft

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class SongRecordActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        // The service is looked up again on every inject call, and the lookup gives null when none
        // is registered.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any other object type throws ClassCastException.
        val target = `object` as SongRecordActivity
        target.guide = target.intent.getBooleanExtra("guide", target.guide)
        if (null != serializationService) {
            // The anonymous TypeWrapper subclass carries the full generic type to parseObject.
            // When the extra is missing, null is passed in.
            target.songInfo = serializationService!!.parseObject<SongInfo>(
                target.intent.getStringExtra("songInfo"),
                object : TypeWrapper<SongInfo>() { }.getType()
            ) as SongInfo?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'songInfo' in class 'SongRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        if (null != serializationService) {
            target.draft = serializationService!!.parseObject<PostSongDraft>(
                target.intent.getStringExtra("draft"),
                object : TypeWrapper<PostSongDraft>() { }.getType()
            ) as PostSongDraft?
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'draft' in class 'SongRecordActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }

        // When the "from" extra is missing, the field keeps its default of 0.
        target.from = target.intent.getIntExtra("from", target.from)
    }
}
