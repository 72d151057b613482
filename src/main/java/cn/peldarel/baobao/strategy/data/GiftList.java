/*
 * Holds a gift count and the gift list.
 */
package cn.peldarel.baobao.strategy.data;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * giftNum is kept apart from gift.size(), and the list starts empty rather than null.
 */
public class GiftList implements Serializable{
	public int giftNum;
	public LinkedList<GiftData> gift = new LinkedList<GiftData>();
}
