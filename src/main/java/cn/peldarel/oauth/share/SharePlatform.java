package cn.peldarel.oauth.share;

import kotlin.jvm.JvmField;

/**
 * Share target ids; 0 is the default, 1 to 6 are public fields, and 7 to 9 are reached only
 * through the getters.
 */
public final class SharePlatform {

    private SharePlatform() {
    }

    public static final SharePlatform INSTANCE = new SharePlatform();

    public final static @JvmField
    int DEFAULT = 0x00;

    public final static @JvmField
    int WX = 0x01;

    public final static @JvmField
    int WX_TIMELINE = 0x02;

    public final static @JvmField
    int QZONE = 0x03;

    public final static @JvmField
    int QQ = 0x04;

    public final static @JvmField
    int WEIBO = 0x05;

    public final static @JvmField
    int SYS_QQ = 0x06;

    private static final int SYS_QZONE = 0x07,
            SYS_WX = 0x08,
            SYS_TIMELINE = 0x09;

    public final int getSYS_QZONE() {
        return SYS_QZONE;
    }

    public final int getSYS_TIMELINE() {
        return SYS_TIMELINE;
    }

    public final int getSYS_WX() {
        return SYS_WX;
    }
}
