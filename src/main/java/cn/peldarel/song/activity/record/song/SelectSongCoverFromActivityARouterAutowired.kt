package cn.peldarel.song.activity.record.song

import com.alibaba.android.arouter.facade.template.ISyringe

// Fills the activity's fields from the intent extras; found by ARouter through its class name.
class `SelectSongCoverFromActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as SelectSongCoverFromActivity
    substitute.sId = substitute.intent.getIntExtra("sId", substitute.sId)
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.maxCount = substitute.intent.getIntExtra("maxCount", substitute.maxCount)
  }
}
