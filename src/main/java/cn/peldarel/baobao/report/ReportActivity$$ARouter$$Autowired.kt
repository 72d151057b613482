package cn.peldarel.baobao.report

import com.alibaba.android.arouter.facade.template.ISyringe

import java.util.HashMap

/**
 * Copies the "params" extra (the report's target, as BaseRouter.openReport passes it) into
 * mParams; absent, mParams stays null.
 */
open class `ReportActivity$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute = target as ReportActivity
    @Suppress("UNCHECKED_CAST")
    substitute.mParams = substitute.getIntent().getSerializableExtra("params") as HashMap<String, String>?
  }

}
