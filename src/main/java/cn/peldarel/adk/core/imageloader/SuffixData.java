package cn.peldarel.adk.core.imageloader;

/**
 * The URL suffixes that ask the image server for a sized picture: a larger one on Wi-Fi, a
 * smaller one on a mobile network.
 */
public class SuffixData extends cn.peldarel.adk.core.image.ImageSuffix {
    public String SUFFIX_WIFI;
    public String SUFFIX_3G;

    public SuffixData(String wifiSuffix, String mobileSuffix) {
        super(wifiSuffix, mobileSuffix);
        SUFFIX_WIFI = wifiSuffix;
        SUFFIX_3G = mobileSuffix;
    }
}
