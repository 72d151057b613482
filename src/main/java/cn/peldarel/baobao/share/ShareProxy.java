package cn.peldarel.baobao.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.peldarel.adk.R;
import cn.peldarel.adk.data.ShareData;
import cn.peldarel.adk.share.IShareListener;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.sync.SysInit;
import cn.peldarel.baobao.sync.data.ShareSyncData;
import cn.peldarel.oauth.bean.ShareItem;
import cn.peldarel.oauth.login.OauthStatus;
import cn.peldarel.oauth.share.RxShare;
import cn.peldarel.oauth.share.SharePlatform;

import com.umeng.analytics.MobclickAgent;

/**
 * A screen's share manager: shares what setShareData gave it, else the app's configured share
 * (SysInit), through RxShare, and passes the screen's new intents and results on to it. The from
 * tag names the screen in the share event.
 */
public class ShareProxy {

    /** A screen that owns a share manager, so the dialogs it opens share through the same one. */
    public interface IShareMangerProvider {
        ShareProxy getShareMananger();
    }

    private final Context mContext;
    private String mFrom;
    private ShareSyncData mShareData = null;
    private IShareListener mShareListener = null;

    private ShareProxy(Context context, String from) {
        mContext = context;
        mFrom = from;
    }

    public static ShareProxy createManager(Context context, String from) {
        return new ShareProxy(context, from);
    }

    public void setFrom(String from) {
        if (from != null) {
            mFrom = from;
        }
    }

    public void setShareData(ShareSyncData shareData) {
        mShareData = shareData;
    }

    /** A listener set here hears the share results in place of the toasts. */
    public void setShareListener(IShareListener listener) {
        mShareListener = listener;
    }

    /** Returns false when nothing can be shared from this context. */
    public boolean shareToQZone(Context context, String from) {
        setFrom(from);
        return share(context, shareItem(SharePlatform.QZONE), SharePlatform.QZONE);
    }

    public boolean shareToWeiXinTimeLine(String from) {
        setFrom(from);
        return share(mContext, shareItem(SharePlatform.WX_TIMELINE), SharePlatform.WX_TIMELINE);
    }

    /** Shares one target's item of a share view on that target's platform. */
    public boolean share(Context context, cn.peldarel.baobao.share.ShareData data, int platform) {
        return data != null && share(context,
                new ShareItem(data.link, data.title, data.content, data.picUrl, data.bm), platform);
    }

    public void handleNewIntent(Intent intent) {
        if (intent != null) {
            RxShare.INSTANCE.handleResult(Activity.RESULT_OK, Activity.RESULT_OK, intent);
        }
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        RxShare.INSTANCE.handleResult(requestCode, resultCode, data);
    }

    private boolean share(Context context, ShareItem item, int platform) {
        if (!(context instanceof Activity) || item == null) {
            return false;
        }
        final Context appContext = context.getApplicationContext();
        final IShareListener listener = mShareListener;
        MobclickAgent.onEvent(appContext, mFrom);
        RxShare.INSTANCE.share((Activity) context, item, platform).subscribe(result -> {
            if (listener != null) {
                if (result.getStatus() == OauthStatus.SUCCESS) {
                    listener.onShareSuccess();
                } else if (result.getStatus() == OauthStatus.CANCEL) {
                    listener.onShareCancel();
                } else {
                    listener.onShareFailure();
                }
            } else if (result.getStatus() == OauthStatus.SUCCESS) {
                BdUtilHelper.showToast(appContext, appContext.getString(R.string.share_success));
            } else if (result.getStatus() != OauthStatus.CANCEL) {
                BdUtilHelper.showToast(appContext, appContext.getString(R.string.share_fail));
            }
        }, Throwable::printStackTrace);
        return true;
    }

    /**
     * The share data set on this manager, with the text for the platform (common when it has
     * none); else the configured share for the platform.
     */
    private ShareItem shareItem(int platform) {
        if (mShareData != null) {
            ShareSyncData.ShareDescData desc = mShareData.shareDesc;
            String text = desc == null ? null
                    : platform == SharePlatform.QZONE ? desc.qzone : desc.moments;
            if (text == null && desc != null) {
                text = desc.common;
            }
            return new ShareItem(mShareData.url, text, text,
                    mShareData.mHasImg ? mShareData.shareImgUrl : null,
                    mShareData.mHasImg ? mShareData.shareBitmap : null);
        }
        ShareData share = SysInit.INSTANCE.getShare();
        if (share == null) {
            return null;
        }
        return platform == SharePlatform.QZONE ? share.getQzone() : share.getMoments();
    }
}
