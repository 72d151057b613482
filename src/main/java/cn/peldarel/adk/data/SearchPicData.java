package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * Search result wrapping a page of pictures.
 */
public class SearchPicData implements Serializable {
    public PicList picList;
}
