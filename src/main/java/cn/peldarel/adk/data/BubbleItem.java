/*
 * Serializable part of a bubble: position, image URL, text margins, stretch point, type and a long
 * text color.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * 气泡数据结构
 */
public class BubbleItem implements Serializable {

	public int bubblePosition;

	public String bubbleUrl;

	public BubbleShowTextRect showTextRect;

	public BubbleStretchPoint stretchPoint;

	public int bubbleType;

	public long textColor;
	
}
