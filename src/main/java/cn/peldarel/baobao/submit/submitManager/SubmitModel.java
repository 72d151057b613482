/*
 * Sends a submission in two steps and routes the server replies. sendItemHandle uploads the image
 * bytes; when the upload reply for this model's unique id succeeds, the returned data becomes
 * mPickey and submitRequestHandle sends the main item. Failed uploads or posts are added to
 * SubmitQueueManager's retry queue, while replies to retried sends clear or advance that queue.
 * Listeners are registered in the constructor and removed by unRegisterListener when the owning
 * activity is done; the upload and commit listeners also remove themselves after a success. Other
 * listeners forward position-sync and adapter-image replies to the callback and record the stag
 * usage count.
 */
package cn.peldarel.baobao.submit.submitManager;

import android.os.Handler;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.BaseModel;
import cn.peldarel.adk.base.message.SyncPositionRsponseMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.lib.util.BdLog;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.baobao.setting.SettingManager;
import cn.peldarel.baobao.stag.message.StagWhisperResponsedMessage;
import cn.peldarel.baobao.submit.submitManager.message.SubmitAdapterImageRequest;
import cn.peldarel.baobao.submit.submitManager.message.SubmitAdapterImageResponse;
import cn.peldarel.baobao.submit.submitManager.message.SubmitRequestMessage;
import cn.peldarel.baobao.submit.submitManager.message.SubmitResponsedMessage;
import cn.peldarel.baobao.submit.submitManager.message.SubmitUploadImgRequestMessage;
import cn.peldarel.baobao.submit.submitManager.message.SubmitUploadImgResponsedMessage;
import cn.peldarel.baobao.switcher.SwitcherManager;

/***
 * 对提交，广告语发包处理
 */
public class SubmitModel extends BaseModel {
	/**
	 * Both methods are invoked from the listeners' onMessage, and neither is called while no
	 * callback has been set.
	 */
	public interface SubmitRspCallback {
		void submitAdapterImgRspCallback(SubmitAdapterImageResponse ResponsedMessage);
		void submitSyncPosRspCallback(SyncPositionRsponseMessage rsp);
	}
	
