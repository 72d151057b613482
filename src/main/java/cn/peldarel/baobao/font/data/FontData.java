/*
 * Describes one downloadable font, with its preview picture URL, file URL, MD5 and a download
 * state. It exposes the preview picture to the image-loading interface.
 */
package cn.peldarel.baobao.font.data;

import cn.peldarel.adk.core.image.ImageDataProvider;
import cn.peldarel.adk.core.imageloader.SuffixData;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.util.LinkedList;

public class FontData implements ImageDataProvider, Serializable {

    private static final long serialVersionUID = 8199786530746605322L;
    public String fileNamePicUrl;
    public String filePostScriptName;
    public String fileName;
    public String fileUrl;
    public String fileMd5;
    /**
     * Starts at STATE_UN_DOWNLOAD (0); the constants below give the values 0, 1 and 2.
     */
    public int mState = STATE_UN_DOWNLOAD;
    public static final int STATE_UN_DOWNLOAD = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_HAS_DOWNLOADED = 2;

    @Override
    public LinkedList<String> getImageUrls() {
        // The list always has exactly one entry, even when fileNamePicUrl is null.
        LinkedList<String> strs = new LinkedList<String>();
        strs.add(fileNamePicUrl);
        return strs;
    }

    @Override
    public SuffixData getSuffixData() {
        // No suffix data or display options are supplied for fonts; both getters return null.
        return null;
    }

    @Override
    public DisplayImageOptions getDispOption() {
        return null;
    }

}
