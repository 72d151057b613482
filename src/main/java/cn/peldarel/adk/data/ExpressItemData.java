/*
 * Face item carrying its expression tag, a description string and a path string.
 */
package cn.peldarel.adk.data;

import cn.peldarel.adk.emoji.data.BaseFaceItemData;

public class ExpressItemData extends BaseFaceItemData {
    public String mExpress;
    public String mDescript;
    public String mPath;
}
