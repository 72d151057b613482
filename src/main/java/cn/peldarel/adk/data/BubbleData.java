/*
 * Serializable bubble style: id, type, download URL, new and selected flags, and a BubbleItem list
 * that starts empty.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class BubbleData implements Serializable {

	public int bubbleType;

	public String bubbleId;

	public String downloadUrl;

	public int isNew;

	public boolean isSelected = false;

	public LinkedList<BubbleItem> bubbleItem = new LinkedList<>();
}
