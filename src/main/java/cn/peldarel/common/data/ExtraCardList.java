/*
 * Serializable list of CardData with a count field. The list starts empty, not null.
 */
package cn.peldarel.common.data;

import java.io.Serializable;
import java.util.LinkedList;

public class ExtraCardList implements Serializable {
    public int cardNum;
    public LinkedList<CardData> cardList = new LinkedList<>();
}
