/*
 * Registers message handling in a static initializer, so it happens once, when the class is first
 * loaded. It sets up an HTTP task for command 1001003 at sys/invalid, together with its response
 * class and common rule. It also sets up an asynchronous custom task 2020001 that replies with no
 * data. Finally, it adds a listener that logs the user out when the invalid check reports a
 * positive value.
 */
package cn.peldarel.baobao.sync;

import cn.peldarel.adk.base.message.SysInvalidateRsponseMessage;
import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.devlib.IMainService;

import com.alibaba.android.arouter.launcher.ARouter;

public class SyncStatic {

    static{

        MessageManager messageManager = MessageManager.getInstance();
        {
            // The response class must be set here, because the listener below casts each 1001003
            // response to it.
            HttpMessageTask task = new HttpMessageTask(1001003, Config.BASE_URL + "sys/invalid");
            task.setResponsedClass(SysInvalidateRsponseMessage.class);
            messageManager.registerTask(task);
        }

        // The common HTTP rule is registered for the same command id as the task above.
        messageManager.addMessageRule(new BBCommonHttpRule(1001003));

        {
            CustomMessageTask.CustomRunnable runnable = new CustomMessageTask.CustomRunnable() {
                @Override
                public CustomResponsedMessage<?> run(CustomMessage customMessage) {
                    // Replies with the same command id 2020001 and null data, so receivers get
                    // only the signal.
                    return new CustomResponsedMessage<>(2020001, null);
                }

            };
            CustomMessageTask task = new CustomMessageTask(2020001, runnable);
            // Marks the task asynchronous rather than synchronous.
            task.setType(CustomMessageTask.TASK_TYPE.ASYNCHRONIZED);
            MessageManager.getInstance().registerTask(task);
        }

        HttpMessageListener listener = new HttpMessageListener(1001003) {
            @Override
            public void onMessage(HttpResponsedMessage responsedMessage) {
                // Error responses are skipped, so a failed check never logs the user out.
                if (responsedMessage.hasError()) {
                    return;
                }
                int invalidate = ((SysInvalidateRsponseMessage) responsedMessage).getData().getInvalid();
                // Zero or a negative value keeps the session. Any positive value logs out through
                // the main service that ARouter looks up.
                if (invalidate > 0) {
                    ARouter.getInstance().navigation(IMainService.class).logout(true);
                }

            }
        };

        MessageManager.getInstance().registerListener(listener);
    }

}
