/*
 * Serializable list of picture URLs with a picture count and an int hasMore flag.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class PicInfoData implements Serializable {

    private static final long serialVersionUID = 3424415325572188509L;
    public LinkedList<String> picUrl;
    public int picNum; // 已发该话题下的图片数
    public int hasMore;
}
