/*
 * A static initializer registers four HTTP tasks with MessageManager. Each task maps a command
 * number to the server address plus a HomeConfig path and to a response class, and each command
 * also gets message rules. The block runs once, when the class is first initialized, so the
 * registrations exist only after something loads Static.
 */
package cn.peldarel.baobao.home;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.base.rule.BBLocationRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.home.latest.message.LatestResponsedMessage;
import cn.peldarel.baobao.home.latesthot.message.LatestHotResponsedMessage;
import cn.peldarel.baobao.home.location.message.LocationResponsedMessage;
import cn.peldarel.baobao.home.popular.message.PupularResponsedMessage;

public class Static {
    static {
        MessageManager mMananger = MessageManager.getInstance();
        // The URL is Config.SERVER_ADDRESS followed by "f/latest"; every task here builds its
        // address the same way.
        HttpMessageTask mLatestTask = new HttpMessageTask(1002001,
                Config.SERVER_ADDRESS + HomeConfig.ADDRESS_LATEST);
        mLatestTask.setResponsedClass(LatestResponsedMessage.class);
        mMananger.registerTask(mLatestTask);

        mMananger.addMessageRule(new BBCommonHttpRule(1002001));

        // Command 1002002 uses the popular path and PupularResponsedMessage.
        HttpMessageTask mHotTask = new HttpMessageTask(1002002,
                Config.SERVER_ADDRESS + HomeConfig.ADDRESS_PUPULAR);
        mHotTask.setResponsedClass(PupularResponsedMessage.class);
        mMananger.registerTask(mHotTask);

        mMananger.addMessageRule(new BBCommonHttpRule(1002002));

        HttpMessageTask mLocationTask = new HttpMessageTask(1002003,
                Config.SERVER_ADDRESS + HomeConfig.ADDRESS_LOCATION);
        mLocationTask.setResponsedClass(LocationResponsedMessage.class);
        mMananger.registerTask(mLocationTask);

        // Command 1002003 is the only one with two rules; the location rule is added before the
        // common HTTP rule.
        mMananger.addMessageRule(new BBLocationRule(
                1002003));
        mMananger.addMessageRule(new BBCommonHttpRule(1002003));

        // Command 1002005 is the fourth task; there is none for 1002004.
        HttpMessageTask mLatestHotTask = new HttpMessageTask(1002005,
                Config.SERVER_ADDRESS + HomeConfig.ADDRESS_LATEST_HOT);
        mLatestHotTask.setResponsedClass(LatestHotResponsedMessage.class);
        mMananger.registerTask(mLatestHotTask);
        mMananger.addMessageRule(new BBCommonHttpRule(1002005));
    }
}
