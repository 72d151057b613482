/*
 * Serializable link record made of four ids: bbid, cType, rId and wId.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class RelateData implements Serializable{
    public long bbid;
    public int cType;
    public long rId;
    public long wId;
}
