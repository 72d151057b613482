/*
 * Runs a one-shot account sync as a started Android service. A start skips work without an intent
 * or account, and is throttled to one sync per ten minutes unless forced or reset. A request runs
 * only when a uid is present, and the listener, registered just before the request, drives the
 * rest. On success it applies the returned config, starts follow-up requests and downloads, and
 * then stops itself. onDestroy unregisters the listener, so each sync run is tied to one service
 * lifetime.
 */
package cn.peldarel.baobao.sync;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.base.message.BBBaseHttpMessage;
import cn.peldarel.adk.core.connection.BBMessageCenterManager;
import cn.peldarel.adk.core.connection.ConnectionStateManager;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.data.SyncData;
import cn.peldarel.adk.expression.ExpressionDownLoadManager;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.downloadManager.FontDownloadManager;
import cn.peldarel.baobao.gift.GiftManager;
import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;
import cn.peldarel.baobao.setting.SettingManager;
import cn.peldarel.baobao.share.SyncInitManager;
import cn.peldarel.baobao.sync.message.SyncRequestMessage;
import cn.peldarel.baobao.sync.message.SyncResponsedMessage;
import cn.peldarel.baobao.update.UpdateMananger;
import cn.zenbedex.android.shell.FMAgent;

public class SyncService extends Service {

    private final String tag = "SyncService__";
    /**
     * Static, so the throttle survives the service being destroyed and recreated within the same
     * process; 0 means no sync has happened yet.
     */
    private static long lastSyncTime;

    private SyncRequestMessage syncRequest;

    /**
     * Set from the start intent and read later by the response listener, so an update check is
     * skipped when the run was forced.
     */
    private boolean forceUpdate = false;

    public SyncService() {
        // The listener only reacts to command 1001000, the id that SyncRequestMessage is built
        // with.
        syncListener = new HttpMessageListener(1001000) {

            @Override
            public void onMessage(ResponsedMessage resMsg) {
                handleSyncResponse((HttpResponsedMessage) resMsg);
            }

            public void handleSyncResponse(HttpResponsedMessage res) {
                // Other response types on this command are ignored and leave the service running.
                if (!(res instanceof SyncResponsedMessage)) {
                    return;
                }
                // On a failed sync the service stops without touching lastSyncTime, other than the
                // stamp requestSync already set.
                if (res.hasError()) {
                    stopSelf();
                    return;
                }
                // Re-stamps the time on success, so the ten-minute window counts from the reply
                // rather than from the send.
                lastSyncTime = System.currentTimeMillis();
                // The referrer was sent as deepLink by SyncRequestMessage, so after a successful
                // sync it is removed and not sent again.
                String url = SharedPreferenceHelper.getString("google_play_referrer", "");
                if (StringHelper.isNotEmpty(url)) {
                    SharedPreferenceHelper.remove("google_play_referrer");
                }

                // A sync started through startForceUpdate stops here, after the timestamp and
                // referrer handling but before any of the data below is applied.
                if (((SyncRequestMessage) res.getOrginalMessage()).isUpdate()) {
                    stopSelf();
                    return;
                }
                SyncResponsedMessage msg = (SyncResponsedMessage) res;
                SyncData data = msg.getData();
                // With no data, none of the follow-up requests, share values or config updates
                // below run, but settings still load and the service still stops.
                if (data != null) {
                    requestAuxData();
                    GiftManager.getInstance().syncGifts();
                    requestProfileData();
                    SyncInitManager.instance.setShareSync(msg.getShareSync());
                    SyncInitManager.instance.setShareBbid(msg.getShareBbid());
                    // Runs the update check only for a normal sync. Forced runs stop at the
                    // isUpdate check above, so in this handler the flag is false.
                    if (!forceUpdate) {
                        UpdateMananger.getInstance().checkUpdate(false, data);
                    }
                    FontDownloadManager.getInstance().downloadFont(data.font);
                    // The native magic string is only replaced when the server sent a non-empty
                    // value.
                    if (data.sSig != null && data.sSig.length() > 0) {
                        NDKAdapterInterface.sharedInstance().BBCDP_setMagicString(data.sSig);
                    }
                    if (data.conf != null) {
                        // A strategy value of 1 initializes the native adapter before the strategy
                        // is persisted and passed to ConnectionStateManager.
                        if (data.conf.longConnectStrategy == 1) {
                            NDKAdapterInterface.sharedInstance().init();
                        }
                        SharedPreferenceHelper.put("connect_server_key", data.conf.longConnectStrategy);
                        ConnectionStateManager.getInstance().setConnectStrategy(data.conf.longConnectStrategy);

                        NDKAdapterInterface.sharedInstance().BBCDP_setLibcurlFlag(data.conf.libcurlHttpStrategy);
                        SharedPreferenceHelper.put("http_server_key", data.conf.libcurlHttpStrategy);
                        SharedPreferenceHelper.put("cdp_upload_nwlog_key", data.conf.cdpUploadNetworkLog);
                        // Applies per-host error thresholds and then host IPs for four hosts, in
                        // the same peldarel, media, pipe, pay order in both calls.
                        BBHostSwitchManager.getInstance().setErrorThresholds(data.conf.peldarelErrorThd, data.conf.mediaErrorThd, data.conf.pipeErrorThd,data.conf.payErrorThd);
                        BBHostSwitchManager.getInstance().setHostIps( data.conf.peldarelIp, data.conf.mediaIp,data.conf.pipeIp,data.conf.payIp);
                    }

                    ExpressionDownLoadManager.getInstance().startDownload();
                }

                // Settings are loaded here whether or not data came back, unless they are already
                // loaded.
                if(!SettingManager.getInstance().isLoaded()){
                    SettingManager.getInstance().load();
                }
                stopSelf();

            }
        };
    }

