// Stand-in for the Weibo SDK (old API): com.sina.weibo.sdk.api.share.IWeiboHandler (receives share results).
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse response);
    }
}
