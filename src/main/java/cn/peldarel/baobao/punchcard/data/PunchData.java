/*
 * Holds one punch entry as the list receives it and also serves as an image provider, so the
 * loader fetches picUrl with the big-image suffix. The list row reads these public fields
 * directly, and the list fragment changes status in place.
 */
package cn.peldarel.baobao.punchcard.data;

import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.imageloader.ImageProvider;
import cn.peldarel.adk.core.imageloader.SuffixData;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.util.LinkedList;

public class PunchData implements Serializable, ImageProvider {
	public String action;
	public int duration;
	public String content; 
	public String title;
	public String picUrl;
	/**
	 * Width and height in pixels are used by the row to size the picture; a zero in either leaves
	 * the picture view's size untouched.
	 */
	public int width;
	public int height;
	public int invalidTimeInt;
	public long pId;
	public String stag;
	public int isSelf;// 是否自己发的
	public long cId;// 对方Id
	public String nickName;
	public String iconUrl;
	/**
	 * 0 means not yet replied; the list fragment sets it to 1 locally as soon as a reply is sent.
	 */
	public int status;
	public String friendPortrait;
	public int sex;
	public String position;
	public int timeInt;

	@Override
	public LinkedList<String> getImageUrls() {
		LinkedList<String> mUrls = new LinkedList<String>();
		mUrls.add(picUrl);
		return mUrls;
	}
	
	@Override
	public SuffixData getSuffixData() {
		return ImageConfig.mImBigSuffixData;
	}

	@Override
	public DisplayImageOptions getDispOptiont() {
		return null;
	}
}
