/*
 * Serializable holder of three app id and key strings, with no behavior.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class BuildConfigInfo implements Serializable {
    public String qqAppId;
    public String weixinAppId;
    public String weiboApiKey;
}
