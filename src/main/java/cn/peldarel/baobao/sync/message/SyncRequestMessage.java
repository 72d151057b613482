/*
 * Builds the sync request for command 1001000, the command SyncService listens to. All device,
 * app, version, token and channel parameters are read once, in the constructor, so a request
 * reflects the state at the time it was created. Optional values are added only when present. The
 * isUpdate flag travels with the request so the response handler can tell a forced update run from
 * a normal sync.
 */
package cn.peldarel.baobao.sync.message;

import android.os.Build;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.DeviceTokenMananger;
import cn.peldarel.devlib.app.PackageInfoMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.sdk.BaobaoAppConfig;
import cn.peldarel.common.util.DeviceIDMananger;
import cn.peldarel.devlib.app.DeviceInfoMananger;
import cn.peldarel.devlib.data.VersionInfo;

import com.umeng.analytics.AnalyticsConfig;

public class SyncRequestMessage extends BBBaseHttpMessage {

	public SyncRequestMessage() {
		super(1001000);

		// Each key is one of the constants declared below.
		addParam(DEVICE_ID, DeviceIDMananger.getInstance().getDeviceId());
		addParam(DEVICE_OP, Build.VERSION.RELEASE);
		addParam(DEVICE_OS, "Android");
		addParam(DEVICE_TYPE, android.os.Build.MODEL);
		addParam("appName", BaobaoAppConfig.appName);
		// The attach parameter is omitted entirely when no secret key is configured, rather than
		// being sent empty.
		if (StringHelper.isNotEmpty(BaobaoAppConfig.secretKey)) {
			addParam("attach", BaobaoAppConfig.secretKey);
		}
		VersionInfo versionInfo = PackageInfoMananger.getInstance().getVersionInfo();
		// When no version info is available, both the apiVersion and appVersion parameters are
		// left out.
		if (versionInfo != null) {
			addParam(API_VERSION, versionInfo.getInnerVersionName());
			addParam(APP_VERSION, versionInfo.getVersonName());
		}
		// The token type is looked up first and then used to fetch the matching token, and both
		// are sent.
		addParam(DEVICE_TOKEN, DeviceTokenMananger.getToken(DeviceTokenMananger.getTokenType()));
		addParam(DEVICE_TOKEN_TYPE, DeviceTokenMananger.getTokenType());
		addParam(DEVICE_INFO, DeviceInfoMananger.getInstance().getDeviceInfo());
		addParam(APP_CHANNEL, AnalyticsConfig.getChannel(TbadkApplication.getContext()));
		// The stored Play referrer is sent only while it is non-empty. SyncService deletes it
		// after a successful sync, so it goes out until one succeeds.
		String url = SharedPreferenceHelper.getString("google_play_referrer", "");
		if (StringHelper.isNotEmpty(url)) {
			addParam(APP_DEEPLINK, url);
		}
	}

	public static final String DEVICE_ID = "deviceId";
	public static final String DEVICE_OS = "deviceOs";
	public static final String DEVICE_OP = "deviceOp";
	public static final String DEVICE_TYPE = "deviceType";
	public static final String APP_VERSION = "appVersion";
	public static final String API_VERSION = "apiVersion";
	public static final String DEVICE_TOKEN = "deviceToken";
	public static final String DEVICE_TOKEN_TYPE = "deviceTokenType";
	public static final String DEVICE_INFO = "deviceInfo";
	public static final String APP_CHANNEL = "channel";
	public static final String APP_DEEPLINK = "deepLink";
	
	/**
	 * Defaults to a normal sync; SyncService sets it from its force_update extra before sending.
	 */
	private boolean isUpdate = false;
	public boolean isUpdate() {
		return isUpdate;
	}

	public void setIsUpdate(boolean isUpdate) {
		this.isUpdate = isUpdate;
	}

}
