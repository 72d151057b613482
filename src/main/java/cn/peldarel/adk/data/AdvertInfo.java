/*
 * Serializable pair of an ad count and a linked list of NewAdData.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class AdvertInfo implements Serializable {
	public int adNum;
	public LinkedList<NewAdData> adList;
}
