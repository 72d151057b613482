package cn.peldarel.baobao.group.info;

import cn.peldarel.adk.data.GroupChatData;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills GroupInfoActivity from the /chat/groupinfo route's extras: the group's id as "gId"
 * (ChatRouter.openWithId) or the group itself as "groupchat" (ChatRouter.openGroupSetting).
 */
public class GroupInfoActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupInfoActivity substitute = (GroupInfoActivity)target;
    // A missing id keeps the field's default of -1, which loads nothing by id.
    substitute.mGId = substitute.getIntent().getLongExtra("gId", substitute.mGId);
    substitute.mGroupChat = (GroupChatData) substitute.getIntent().getSerializableExtra("groupchat");
  }
}
