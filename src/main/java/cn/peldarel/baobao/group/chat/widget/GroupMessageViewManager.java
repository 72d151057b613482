/*
 * Maps integer message types to the BaseChatItemView subclass that renders each one, held in a
 * single lazily created instance. Callers register classes with registerViewClass, then look them
 * up by type or by position; indexOfType logs and returns a negative index for an unregistered
 * type.
 */
package cn.peldarel.baobao.group.chat.widget;

import android.util.SparseArray;

import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.chat.base.widget.BaseChatItemView;

public class GroupMessageViewManager {
    private SparseArray<Class<? extends BaseChatItemView>> viewClasses = new SparseArray<Class<? extends BaseChatItemView>>(
            10);

    private GroupMessageViewManager() {
    }

    private static GroupMessageViewManager instance = null;

    public static GroupMessageViewManager getInstance() {
        if (instance == null)
            instance = new GroupMessageViewManager();
        return instance;
    }

    public Class<? extends BaseChatItemView> getViewClass(int type) {
        return viewClasses.get(type);
    }

    public int getCount() {
        return viewClasses.size();
    }

    public int indexOfType(int type) {
        int index = viewClasses.indexOfKey(type);
        if (index < 0)
            BdLog.log("Unsupport msg type!!");
        return index;
    }

    public void registerViewClass(int type,
                                  Class<? extends BaseChatItemView> clazz) {
        // Registering an existing type replaces its class. SparseArray keeps keys sorted, so
        // positions follow type order, not registration order.
        viewClasses.put(type, clazz);
    }
}
