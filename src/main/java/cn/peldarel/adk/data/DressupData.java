/*
 * Serializable dress-up bundle; its two lists start as empty objects, never null, and the
 * background picture URL starts null.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class DressupData implements Serializable {
    public ExpressionListData exprList = new ExpressionListData();
    public BubbleList bubbleList = new BubbleList();
    public String bgPicUrl;
}
