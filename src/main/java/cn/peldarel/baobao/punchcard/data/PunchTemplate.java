/*
 * Serializable punch template that also acts as an image provider, offering its iconUrl as the
 * single image URL with no suffix data and no display options.
 */
package cn.peldarel.baobao.punchcard.data;

import cn.peldarel.adk.core.imageloader.ImageProvider;
import cn.peldarel.adk.core.imageloader.SuffixData;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.util.LinkedList;

public class PunchTemplate implements Serializable, ImageProvider {
	public int templateId;
	public String title;
	public String msg;
	public String iconKey;
	public String iconUrl;
	public int count;
	public String action;
	public int duration;
	@Override
	public LinkedList<String> getImageUrls() {
		// A new one-element list is built on every call, so callers may change it freely.
		LinkedList<String> mUrls = new LinkedList<String>();
		mUrls.add(iconUrl);
		return mUrls;
	}
	@Override
	public SuffixData getSuffixData() {
		return null;
	}
	@Override
	public DisplayImageOptions getDispOptiont() {
		return null;
	}
	
}
