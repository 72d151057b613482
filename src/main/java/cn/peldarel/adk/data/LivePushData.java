/*
 * Serializable pair of a long zId and a long push id.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class LivePushData implements Serializable {

    public long zId;
    public long pushId;
}
