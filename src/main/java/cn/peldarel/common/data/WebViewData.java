package cn.peldarel.common.data;

import java.io.Serializable;

/**
 * 网页页面所需的数据，包括分享信息
 */
public class WebViewData implements Serializable {
    /**
     * These fields stay null unless set; isShare defaults to false.
     */
    public String title; // webActivity中显示的Title
    public String url; // H5页面的Url
    public String rightText; // 如果右侧显示的是文字,显示的按钮文字
    public String rightUrl; // 右侧按钮点击打开的URL
    public String shareTitle; // 分享时候的标题
    public String shareUrl; // 分享的url
    public String shareText; // 分享时候的内容描述
    public String sharePicUrl; // 分享时候使用的图片URL
    public boolean isShare; // 是否支持分享
}
