/*
 * Serializable set of four float margins for the left, right, top and bottom.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class BubbleShowTextRect implements Serializable {

	public float leftMargin;

	public float rightMargin;

	public float topMargin;

	public float bottomMargin;

}
