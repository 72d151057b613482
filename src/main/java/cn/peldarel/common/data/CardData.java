/*
 * Serializable card record holding the holder's own role, the shown role, a sequence id and a
 * hidden flag.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class CardData implements Serializable {

    public int selfRole;
    public int showRole;
    public int seqId;
    public boolean isHideCard;
}
