// Stand-in for the Weibo SDK: com.sina.weibo.sdk.openapi.SdkListener (result of registerApp).
package com.sina.weibo.sdk.openapi;

public interface SdkListener {
    void onInitSuccess();

    void onInitFailure(Exception e);
}
