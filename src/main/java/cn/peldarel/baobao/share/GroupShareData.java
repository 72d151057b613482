/*
 * Groups one ShareData per share target (weixin, moments, qzone, qq, weibo) into a single
 * serializable object.
 */
package cn.peldarel.baobao.share;

import java.io.Serializable;

public class GroupShareData implements Serializable {

    public ShareData weixin;
    public ShareData moments;
    public ShareData qzone;
    public ShareData qq;
    public ShareData weibo;

}
