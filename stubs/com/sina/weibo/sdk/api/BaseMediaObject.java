// Stand-in for the Weibo SDK: com.sina.weibo.sdk.api.BaseMediaObject (common fields of shared content).
package com.sina.weibo.sdk.api;

public abstract class BaseMediaObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
}
