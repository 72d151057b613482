/*
 * Registers four HTTP tasks once, when the class is initialized. Each task binds a command id to
 * the server address plus a path from PersonalConfig and sets the class its response is parsed
 * into. A BBCommonHttpRule is then added for the same id.
 */
package cn.peldarel.baobao.personal;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.personal.mybao.message.MybaoResponsedMessage;
import cn.peldarel.baobao.message.CommonWhisperResponsedMessage;
import cn.peldarel.baobao.personal.message.SyncUserInfoMessage;
import cn.peldarel.baobao.personal.remind.message.RemindResponsedMessage;

public class Static {
    static {
        MessageManager mMananger = MessageManager.getInstance();
        // Command 1003002 fetches my posts; the task and the rule must use the same id.
        HttpMessageTask mMypostTask = new HttpMessageTask(
                1003002, Config.SERVER_ADDRESS
                + PersonalConfig.ADDRESS_MY_POST);
        mMypostTask.setResponsedClass(CommonWhisperResponsedMessage.class);
        mMananger.registerTask(mMypostTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1003002));

        // Command 1003003 uses the my-bao path and MybaoResponsedMessage.
        HttpMessageTask mMybaoTask = new HttpMessageTask(
                1003003, Config.SERVER_ADDRESS
                + PersonalConfig.ADDRESS_MY_BAO);
        mMybaoTask.setResponsedClass(MybaoResponsedMessage.class);
        mMananger.registerTask(mMybaoTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1003003));

        // Command 1003001 uses the remind path and RemindResponsedMessage.
        HttpMessageTask mRemindTask = new HttpMessageTask(
                1003001, Config.SERVER_ADDRESS
                + PersonalConfig.ADDRESS_REMIND);
        mRemindTask.setResponsedClass(RemindResponsedMessage.class);
        mMananger.registerTask(mRemindTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1003001));

        // Command 1003010 uses the user sync path and SyncUserInfoMessage.
        HttpMessageTask  mUSyncTask = new HttpMessageTask(
                1003010, Config.SERVER_ADDRESS
                + PersonalConfig.ADDRESS_U_SYNC);
        mUSyncTask.setResponsedClass(SyncUserInfoMessage.class);
        mMananger.registerTask(mUSyncTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1003010));
    }
}
