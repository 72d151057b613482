// Stand-in for the Weibo SDK: com.sina.weibo.sdk.api.WeiboMultiMessage (one share: text, picture and/or media).
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public BaseMediaObject mediaObject;
}
