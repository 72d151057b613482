/*
 * Holds one mutable static theme value, which is zero until some code assigns it.
 */
package cn.peldarel.baobao.sdk;

public class BaobaoSdkConfig {
    public static int THEME_NEW_LIGHT;
}
