/*
 * Holds the content for one share target: picture, texts, URIs, link, path and a LiveShareData
 * description.
 */
package cn.peldarel.baobao.share;

import android.graphics.Bitmap;

import cn.peldarel.adk.data.LiveShareData;

import java.io.Serializable;

public class ShareData implements Serializable {

    /**
     * Marked transient, so the bitmap is dropped when the object is serialized.
     */
    public transient Bitmap bm;
    public String picUrl;
    public String title;
    public String content;
    public String uri;
    public String link;
    public String path;

    /**
     * Each instance gets its own new LiveShareData.
     */
    public LiveShareData mShareDesc =new LiveShareData();

}
