/*
 * Expression face item holding a drawable description, its group tag and an optional file URI
 * string, as built by ExpressData and FaceCountManager.
 */
package cn.peldarel.facelayout.post.data;

import cn.peldarel.facelayout.emoji.data.BaseFaceItemData;

public class ExpressItemData extends BaseFaceItemData {

    public String mDescript;
    public String mExpress;
    public String mPath;
}
