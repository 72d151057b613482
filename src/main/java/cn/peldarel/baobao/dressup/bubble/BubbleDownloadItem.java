/*
 * Pairs a BubbleItem with a bubble id in a Serializable holder.
 */
package cn.peldarel.baobao.dressup.bubble;

import cn.peldarel.adk.data.BubbleItem;

import java.io.Serializable;

public class BubbleDownloadItem implements Serializable {
    public BubbleItem bubbleItem;
    public String bubbleId;
}
