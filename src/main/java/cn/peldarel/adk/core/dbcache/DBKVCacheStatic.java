/*
 * Registers a task for command 2007007 when this class is first initialized. The task answers a
 * CacheCustomMessage by reading a JSON string under the message's key from the common key-value
 * cache and deserializing it into the class the message asks for.
 */
package cn.peldarel.adk.core.dbcache;

import cn.peldarel.adk.base.message.CacheCustomMessage;
import cn.peldarel.adk.base.message.CacheCustomResponsedMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.CustomMessageTask;
import cn.peldarel.devlib.json.BBJsonUtil;

public class DBKVCacheStatic {

    /**
     * Declared before the static block because static initializers run in textual order; in the
     * other order registerTask would receive null.
     */
    public static CustomMessageTask.CustomRunnable cacheRunnable = new CustomMessageTask.CustomRunnable() {

        @Override
        public CustomResponsedMessage<?> run(CustomMessage customMessage) {
            if (!(customMessage instanceof CacheCustomMessage)) {
                return null;
            }
            CacheCustomMessage message = (CacheCustomMessage) customMessage;
            CacheCustomResponsedMessage responsedMessage = new CacheCustomResponsedMessage(customMessage.getCmd());
            // Any exception, such as the failed String cast of a non-string entry, is caught, so a
            // response is still returned with mData left unset.
            try {
                responsedMessage.mData = BBJsonUtil
                        .fromJson((String) DBKVCacheManager.getInstance().getCommonsCache().get(message.mKey), message.mClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return responsedMessage;

        }

    };

    static {
        MessageManager.getInstance().registerTask(new CustomMessageTask(2007007, cacheRunnable));
    }
}
