/*
 * Serializable room summary: info text, mode, type, a full flag and zId.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class UserRoom implements Serializable {
    public String disRoomInfo;
    public int mode;
    public int type;
    public int isFull;
    public int zId;
}
