/*
 * Registers six HTTP message tasks with MessageManager when the class is first initialized. Each
 * task maps a numeric message id to a path under Config.BASE_URL and to the response class built
 * from the reply. Each task is followed by a BBCommonHttpRule for the same id.
 */
package cn.peldarel.baobao.personal.details;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.message.SearchSchoolResMessage;
import cn.peldarel.baobao.message.UserEarningResMessage;
import cn.peldarel.baobao.personal.message.GetProfileResponseMessage;
import cn.peldarel.baobao.personal.message.UpdateUserResMessage;

/**
 * Holds no members; all its work is done by the static initializer.
 */
public class ProfileDetailsStatic {
    static {
        //用户收益
        MessageManager mm = MessageManager.getInstance();
        HttpMessageTask task = new HttpMessageTask(1003019,
                Config.BASE_URL + "u/earning");
        task.setResponsedClass(UserEarningResMessage.class);
        mm.registerTask(task);
        mm.addMessageRule(new BBCommonHttpRule(1003019));

        // 绑定微信
        mm = MessageManager.getInstance();
        task = new HttpMessageTask(1003020, Config.BASE_URL + "u/wxbind");
        // The u/wxbind reply is parsed as the generic JsonHttpResponsedMessage, as is the reply
        // for 1003021.
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        mm.registerTask(task);
        mm.addMessageRule(new BBCommonHttpRule(1003020));

        //获取用户资料
        mm = MessageManager.getInstance();
        task = new HttpMessageTask(1003012, Config.BASE_URL
                + "u/profile");
        task.setResponsedClass(GetProfileResponseMessage.class);
        mm.registerTask(task);
        mm.addMessageRule(new BBCommonHttpRule(1003012));

        //更新用户信息
        mm = MessageManager.getInstance();
        // This is the id that updateUserListener in ProfileDetailsEditActivity listens for; its
        // replies become UpdateUserResMessage, which carries the refreshed profile.
        task = new HttpMessageTask(1003013, Config.BASE_URL + "u/update");
        task.setResponsedClass(UpdateUserResMessage.class);
        mm.registerTask(task);
        mm.addMessageRule(new BBCommonHttpRule(1003013));

        // 搜索学校

        mm = MessageManager.getInstance();
        task = new HttpMessageTask(1013002, Config.BASE_URL
                + "se/school");
        // School search replies are parsed as SearchSchoolResMessage.
        task.setResponsedClass(SearchSchoolResMessage.class);
        mm.registerTask(task);
        mm.addMessageRule(new BBCommonHttpRule(1013002));

        //上传用户app列表
        mm = MessageManager.getInstance();
        task = new HttpMessageTask(1003021, Config.BASE_URL
                + "u/updateinstallapplist");
        task.setResponsedClass(JsonHttpResponsedMessage.class);
        mm.registerTask(task);
        mm.addMessageRule(new BBCommonHttpRule(1003021));
    }
}
