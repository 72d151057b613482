/*
 * Serializable holder of one float point, x and y, with no behavior.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class BubbleStretchPoint implements Serializable {

	public float x;

	public float y;
}
