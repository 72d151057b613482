// Stand-in for Universal Image Loader 1.8's DiscCacheAware (gone from the 1.9.5 jar the build uses): a disc cache keyed by image id.
package com.nostra13.universalimageloader.cache.disc;

import java.io.File;

public interface DiscCacheAware {

    /** Records that the file for this key (as given by get) now holds the image. */
    void put(String key, File file);

    /** The file the image of this key is (or will be) stored in. */
    File get(String key);

    void clear();
}
