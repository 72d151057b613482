/*
 * Decodes the sync reply into SyncData. When the optional share and shareBbid sections are
 * present, it converts them into ShareData values for SyncInitManager.
 */
package cn.peldarel.baobao.sync.message;

import cn.peldarel.adk.base.message.JsonHttpResponsedMessage;
import cn.peldarel.adk.data.ShareData;
import cn.peldarel.adk.data.SyncData;
import cn.peldarel.devlib.json.BBJsonUtil;

import org.json.JSONObject;

public class SyncResponsedMessage extends JsonHttpResponsedMessage<SyncData> {
	private ShareData shareSync;
	private ShareData shareBbid;

	public SyncResponsedMessage(int cmd) {
		super(cmd);
	}

	@Override
	public void decodeLogicInBackGround(int statusCode, JSONObject json) throws Exception {
		data = BBJsonUtil.fromJson(json.toString(), SyncData.class);
		// When a share section is absent its getter returns null, and SyncService passes that null
		// on to SyncInitManager.
		if (data.share != null) {
			this.shareSync = data.share.toShareData();
		}

		if (data.shareBbid != null) {
			this.shareBbid = data.shareBbid.toShareData();
		}
	}

	public ShareData getShareSync() {
		return this.shareSync;
	}

	public ShareData getShareBbid() {
		return this.shareBbid;
	}
}
