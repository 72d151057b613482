/*
 * Fills CircleReplyActivity's cWhisper field from its launching Intent: the string extra named
 * "cWhisper" is parsed into a CWhisper through the routing library's SerializationService.
 */
package cn.peldarel.circle.circle.reply;

import android.util.Log;
import cn.peldarel.adk.data.CWhisper;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleReplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleReplyActivity substitute = (CircleReplyActivity)target;
    // Without a registered serialization service the field is left untouched and only an error is
    // logged, so cWhisper can still be null afterwards.
    if (null != serializationService) {
      substitute.cWhisper = (CWhisper) serializationService.parseObject(substitute.getIntent().getStringExtra("cWhisper"), new TypeWrapper<CWhisper>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'cWhisper' in class 'CircleReplyActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
