/*
 * Serializable holder of a local path, share data and a back flag; these default to null, null and
 * false.
 */
package cn.peldarel.baobao.live.data;

import cn.peldarel.adk.data.ShareData;

import java.io.Serializable;

public class LivingPreviewData implements Serializable {
    public String local_path=null;
    public ShareData share=null;
    public boolean toBack=false;
}
