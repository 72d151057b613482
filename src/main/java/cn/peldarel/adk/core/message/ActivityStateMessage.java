/*
 * Wraps an ActivityStateData payload in a custom response message fixed to command id 2007000, so
 * listeners registered for that id receive it.
 */
package cn.peldarel.adk.core.message;

import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.devlib.data.ActivityStateData;

@SuppressWarnings("rawtypes")
public class ActivityStateMessage extends CustomResponsedMessage<ActivityStateData> {

    public ActivityStateMessage(ActivityStateData data) {
        super(2007000, data);
    }
}
