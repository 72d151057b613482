/*
 * Screen for posting a punch based on a PunchTemplate taken from the launching intent. Without a
 * picture, a post tap calls PunchModel.addPunch directly. With a picture, it first uploads through
 * CommonPicMoudel; the command 1007004 response then calls addPunch with the returned URL and the
 * request's width and height. The command 1027004 response closes the screen. Picture and portrait
 * taps launch pickers whose results arrive in onActivityResult under request codes 18, 19 and 20.
 */
package cn.peldarel.baobao.punchcard.post;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.BdFileHelper;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.BBUtilHelper;
import cn.peldarel.baobao.chat.msg.message.UploadPicReqMessage;
import cn.peldarel.baobao.chat.msg.message.UploadPicResMessage;
import cn.peldarel.baobao.common.CommonPicMoudel;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.EditPortraitActivity;
import cn.peldarel.baobao.punchcard.PunchModel;
import cn.peldarel.baobao.punchcard.data.PunchTemplate;

import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class PunchPostActivity extends BaseActivity {

	private PunchPostView mView = null;

	private PunchModel mModel = null;
	
	/**
	 * Combined with the current time in milliseconds to form a file name such as pic_<millis>.jpg.
	 */
	private static final String PATH_PIC = "pic_";

	/**
	 * Kept so that onActivityResult can fall back to this file when the picker returns no data
	 * URI.
	 */
	private String mPath = null;
	
	private PunchTemplate mPunchTempData;
	private CommonPicMoudel mPicModel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mView = new PunchPostView(this);
		setContentView(mView.getRootView());
		
		// The intent data must be a PunchTemplate, since setData reads its title and iconUrl
		// immediately.
		this.mPunchTempData = (PunchTemplate) getIntentData();
		mView.setData(mPunchTempData);
		
		mModel = new PunchModel();
		mModel.setUniqueId(getUniqueId());

        mPicModel = new CommonPicMoudel();
        mPicModel.setUniqueId(getUniqueId());
		
		// One listener handles both the punch-add and the picture-upload command and branches on
		// getCmd.
		registerListener(1027004, mHttpListener);
		registerListener(1007004, mHttpListener);
		
	}

	/**
	 * Reloads the stored portrait each time the screen returns to the foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mView.refreshPortrait();
	}
	
	@Override
	public void onClick(View v) {
		if(v == mView.getPostView()){
			
			String content = mView.getContent();
			Uri path = mView.getPicPath();
			// The progress bar appears only when the model accepts the request by returning true.
			// The listener hides it on any response.
			if(path != null){
                if (mPicModel.uploadPic(path, 0)) {
                    showProgressBar();
                }
			}else if (mModel.addPunch(mPunchTempData, content, null, 0, 0)) {
                showProgressBar();
			}
			
		}else if(v == mView.getUploadImage()){
			mView.hideSoftKey();
			// Tapping an already chosen picture opens the preview mask instead of choosing again.
			if(mView.getPicPath() != null){
				mView.showBigPic();
			}else{
				MobclickAgent.onEvent(TbadkApplication.getInst(), "punch_add_pic");
				mPath = PATH_PIC + System.currentTimeMillis() + ".jpg";
				BBUtilHelper.showPicSel(this, this, 18, mPath);
			}
		}else if(v == mView.getPortrait()){
			// The first tap stores a flag and shows a notice dialog whose OK action opens the
			// image picker. Later taps find the flag set and open the picker directly.
			if(BBAccountMananger.sharedInstance().getFriendPortraitTip()!=null){
				BdUtilHelper.startImagePicker(this, 19);
			}else{
				BBAccountMananger.sharedInstance().setFriendPortraitTip("YES");
				DialogHelper.showOkDialog(this, "新头像不会给陌生人看，仅对好友可见。", new Runnable() {
					@Override
					public void run() {
						BdUtilHelper.startImagePicker(PunchPostActivity.this, 19);
					}
				});
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && mView.checkBack()) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			Uri uri = null;
			switch (requestCode) {
			// Prefers the URI the picker returned. Without one, it falls back to the file at mPath
			// if that file exists. If neither yields a URI, a failure toast is shown.
			case 18: {
				if (data != null && data.getData() != null) {
					uri = data.getData();
				} else if (StringHelper.checkString(mPath)) {
					File file = BdFileHelper.getFile(mPath);
					if (file.exists()) {
						uri = Uri.fromFile(file);
					}
				}
				if (uri != null) {
					mView.setImage(uri);
				} else {
					showToast("图片载入失败");
				}
			}
				break;
				// A picked portrait goes to EditPortraitActivity with request code 20. When the
				// picker returns no data, nothing happens.
				case 19:{
					if (data != null && data.getData() != null) {
						uri = data.getData();
						if (uri != null) {
							EditPortraitActivity.startActivityForResult(this, uri, 20, 2);
						} else {
							showToast("图片载入失败");
						}
					}
				}
					break;
				// Returning from the portrait editor reloads the portrait.
				case 20:
					mView.refreshPortrait();
					break;
			default:
				break;
			}
		}
	}

	private HttpMessageListener mHttpListener = new HttpMessageListener(0) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			// Hidden for every response, error or not; shown again if a finished upload leads to
			// an accepted addPunch call.
			hideProgressBar();
			if (responsedMessage.hasError()) {
				showToast(responsedMessage.getErrorString());
			} else {
				switch (responsedMessage.getCmd()) {
				case 1007004: {
					UploadPicResMessage uploadRes = (UploadPicResMessage) responsedMessage;
                    UploadPicReqMessage requestMessage = (UploadPicReqMessage) uploadRes.getOrginalMessage();
					// The listener acts only on an upload whose request tag equals this activity's
					// unique id, the same id given to both models.
					int id = requestMessage.getTag();
					if (id == getUniqueId()) {
                        String url = uploadRes.getData();
                        String content = mView.getContent();
                        // The text is read again here, so edits made while the upload was running
                        // are included in the post.
                        if (mModel.addPunch(mPunchTempData, content, url, requestMessage.width, requestMessage.height)) {
                            showProgressBar();
                        }
					}
				}
					break;
				case 1027004:
					finish();
					break;
				default:
					break;
				}
			}
		}
	};
	
}
