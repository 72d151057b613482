/*
 * Callback that receives the updated doodle item list and a hash the caller supplies.
 */
package cn.peldarel.baobao.live.doodle;

import java.util.List;

public interface IdoodleDrawListener {
    void onDoodleItemsUpdated(List<DoodleItem> stack, int stackHashCode);
}
