/*
 * Serializable ad entry holding a list position, a type code, jump URLs, a description and an
 * image URL.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * 新版的广告数据
 *
 */
public class NewAdData implements Serializable {

    public int position;
    public int type; // 1 webview , 2 h5
    public String jumpAppUrl;
    public String jumpUrl;
    public String desc;
    public String imgUrl;

}
