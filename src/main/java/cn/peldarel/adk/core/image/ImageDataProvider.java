package cn.peldarel.adk.core.image;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.LinkedList;

import cn.peldarel.adk.core.imageloader.SuffixData;

/**
 * A list item whose pictures are loaded for it: their URLs, the size suffixes to add and the
 * display options (null for the defaults).
 */
public interface ImageDataProvider {
    LinkedList<String> getImageUrls();

    SuffixData getSuffixData();

    DisplayImageOptions getDispOption();
}
