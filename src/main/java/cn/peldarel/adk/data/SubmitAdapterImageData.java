/*
 * Serializable wrapper holding a PicInfoData page and the isTc flag.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class SubmitAdapterImageData implements Serializable {

    private static final long serialVersionUID = 5715684328173364958L;
    public PicInfoData picList;
    //1 表示可以吐槽
    public int isTc;

}
