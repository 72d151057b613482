/*
 * ARouter injector for MyCoinGooglePayActivity. inject casts the target and sets its mFrom from
 * the launching intent's "mFrom" int extra. When the extra is absent, the field keeps its current
 * value, -1 by default.
 */
package cn.peldarel.fastlove;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCoinGooglePayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCoinGooglePayActivity substitute = (MyCoinGooglePayActivity)target;
    substitute.mFrom = substitute.getIntent().getIntExtra("mFrom", substitute.mFrom);
  }
}
