/*
 * Registers, when the class is first initialized, an HTTP task for command 1030000 at the
 * sys/facelist path under ApiConfig.baseUrl, with replies decoded into FaceListResponsedMessage.
 */
package cn.peldarel.adk.camera;

import cn.peldarel.adk.base.rule.HttpMessageRule;
import cn.peldarel.adk.camera.message.FaceListResponsedMessage;
import cn.peldarel.adk.core.config.ApiConfig;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;

public class CameraStatic {
    static {
        MessageManager messageManager = MessageManager.getInstance();

        // register the face list http message task
        HttpMessageTask editPicMessageTask = new HttpMessageTask(1030000,
                ApiConfig.baseUrl + "sys/facelist");
        editPicMessageTask.setResponsedClass(FaceListResponsedMessage.class);
        messageManager.registerTask(editPicMessageTask);
        // The rule uses the same command number that FakeHeadSelActivity sends and listens on.
        messageManager.addMessageRule(new HttpMessageRule(1030000));


    }
}
