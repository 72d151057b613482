/*
 * Sends text and a link from a web page to the share layer. The constructor builds one ShareProxy
 * tagged with the "webview" source. Each dealShare call fills fresh share data and posts it
 * through that proxy with shareToWeiXinTimeLine.
 */
package cn.peldarel.baobao.jsbrage;

import android.content.Context;

import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.baobao.share.ShareProxy;
import cn.peldarel.baobao.sync.data.ShareSyncData;

public class ShareBriage {

    private String FROM = "webview";

    private Context mContext = null;
    private ShareProxy mManager = null;

    public ShareBriage(Context context) {
        mContext = context;
        mManager = ShareProxy.createManager(mContext, FROM);
    }

    public ShareProxy getShareMananger() {
        return mManager;
    }

    public void dealShare(String content, String url) {
        BdLog.i("SHARE" + content + url);
        ShareSyncData mShareData = new ShareSyncData();
        mShareData.shareDesc.common = content;
        mShareData.url = url;
        // No image goes with the share, and the log line above joins content and url with no
        // separator.
        mShareData.mHasImg = false;
        mManager.setShareData(mShareData);
        mManager.shareToWeiXinTimeLine(FROM);
    }
}
