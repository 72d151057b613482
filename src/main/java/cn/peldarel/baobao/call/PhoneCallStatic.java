/*
 * Runs its static block once, when the class is first loaded, and nothing is registered before
 * then. It registers an HTTP task for command 1018001 that targets the server's tel/getrandomusers
 * path and parses replies as PhoneCallRandomResponsedMessage. It adds a common HTTP rule for the
 * same command. It also adds a listener for custom message 2009002 that passes phone-state changes
 * to PhoneCallManager.
 */
package cn.peldarel.baobao.call;

import cn.peldarel.adk.base.rule.BBCommonHttpRule;
import cn.peldarel.adk.core.config.Config;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.baobao.call.message.PhoneCallRandomResponsedMessage;
import cn.peldarel.baobao.ndkadapter.data.PhoneStateCustomRspMessage;

public class PhoneCallStatic {

    private static CustomMessageListener mPhoneStateListener = new CustomMessageListener(
            2009002) {

        @Override
        public void onMessage(CustomResponsedMessage<?> responsedMessage) {
            // Responses on this command that are not PhoneStateCustomRspMessage are ignored.
            if (responsedMessage instanceof PhoneStateCustomRspMessage) {
                PhoneStateCustomRspMessage rsp = (PhoneStateCustomRspMessage) responsedMessage;
                // The call id is cast to int before it reaches the manager. The last argument is
                // always null from here.
                PhoneCallManager.sharedInstance().doStatusChanged((int) rsp.mCid, rsp.mState,
                        rsp.mTelData, null);
            }
        }
    };

    static {
        MessageManager mMananger = MessageManager.getInstance();
        HttpMessageTask mtask = new HttpMessageTask(1018001,
                Config.SERVER_ADDRESS + "tel/getrandomusers");
        mtask.setResponsedClass(PhoneCallRandomResponsedMessage.class);
        mMananger.registerTask(mtask);
        // The rule uses the same id as the task, so it applies to that request.
        mMananger.addMessageRule(new BBCommonHttpRule(1018001));
        
        MessageManager.getInstance().registerListener(mPhoneStateListener);
    }

}
