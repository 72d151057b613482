/*
 * Keeps a FIFO queue of failed submissions and resends them one at a time over WIFI through its
 * own SubmitModel. run() dispatches the head only when the network reports WIFI and no send is in
 * flight. The isSending flag is cleared either by reSendFailedhandle, which leaves the head in
 * place, or by reSendFinishHandle, which drops it. run() is triggered when the app comes to the
 * foreground on WIFI, when the network switches to WIFI, and after a successful first-time post.
 */
package cn.peldarel.baobao.submit.submitManager;

import cn.peldarel.devlib.data.ActivityStateData;
import cn.peldarel.adk.core.message.ActivityStateMessage;
import cn.peldarel.adk.core.message.NetworkChangeMessage;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.CustomMessageListener;
import cn.peldarel.adp.framework.message.CustomResponsedMessage;
import cn.peldarel.adp.lib.util.BdNetUtil;

import java.util.LinkedList;

public class SubmitQueueManager {
	private SubmitModel mSubmitModel;
	private static SubmitQueueManager mMananger;
	private boolean isSending = false;
	private CustomMessageListener mListener = new CustomMessageListener(2007000) {
		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			if (responsedMessage instanceof ActivityStateMessage) {
				ActivityStateMessage message = (ActivityStateMessage) responsedMessage;
				ActivityStateData data = message.getData();
				if (!data.mIsBackground) {
					if (BdNetUtil.getStatusInfoString().equals("WIFI")
							&& !isSending) {
							run();
					}
				}

			}
		}
	};

	private CustomMessageListener mNetListener = new CustomMessageListener(2007002){
		@Override
		public void onMessage(CustomResponsedMessage<?> responsedMessage) {
			if (responsedMessage instanceof NetworkChangeMessage) {
				NetworkChangeMessage message = (NetworkChangeMessage) responsedMessage;
				BdNetUtil.NetTpyeEnmu type = message.getData();
				if (type == BdNetUtil.NetTpyeEnmu.WIFI) {
					if (!isSending) {
						run();
					}
				}
			}
		}
	};
	
	private LinkedList<SubmitData> mRetrySendQueue = new LinkedList<SubmitData>();
	
	public SubmitQueueManager() {
		// The cast keeps only the low 32 bits of the millisecond clock, so the id can be negative.
		int uniqueID = (int)System.currentTimeMillis();
		mSubmitModel = new SubmitModel(uniqueID);
		MessageManager.getInstance().registerListener(mListener);
		MessageManager.getInstance().registerListener(mNetListener);
	}
	
	public static SubmitQueueManager sharedInstance() {
		if (mMananger == null) {
			mMananger = new SubmitQueueManager();
		}
		return mMananger;
	}
	
	public void saveQueueData() {
	}

	public void loadQueueData() {
	}
	
	/**
	 * 添加待重试发送项
	 * 
	 * @param item
	 * @return
	 */
	public boolean addRetryItem(SubmitData item) {
		if (item == null) {
			return false;
		}
		mRetrySendQueue.add(item);
		return true;
	}
	
	// 指定发送这条数据
	private void dispatchSendItem(SubmitData item) {
		if (item == null) return;
		// Items without an image key are uploaded again first; the rest go to the reply or main
		// path by wid length, as in submitRequestHandle.
		if (item.mPickey == null || item.mPickey.length() <= 0) {
			isSending = true;
			mSubmitModel.reSendUploadImageItem(item);
		}else{	
			String wid = item.getWid();
			if(wid != null && wid.length() > 1){
				isSending = true;
				mSubmitModel.sendRetryReplyItem(item);
			}else{
				isSending = true;
				mSubmitModel.sendRetryMainItem(item);
			}
		}
	}
	
	public void run() {
		if (mRetrySendQueue.size() > 0) {
			// 重发队列里面还有数据，先处理重发
			if (mRetrySendQueue.size() > 0 && BdNetUtil.getStatusInfoString().equals("WIFI")
					&& !isSending) {
				// The head is not removed here; it stays queued until a successful reply calls
				// reSendFinishHandle.
				dispatchSendItem(mRetrySendQueue.get(0));
			}
		}
	}

	public void reSendFailedhandle() {
		isSending = false;
	}

	public void reSendFinishHandle() {
		isSending = false;
		if (mRetrySendQueue.size() > 0) {
			mRetrySendQueue.remove(0);
		}
	}
	
	
}