	private SubmitRspCallback mSubmitRspCallback;
	private int mStagNum = 0;
	/**
	 * 位置同步侦听器
	 */
	private HttpMessageListener mSyncPosListener = new HttpMessageListener(1004004) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			if (responsedMessage instanceof SyncPositionRsponseMessage) {
				SyncPositionRsponseMessage syncPosResponsedMessage = (SyncPositionRsponseMessage) responsedMessage;
				if (mSubmitRspCallback != null) {
					mSubmitRspCallback.submitSyncPosRspCallback(syncPosResponsedMessage);	
				}
			}
		}
	};
	
	/**
	 * 广告语发包侦听器
	 */
	private HttpMessageListener mAdapterImageListener = new HttpMessageListener(1004001) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			if (responsedMessage instanceof SubmitAdapterImageResponse) {
				if (responsedMessage.hasError()) {
					BdUtilHelper.showToast(TbadkApplication.getInst(), responsedMessage.getErrorString());
				}
				SubmitAdapterImageResponse adapterImageResponsedMessage = (SubmitAdapterImageResponse) responsedMessage;
				if (mSubmitRspCallback != null) {
					mSubmitRspCallback.submitAdapterImgRspCallback(adapterImageResponsedMessage);	
				}
			}
		}
	};

	/**
	 * 相关性匹配监听器
	 */
	private HttpMessageListener mRelateListener = new HttpMessageListener(1017004) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			if (responsedMessage instanceof StagWhisperResponsedMessage) {
				StagWhisperResponsedMessage rsp = (StagWhisperResponsedMessage) responsedMessage;
				// mStagNum is updated only when stagInfo is present, so otherwise matchNum keeps
				// returning the previous count.
				if (rsp.getData().stagInfo != null) {
					mStagNum = rsp.getData().stagInfo.usedNum;
				}
			}
		}
	};
	
	/**
	 * 上传图片侦听器
	 */
	private HttpMessageListener mUploadListener = new HttpMessageListener(1004003) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			if (responsedMessage instanceof SubmitUploadImgResponsedMessage) {
				SubmitUploadImgResponsedMessage ResponsedMessage = (SubmitUploadImgResponsedMessage) responsedMessage;
				SubmitUploadImgRequestMessage requestMessage  = (SubmitUploadImgRequestMessage) ResponsedMessage.getOrginalMessage();
				// On failure a retry send clears isSending; otherwise the model of the matching
				// activity queues the item.
				if (ResponsedMessage.hasError()) {
					// 记录到队列中
					if (requestMessage.getRetryFlag()) {
						SubmitQueueManager.sharedInstance().reSendFailedhandle();
					} else if (requestMessage.getuniqueID() == mActivityUniqueID) {
						SubmitQueueManager.sharedInstance().addRetryItem(requestMessage.getSubmitItemData());
					}
				} else {
					int uniID = requestMessage.getuniqueID();
					// Example: a request built from an item with mUniqueID 42 is acted on only by
					// the SubmitModel created with uID 42.
					if (uniID == mActivityUniqueID) {
						SubmitData data = requestMessage.getSubmitItemData();
						// The reply data becomes mPickey, which submitRequestHandle requires to be
						// non-empty before it sends anything.
						data.mPickey = ResponsedMessage.getData();
						if (requestMessage.getRetryFlag()) {
							sendRetryMainItem(data);
						} else {
							submitRequestHandle(data);
						}
						// Posting defers the removal until after this callback returns, and new
						// Handler() needs a Looper on the delivering thread. After the removal,
						// this model no longer receives upload replies.
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								MessageManager.getInstance().unRegisterListener(mUploadListener);
							}
						});	
					}
				}
			}
		}
	};
	
	/**
	 * 提交内容侦听器
	 */
	private HttpMessageListener mCommitListener = new HttpMessageListener(1004002) {
		@Override
		public void onMessage(HttpResponsedMessage responsedMessage) {
			if (responsedMessage instanceof SubmitResponsedMessage) {
				SubmitResponsedMessage ResponsedMessage = (SubmitResponsedMessage) responsedMessage;
				SubmitRequestMessage requestMessage  = (SubmitRequestMessage) ResponsedMessage.getOrginalMessage();
				// Same failure handling as uploads: clear isSending for retries, otherwise the
				// matching model queues the item.
				if (responsedMessage.hasError()) {
					// 记录到队列中
					if (requestMessage.getRetryFlag()) {
						SubmitQueueManager.sharedInstance().reSendFailedhandle();
					} else if (requestMessage.getSubmitItemData().mUniqueID == mActivityUniqueID) {
						SubmitQueueManager.sharedInstance().addRetryItem(requestMessage.getSubmitItemData());
					}
				} else {
					// TODO : 发送广告语成功的解决方案
					if (!SettingManager.getInstance().isHasSendWhisperCard()) {
						// Set on the first successful post only; later successes skip this.
						SettingManager.getInstance().setHasSendWhisperCard(true);	
					}
					if (requestMessage.getRetryFlag()) {
						// A successful retry drops the head of the queue, while a successful
						// first-time send calls run() to start on any queued retries.
						SubmitQueueManager.sharedInstance().reSendFinishHandle();
					} else {
						SubmitQueueManager.sharedInstance().run();
					}
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							MessageManager.getInstance().unRegisterListener(mCommitListener);
						}
					});
				}
			}
		}
	};
	/**
	 * 构造函数里  由这里的参数进行管理 controller 对应的 model  可以用于提供activity进行对应广告语的提交
	 * @param uID unique id 唯一标志 （activity指标)
	 */
	private int mActivityUniqueID;
	/**
	 * uID is compared with each request's unique id in the upload and commit listeners;
	 * SubmitQueueManager passes a time-based value.
	 */
	public SubmitModel(int uID) {
		mActivityUniqueID = uID;
		registerListener();
	}
	
	private void registerListener() {
		MessageManager.getInstance().registerListener(mSyncPosListener);
		MessageManager.getInstance().registerListener(mAdapterImageListener);
		MessageManager.getInstance().registerListener(mUploadListener);
		MessageManager.getInstance().registerListener(mCommitListener);
		// Registered through the inherited registerListener rather than directly on
		// MessageManager.
		registerListener(mRelateListener);
	}
	
	/**
	 * 因为有多个裁剪确认的activity ， 所有在退出activity后， 取消注册提交的侦听器
	 */
	public void unRegisterListener(){
		MessageManager.getInstance().unRegisterListener(mSyncPosListener);
		MessageManager.getInstance().unRegisterListener(mAdapterImageListener);
		MessageManager.getInstance().unRegisterListener(mUploadListener);
		MessageManager.getInstance().unRegisterListener(mCommitListener);
	}
	
	public void setSubmitModelCallback(SubmitRspCallback listener){
		mSubmitRspCallback = listener;
	}
	
	/**
	 * Send request for fake adapter submit . 
	 *
	 * @return false if picDesc is empty, otherwise true
	 */
	public boolean sendAdapterImageRequest(String picDesc, String eventKey,
			String adapterText, String adapterKey) {
		// Example: a picDesc of "" or null returns false and sends nothing, while "hi" sends the
		// request and returns true.
		if (picDesc != null && picDesc.length() != 0) {
			SubmitAdapterImageRequest submitAdapterImageRequest = new SubmitAdapterImageRequest();
			submitAdapterImageRequest.SetSubmitAdapterImageParam(picDesc, eventKey, adapterText, adapterKey);
			MessageManager.getInstance().sendMessage(submitAdapterImageRequest);
			return SwitcherManager.sharedInstance().getRalateOpen() ? true : true;
		} else {
			return false;
		}
	}
	
	/**
	 * 用于发送上次失败条目/第一次跳过裁剪页直接提交的handle
	 * 
	 * @param item
	 */
	public void reSendUploadImageItem(SubmitData item){
		// The retry flag travels in the request, so on success the upload listener calls
		// sendRetryMainItem, and the commit reply then updates the queue.
		sendUploadImage(item, true);
	}
	public void sendItemHandle(SubmitData  item){
		sendUploadImage(item, false);
	}
	
	/**
	 * 上传图片发送逻辑
	 * @param item 上传的图片提交数据
	 * @param retry 是否为重发的广告语
	 */
	private void sendUploadImage(SubmitData item , boolean retry) {
		// mBitmapData must be non-null. An empty array sends nothing, so no listener runs for this
		// item.
		if (item.mBitmapData.length != 0) {
			BBMessageCenterManager.sharedInstance().sendMessage(getRequestMessage(item, retry));
		}
	}
	
	private SubmitUploadImgRequestMessage getRequestMessage(SubmitData item, boolean retry){
		SubmitUploadImgRequestMessage submitUploadImgRequestMessage = new SubmitUploadImgRequestMessage();
		submitUploadImgRequestMessage.setUniqueID(item.mUniqueID);
		submitUploadImgRequestMessage.setSubmitItemData(item);
		submitUploadImgRequestMessage.setUploadImageData(item.mBitmapData);
		submitUploadImgRequestMessage.setRetryFlag(retry);
		submitUploadImgRequestMessage.addParam("type", 0);
		return submitUploadImgRequestMessage;
	}
	
	public void sendRetryMainItem(SubmitData data){
		if(data != null){
			sendMainItem(data ,true);
		}
	}
	/**
	 * 发送广告语整体包
	 * 
	 * @param item 提交数据
	 * @param retry 是否为重发的广告语
	 */
	private void sendMainItem(SubmitData item, boolean retry) {
		SubmitRequestMessage submitRequestMessage = new SubmitRequestMessage();
		// When this returns false, nothing is sent and only an error is logged, so no reply
		// arrives for the item.
		boolean sbFlag =  submitRequestMessage.setSubmitRequestMessageData(item.mContent, item.mPickey, item.mRourcePickey, item.mNickName, item.mPicIndex, item.mContentLocation, item.mWId, item.mPicColor, item.mHideType, item.mIsTc, item.mTid, item.mDestroyTime);
		if (sbFlag) {
			submitRequestMessage.setRetryFlag(retry);
			submitRequestMessage.setSubmitItemData(item);
			BBMessageCenterManager.sharedInstance().sendMessage(submitRequestMessage);
		}else{
			BdLog.e("submit main request param errorcontent:"+item.mContent, "pickey:"+item.mPickey, "name:"+item.mNickName);
		}
	}
	
	public void sendRetryReplyItem(SubmitData data){
		if(data != null){
			sendReplyItem(data ,true);
		}
	}
	
	// 回复暂不发送
	private void sendReplyItem(SubmitData item, boolean retry) {
	}
	
	public int matchNum() {
		return mStagNum;
	}
	
	/**
	 * 提交处理：有回复id时按回复发送，否则发送主贴。
	 * 
	 * @param data
	 */
	public void submitRequestHandle(SubmitData data) {
		String picID = data.mPickey;
		// Without an image key nothing is sent; this method is reached from the upload listener
		// after mPickey has been filled in.
		if(picID == null || picID.length() <= 0){
			return;
		}
		String wid = data.mWId;
		// Example: a wid of "5" (length 1) goes to sendMainItem, while "15" takes the reply path.
		if(wid != null && wid.length() > 1){
			// TODO : 发送回复评论的处理逻辑
			sendReplyItem(data, false);
		}else{
			sendMainItem(data, false);
		}
	}
}
