package cn.peldarel.baobao.live

import cn.peldarel.adk.data.RoomData
import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills LivingActivity's routed fields from the "/live/room" intent that LiveRouter builds
 * ("room", "from", "zId", "initialType"); a field whose key is absent keeps its value.
 */
class `LivingActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as LivingActivity
        val extras = substitute.intent.extras ?: return
        substitute.mRoom = extras.getSerializable("room") as RoomData? ?: substitute.mRoom
        substitute.mFrom = extras.getInt("from", substitute.mFrom)
        substitute.mZId = extras.getLong("zId", substitute.mZId)
        substitute.mInitialType = extras.getInt("initialType", substitute.mInitialType)
    }
}
