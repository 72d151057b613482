// Stand-in for the Weibo SDK (old API): com.sina.weibo.sdk.api.share.BaseResponse (result of a share).
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String errMsg;
}
