/*
 * Sets SearchSongActivity.from from the "from" int intent extra on injection.
 */
package cn.peldarel.baobao.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchSongActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as cn.peldarel.baobao.search.SearchSongActivity
        // When the extra is absent, the field keeps its current value (0 by default).
        substitute.from = substitute.intent.getIntExtra("from", substitute.from)
    }
}
