/*
 * Holds the share URL, per-channel texts and image details for sharing.
 */
package cn.peldarel.baobao.sync.data;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ShareSyncData implements Serializable {
	private static final long serialVersionUID = 2627132513119942577L;
	public String url;
	
	public static class ShareDescData implements Serializable{
		private static final long serialVersionUID = 8848397156168601526L;
		public String common;
		public String weibo;
		public String moments;
		public String qq;
		public String qzone;
		public String weixin;
		public String weixinContent;
		public String bbid;
	}
	public ShareDescData shareDesc;
	/**
	 * Transient: it is not serialized and is null after deserialization.
	 */
	public transient Bitmap shareBitmap;
	public String shareImgUrl;
	public String SourUrl;
	public boolean mHasImg=true;
	
	public ShareSyncData(){
		shareDesc=new ShareDescData();
	}
	
	
	/**
	 * Copies only url and the shareDesc reference, so both objects share one description; other
	 * fields take their declared defaults, with mHasImg true.
	 */
	public ShareSyncData(ShareSyncData share){
		this.shareDesc=share.shareDesc;
		this.url=share.url;
	}
	
}
