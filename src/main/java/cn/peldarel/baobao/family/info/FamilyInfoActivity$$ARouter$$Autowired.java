/*
 * Injects route arguments into a FamilyInfoActivity: it fetches ARouter's SerializationService,
 * casts the target, and fills mFId from the activity's launching intent.
 */
package cn.peldarel.baobao.family.info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyInfoActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyInfoActivity substitute = (FamilyInfoActivity)target;
    // Passing the current mFId as the default keeps it (-1 unless already changed) when the intent
    // has no "family_id" extra.
    substitute.mFId = substitute.getIntent().getLongExtra("family_id", substitute.mFId);
  }
}
