package cn.peldarel.adk.core.image;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import cn.peldarel.adk.R;
import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.imageloader.SuffixData;

/**
 * Image settings of the chat list: portrait size suffixes and the default display options
 * (cached in memory and on disk).
 */
public final class ImageConfig {
    private ImageConfig() {
    }

    public static final SuffixData CHAT_SUFFIX = new SuffixData(
            TbadkApplication.getInstance().getString(R.string.suffix_portrait_mid),
            TbadkApplication.getInstance().getString(R.string.suffix_portrait_small));

    public static final DisplayImageOptions DEFAULT_OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisc(true)
            .build();
}
