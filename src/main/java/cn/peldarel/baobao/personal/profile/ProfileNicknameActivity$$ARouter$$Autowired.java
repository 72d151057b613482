/*
 * Sets ProfileNicknameActivity's mMode from the launching intent's integer extra "mode", keeping
 * the field's current value when the extra is absent. It also looks up the router's serialization
 * service.
 */
package cn.peldarel.baobao.personal.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProfileNicknameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProfileNicknameActivity substitute = (ProfileNicknameActivity)target;
    substitute.mMode = substitute.getIntent().getIntExtra("mode", substitute.mMode);
  }
}
