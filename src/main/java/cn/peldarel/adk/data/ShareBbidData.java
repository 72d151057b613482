/*
 * Serializable share settings: a type, plus one ShareItem per target, each created up front so a
 * new instance has none null.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

import cn.peldarel.oauth.bean.ShareItem;

public class ShareBbidData implements Serializable{
    public int type;
    public ShareItem weixin = new ShareItem();
    public ShareItem moments = new ShareItem();
    public ShareItem weibo = new ShareItem();
    public ShareItem qq = new ShareItem();
    public ShareItem qzone= new ShareItem();
}
