/*
 * Serializable expression entry: thumbnail and original image strings, plus the content and its
 * name.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ExpressionItemData implements Serializable {
    public String thumbnail;
    public String original;
    public String content;
    public String contentName;
}
