/*
 * Contract for a view that takes batches of live messages, has timing setters and can be cleared.
 */
package cn.peldarel.baobao.live.view;

import cn.peldarel.adk.data.LiveMsgData;

import java.util.LinkedList;

public interface IBulletInterface {
    void addMessages(LinkedList<LiveMsgData> mLiveNewMsgList);

    void setInterval(int interval);

    void setDuration(int duration);

    void clear();
}
