/*
 * All ten ids, 0 through 9, are distinct. The annotation is dropped after compilation.
 */
package cn.peldarel.oauth.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.jvm.JvmField;

/**
 * Share target ids, and the annotation that marks a platform parameter; 0 is the default.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SharePlatform {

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

    int SYS_QZONE = 0x07,
            SYS_WX = 0x08,
            SYS_TIMELINE = 0x09;
}
