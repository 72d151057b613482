/*
 * Splits the image disc cache in two by key: keys ending in one of four listed suffixes go to a
 * big-image cache, and all others go to a small-image cache. Both caches live under the app's own
 * cache directory, share one file-name generator and enforce separate total size limits. put and
 * get route through the same check, so a key is always looked up in the cache it was stored in;
 * clear empties both.
 */
package cn.peldarel.adk.core.imageloader;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.config.Config;

import com.nostra13.universalimageloader.cache.disc.DiscCacheAware;
import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class BBDiscCache implements DiscCacheAware {
    private TotalSizeLimitedDiscCache mSmallImageCache;

    private TotalSizeLimitedDiscCache mBigImageCache;

    public BBDiscCache(FileNameGenerator fileNameGenerator, int maxBigImgSize, int maxSmallImgSize) {

        File smallFilePath = StorageUtils.getOwnCacheDirectory(TbadkApplication.getInst()
                .getApplicationContext(), Config.getTempDirName() + "/image/small");

        File bigFilePath = StorageUtils.getOwnCacheDirectory(TbadkApplication.getInst()
                .getApplicationContext(), Config.getTempDirName() + "/image/big");

        // Each limit is a byte total for its own directory, so files in one cache never count
        // against the other.
        mBigImageCache = new TotalSizeLimitedDiscCache(bigFilePath, fileNameGenerator, maxBigImgSize);
        mSmallImageCache = new TotalSizeLimitedDiscCache(smallFilePath, fileNameGenerator, maxSmallImgSize);
    }

    @Override
    public void put(String id, File srcFile) {
        getCache(id).put(id, srcFile);
    }

    @Override
    public File get(String key) {
        return getCache(key).get(key);
    }

    @Override
    public void clear() {
        mBigImageCache.clear();
        mSmallImageCache.clear();
    }

    private DiscCacheAware getCache(String key) {
        boolean isBigImage = key.endsWith("!wbigss")
                || key.endsWith("!wbig")
                || key.endsWith("!wmid")
                || key.endsWith("!wmidss");

        return isBigImage ? mBigImageCache : mSmallImageCache;
    }
}
