/*
 * A static initializer, run once when the class is first initialized, registers an HTTP task for
 * message id 1030000 at the base URL plus sys/facelist. It parses replies into
 * FaceListResponsedMessage and adds a RequestMessageRule for the same id.
 */
package cn.peldarel.baobao.camera;

import cn.peldarel.adk.base.rule.RequestMessageRule;
import cn.peldarel.adk.core.config.AppUrls;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.camera.message.FaceListResponsedMessage;

public class CameraStatic {
    static{
        {
            MessageManager mgr = MessageManager.getInstance();
            HttpMessageTask httpMessageTask = new HttpMessageTask(1030000, AppUrls.baseUrl + "sys/facelist");
            httpMessageTask.setResponsedClass(FaceListResponsedMessage.class);
            mgr.registerTask(httpMessageTask);
            mgr.addMessageRule(new RequestMessageRule(1030000));
        }
    }
}
