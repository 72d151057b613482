/*
 * Face item carrying tag, path and description strings; ExpressData sets the tag and description.
 */
package cn.peldarel.baobao.post.data;

import cn.peldarel.adk.emoji.data.BaseFaceItemData;

public class ExpressItemData extends BaseFaceItemData {

	public String mExpress;
	public String mPath;
	public String mDescript;

}
