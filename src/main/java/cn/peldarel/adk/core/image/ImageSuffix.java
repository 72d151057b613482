package cn.peldarel.adk.core.image;

/**
 * The URL suffixes that ask the image server for a sized picture: wifiSuffix on Wi-Fi,
 * mobileSuffix on a mobile network.
 */
public class ImageSuffix {
    public String wifiSuffix;
    public String mobileSuffix;

    public ImageSuffix(String wifiSuffix, String mobileSuffix) {
        this.wifiSuffix = wifiSuffix;
        this.mobileSuffix = mobileSuffix;
    }
}
