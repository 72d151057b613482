package cn.peldarel.baobao.common.widget;

import android.view.View;

import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.oauth.share.SharePlatform;

/**
 * Clicks on a CommonShareView's targets. The host hears every click first (a null dialog and -1);
 * a share target then shares its item (the order of setShareData: qq, weixin, moments, qzone,
 * weibo) through the view's share manager, and the copy target copies the view's copy text.
 */
class ShareClickListener implements View.OnClickListener {

    private static final int[] PLATFORMS = {SharePlatform.QQ, SharePlatform.WX,
            SharePlatform.WX_TIMELINE, SharePlatform.QZONE, SharePlatform.WEIBO};

    private final CommonShareView mShareView;

    ShareClickListener(CommonShareView shareView) {
        mShareView = shareView;
    }

    @Override
    public void onClick(View v) {
        if (mShareView.outerClickListener != null) {
            mShareView.outerClickListener.onClick(null, -1);
        }
        if (v == mShareView.copyView) {
            if (mShareView.copyContent != null) {
                BdUtilHelper.copyToClipboard(mShareView.copyContent, v.getContext());
            }
            return;
        }
        View[] targets = {mShareView.qqFriendView, mShareView.weixinView,
                mShareView.weixinFriendView, mShareView.qzoneView, mShareView.weiboView};
        for (int i = 0; i < targets.length; i++) {
            if (v == targets[i] && mShareView.shareItems != null) {
                mShareView.shareController.share(v.getContext(), mShareView.shareItems[i], PLATFORMS[i]);
            }
        }
    }
}
