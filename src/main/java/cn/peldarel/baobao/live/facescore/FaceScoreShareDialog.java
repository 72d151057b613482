/*
 * Activity shown as a share dialog for a face-test result. start passes serializable share data
 * and a source code, and the static sharedBitmap, set before launch, is attached to every platform
 * entry and cleared on destroy. In share mode 0 the activity shares through ShareManager itself
 * and gathers results from WeChat, Weibo and QQ; a reported success in the shown WeChat or Weibo
 * callbacks requests a reward. In any other mode each platform tap instead posts the data on the
 * EventBus and closes the dialog.
 */
package cn.peldarel.baobao.live.facescore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.base.mananger.AccountManager;
import cn.peldarel.adk.core.image.ImageDisplayOptions;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adk.data.ShareBbidData;
import cn.peldarel.adk.event.EventMessage;
import cn.peldarel.baobao.live.LayoutRes;
import cn.peldarel.baobao.live.LiveId;
import cn.peldarel.baobao.live.LiveString;
import cn.peldarel.baobao.share.ShareManager;
import cn.peldarel.baobao.wxapi.WXEntryActivity;
import cn.peldarel.baobao.wxapi.WeixinCallback;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.constant.WBConstants;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class FaceScoreShareDialog extends BaseActivity implements WeixinCallback, IWeiboHandler.Response {

	ShareBbidData shareData;
	ShareManager shareManager;
	/**
	 * Static so the caller can hand over a bitmap without putting it in the intent; it must be
	 * assigned before start and is nulled in onDestroy.
	 */
	public static Bitmap sharedBitmap;
	private TextView shareQqFriendView;
	private TextView shareQzoneView;
	private TextView shareWeixinFriendView;
	private TextView shareWeixinView;
	private TextView shareWeiboView;
	private TextView shareCopyView;
	private View closeView;
	private int from = -1;
	private int pendingType = -1;
	private boolean sharing = false;

	/**
	 * act must be an Activity because of the cast below; overridePendingTransition(0, 0)
	 * suppresses the open animation.
	 */
	public static void start(Context act, Serializable data, int from) {
		Intent intent = new Intent(act, FaceScoreShareDialog.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("data", data);
		intent.putExtra("from", from);
		act.startActivity(intent);
		((Activity) act).overridePendingTransition(0, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initData();
	}

	private void initData() {
		// The extra must be a ShareBbidData whose five platform entries are all non-null, since
		// each receives the shared bitmap.
		shareData = (ShareBbidData) getIntent().getSerializableExtra("data");
		shareData.weixin.bm = sharedBitmap;
		shareData.qq.bm = sharedBitmap;
		shareData.moments.bm = sharedBitmap;
		shareData.qzone.bm = sharedBitmap;
		shareData.weibo.bm = sharedBitmap;
		// ShareManager and the WeChat callback exist only in mode 0; in other modes the tap
		// handlers return through postShareEvent before touching shareManager.
		if (AccountManager.getInstance().getShareMode() == 0) {
			WXEntryActivity.setCallback(this);
			shareManager = new ShareManager(this, qqListener);
		}
		setContentView(LayoutRes.share_dialog_content_face_test);
		initViews();
		// This runs after initViews because initViews is what assigns closeView.
		closeView.setVisibility(View.VISIBLE);
	}

	private void initViews() {
		closeView = findViewById(LiveId.close);
		closeView.setOnClickListener(this);
		shareWeixinFriendView = findViewById(LiveId.share_weixin_friend_view);
		shareWeixinFriendView.setOnClickListener(this);
		shareWeixinView = findViewById(LiveId.share_weixin_view);
		shareWeixinView.setOnClickListener(this);
		shareWeiboView = findViewById(LiveId.share_weibo_view);
		shareWeiboView.setOnClickListener(this);
		shareQqFriendView = findViewById(LiveId.share_qq_friend_view);
		shareQqFriendView.setOnClickListener(this);
		shareQzoneView = findViewById(LiveId.share_qzone_view);
		shareQzoneView.setOnClickListener(this);
		shareCopyView = findViewById(LiveId.share_copy_view);
		shareCopyView.setVisibility(View.INVISIBLE);
	}

	public void requestShareReward() {
		// uId stays empty when no user or user base is available; the remaining parameters are
		// fixed values.
		String uId="";
		if(AccountManager.getInstance().getUser()!=null && AccountManager.getInstance().getUser().userBase!=null){
			uId=AccountManager.getInstance().getUser().userBase.uId;
		}
		BBBaseHttpMessage msg = new BBBaseHttpMessage(1035024);
		msg.addParam("uId", uId);
		msg.addParam("pId", Integer.valueOf(1));
		msg.addParam("sId", Integer.valueOf(1));
		sendMessage(msg);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (shareManager != null) {
			// Intents redelivered to this activity go to ShareManager when it exists.
			shareManager.handleIntent(intent);
		}
	}

	@Override
	public void onClick(View v) {
		// isShare stays true unless close is tapped or a ShareManager call returns false, and only
		// then is the dialog finished. A platform tap with null shareData does nothing and leaves
		// the dialog open.
		boolean isShare = true;
		if (v == closeView) {
			isShare = false;
		} else if (v == shareWeixinView) {
			if (shareData == null) {
				return;
			}
			// type is set before postShareEvent so a posted event carries the chosen platform code
			// (0 to 4).
			shareData.type = 0;
			if (postShareEvent()) {
				return;
			}
			sharing = true;
			showLoadingDialog();
			// With a picture URL the image is loaded asynchronously and the listener takes over;
			// otherwise the share call runs at once and the loading dialog is dismissed right
			// away.
			if (StringHelper.isNotEmpty(shareData.weixin.picUrl)) {
				ImageLoader.getInstance().loadImage(shareData.weixin.picUrl, ImageDisplayOptions.defaultOptions,
						new WeixinImageLoadListener(this));
			} else {
				shareManager.shareToWeixin(shareData.weixin);
				dismissLoadingDialog();
			}
		} else if (v == shareWeixinFriendView) {
			sharing = true;
			if (shareData != null) {
				shareData.type = 1;
				if (postShareEvent()) {
					return;
				}
				isShare = shareManager.shareToMoments(shareData.moments);
			}
		} else if (v == shareWeiboView) {
			if (shareData != null && StringHelper.isNotEmpty(shareData.weibo.picUrl)) {
				shareData.type = 2;
				if (postShareEvent()) {
					return;
				}
				showLoadingDialog();
				ImageLoader.getInstance().loadImage(shareData.weibo.picUrl, new WeiboImageLoadListener(this));
			} else if (shareData != null) {
				shareData.type = 2;
				if (postShareEvent()) {
					return;
				}
				showLoadingDialog();
				shareManager.shareToWeibo(shareData.weibo);
				dismissLoadingDialog();
			}
		} else if (v == shareQqFriendView) {
			if (shareData != null) {
				shareData.type = 3;
				if (postShareEvent()) {
					return;
				}
				isShare = shareManager.shareToQq(shareData.qq);
			}
		} else if (v == shareQzoneView) {
			if (shareData != null) {
				shareData.type = 4;
				if (postShareEvent()) {
					return;
				}
				isShare = shareManager.shareToQzone(shareData.qzone);
			}
		}
		if (!isShare) {
			finish();
		}
	}

	// When sharing is not handled here, hand the share data to the event bus and close.
	private boolean postShareEvent() {
		// This returns true only when share mode is not 0, and by then finish has already been
		// called, so callers must return immediately.
		boolean ret;
		if (AccountManager.getInstance().getShareMode() == 0) {
			ret = false;
		} else {
			EventMessage msg = new EventMessage(4001, this);
			msg.from = from;
			msg.data = shareData;
			EventBus.getDefault().post(msg);
			finish();
			ret = true;
		}
		return ret;
	}

	/**
	 * Field initializers run at construction, before onCreate, so this listener already exists
	 * when initData passes it to ShareManager.
	 */
	private IUiListener qqListener = new QqShareListener(this);

	@Override
	public void onResponse(BaseResponse baseResponse) {
		String msg = "";
		// Only ERR_OK sets RESULT_OK and requests the reward; cancel and failure set
		// RESULT_CANCELED.
		switch (baseResponse.errCode) {
			case WBConstants.ErrorCode.ERR_OK:
				setResult(RESULT_OK);
				requestShareReward();
				msg = getResources().getString(LiveString.share_success);
				break;
			case WBConstants.ErrorCode.ERR_CANCEL:
				setResult(RESULT_CANCELED);
				msg = getResources().getString(LiveString.share_cancel);
				break;
			case WBConstants.ErrorCode.ERR_FAIL:
				setResult(RESULT_CANCELED);
				msg = getResources().getString(LiveString.share_fail);
				break;
		}
		showToast(msg);
	}

	@Override
	public void onWeixinResponse(BaseResp resp) {
		// Only send-message responses are handled: 0 counts as success and requests the reward, -2
		// as cancel and -1 as failure; other codes show nothing.
		if (resp instanceof SendMessageToWX.Resp) {
			SendMessageToWX.Resp r = (SendMessageToWX.Resp) resp;
			if (r.errCode == 0) {
				showToastRes(LiveString.share_success);
				requestShareReward();
			} else if (r.errCode == -2) {
				showToastRes(LiveString.share_cancel);
			} else if (r.errCode == -1) {
				showToastRes(LiveString.share_fail);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result is forwarded to ShareManager and to the Tencent SDK so qqListener receives
		// the QQ outcome.
		shareManager.onActivityResult(requestCode, resultCode, data);
		Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the static bitmap, so the next start needs it assigned again.
		sharedBitmap = null;
	}
}
