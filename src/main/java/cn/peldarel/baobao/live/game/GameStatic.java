/*
 * Registers four HTTP tasks for dice game requests with the shared MessageManager in a static
 * initializer. Each task gets its own command id, a path under Config.BASE_URL,
 * GameResponseMessage as its response class, and a BBCommonHttpRule for the same id. Registration
 * runs once, when the class is first initialized, so the class must be loaded before messages with
 * these ids are sent.
 */
package cn.peldarel.baobao.live.game;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.live.message.GameResponseMessage;

public class GameStatic {
    static {
        MessageManager instance = MessageManager.getInstance();
        // Ids 1027000 to 1027003 map in order to create, cancel, open and gamble.
        HttpMessageTask httpTask = new HttpMessageTask(1027000,
                Config.BASE_URL + "zg/dicecreate");
        httpTask.setResponsedClass(GameResponseMessage.class);
        instance.registerTask(httpTask);

        instance.addMessageRule(new BBCommonHttpRule(1027000));


        instance = MessageManager.getInstance();
        httpTask = new HttpMessageTask(1027001,
                Config.BASE_URL + "zg/dicecancel");
        httpTask.setResponsedClass(GameResponseMessage.class);
        instance.registerTask(httpTask);

        instance.addMessageRule(new BBCommonHttpRule(1027001));


        instance = MessageManager.getInstance();
        httpTask = new HttpMessageTask(1027002,
                Config.BASE_URL + "zg/diceopen");
        httpTask.setResponsedClass(GameResponseMessage.class);
        instance.registerTask(httpTask);
        instance.addMessageRule(new BBCommonHttpRule(1027002));

        instance = MessageManager.getInstance();
        httpTask = new HttpMessageTask(1027003,
                Config.BASE_URL + "zg/dicegamble");
        httpTask.setResponsedClass(GameResponseMessage.class);
        instance.registerTask(httpTask);
        instance.addMessageRule(new BBCommonHttpRule(1027003));
    }
}
