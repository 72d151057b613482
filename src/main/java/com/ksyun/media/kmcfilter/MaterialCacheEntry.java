package com.ksyun.media.kmcfilter;

/**
 * A fetched material and whether (and where) its file has been downloaded.
 */
class MaterialCacheEntry {
    KMCArMaterial material;
    boolean downloaded;
    String localPath;
}
