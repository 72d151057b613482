/*
 * Serializable union info: name, an agreement state code and an H5 URL.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ZRoomUnion implements Serializable {
    public String unionName;
    public int hasAgree; // 1还没有同意过协议,2可以正常进入，不需要跳转
    public String h5Url;
}