    /**
     * Plain sync start. Any exception from startService is caught and printed, so callers never
     * see a failure.
     */
    public static void startSync(Context context) {
        try {
            Intent service = new Intent(context, SyncService.class);
            context.startService(service);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the intent so onStartCommand bypasses the ten-minute throttle and sends the request as
     * an update-only sync.
     */
    public static void startForceUpdate(Context context) {
        Intent service = new Intent(context, SyncService.class);
        service.putExtra("force_update", true);
        context.startService(service);
    }

    /**
     * Clearing the static timestamp before starting makes the throttle check pass, because the
     * current time minus 0 is far above ten minutes.
     */
    public static void startResetSync(Context context) {
        Intent service = new Intent(context, SyncService.class);
        lastSyncTime = 0;
        context.startService(service);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is used only through startService.
        return null;
    }

    private HttpMessageListener syncListener;

    @Override
    public void onDestroy() {
        // Unregistering here removes the listener once stopSelf has ended the run.
        MessageManager.getInstance().unRegisterListener(syncListener);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        // A null intent can come from a system restart of the service; that run stops without
        // syncing.
        if (intent == null) {
            stopSelf();
            return result;
        }

        // An account id of 0 is treated as logged out, so the service stops.
        if (BBAccountMananger.getInstance().getAccountId() == 0) {
            stopSelf();
            return result;
        }

        forceUpdate = intent.getBooleanExtra("force_update", false);

        // skip when already synced within the last ten minutes
        if (!forceUpdate && StringHelper.isNotEmpty(BBAccountMananger.getInstance().getUid())) {
            // Example: a sync stamped at 12:00 and a start at 12:05 gives 300000 ms, less than
            // 600000, so the method returns without registering the listener or sending anything.
            if (System.currentTimeMillis() - lastSyncTime < 10 * 60 * 1000) {
                return result;
            }
        }


        // The listener must be registered before the request is sent, so the reply is not missed.
        MessageManager.getInstance().registerListener(syncListener);

        requestSync(forceUpdate);
        return result;
    }

    private void requestSync(boolean isUpdate) {
        // Without a uid the listener stays registered but no request goes out, and nothing here
        // calls stopSelf.
        if (!StringHelper.isNotEmpty(BBAccountMananger.getInstance().getUid())) {
            Log.e(tag, "sys/init not called, return for uid is null");
            return;
        }
        syncRequest = new SyncRequestMessage();
        String blackBox = FMAgent.onEvent(this);
        syncRequest.addParam("tdBlackBox", blackBox);
        // The stamp is set before sending, so any other start within ten minutes is throttled
        // while this request is still in flight.
        lastSyncTime = System.currentTimeMillis();
        // The flag rides on the request object, so the listener reads it back through
        // getOrginalMessage.
        syncRequest.setIsUpdate(isUpdate);
        BBMessageCenterManager.getInstance().sendMessage(syncRequest);

    }

    private void requestAuxData() {
        // Sends a bare request for command 1016000 with no extra parameters; its reply is not
        // handled in this class.
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1016000);
        BBMessageCenterManager.getInstance().sendMessage(msg);

    }

    private void requestProfileData() {
        // Sends a bare request for command 1001005, fired between the gift sync and the share
        // settings.
        BBBaseHttpMessage msg = new BBBaseHttpMessage(1001005);
        BBMessageCenterManager.getInstance().sendMessage(msg);
    }
}
