/*
 * Serializable tag list with its count; mergeData appends another list's tags.
 */
package cn.peldarel.adk.data;

import cn.peldarel.adk.core.data.StagData;

import java.io.Serializable;
import java.util.LinkedList;

public class StagListData implements Serializable {
    public int stagNum;
    public LinkedList<StagData> stag;

    /**
     * Null data is ignored. stagNum is not updated, and both this and data need a non-null stag.
     */
    public void mergeData(StagListData data) {
        if (data == null) {
            return;
        }
        stag.addAll(data.stag);
    }
}
