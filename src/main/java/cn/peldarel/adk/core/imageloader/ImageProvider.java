/*
 * Implemented by list items so LoadImageHelper can read their image URLs, suffix set and optional
 * display options.
 */
package cn.peldarel.adk.core.imageloader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.LinkedList;

public interface ImageProvider {
    
    public LinkedList<String> getImageUrls();
    
    public SuffixData getSuffixData();
    
    public DisplayImageOptions getDispOptiont();
}
