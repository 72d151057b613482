/*
 * Copies the integer "from" extra of the launching intent into MyGoldCoinActivity's public from
 * field during ARouter injection. When the extra is absent, the field keeps its current value.
 */
package cn.peldarel.baobao.personal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyGoldCoinActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyGoldCoinActivity substitute = (MyGoldCoinActivity)target;
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
