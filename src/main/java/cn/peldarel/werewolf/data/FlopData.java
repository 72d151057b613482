/*
 * Serializable holder of a seq id with its hide and show ids.
 */
package cn.peldarel.werewolf.data;

import java.io.Serializable;

public class FlopData implements Serializable {
    public int seqId;

    public int hideId;

    public int showId;
}
