package cn.peldarel.adk.container;

import java.util.ArrayList;

/**
 * ArrayList that drops a run of entries in one step, for message lists trimmed from the front.
 */
public class FastRemoveArrayList<E> extends ArrayList<E> {

    public FastRemoveArrayList() {
        super();
    }

    public FastRemoveArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Removes count entries starting at start; the later entries move down once.
     */
    public void removeWithCount(int start, int count) {
        removeRange(start, start + count);
    }
}
