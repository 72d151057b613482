/*
 * Receives pushes from the socket listener (source 0), the Honor channel (source 2) and other
 * callers. Each push is de-duplicated by id and acknowledged to the server, and its type may
 * trigger an immediate poll or a framework message. When the app is in the background and remind
 * is not 2, the push is surfaced. Source 1 relaunches LauncherActivity directly; any other source
 * posts a system notification carrying the PushData, with sound and vibration throttled to once
 * per three seconds. The singleton keeps the dedupe cache, last-notify time, large icon and
 * Retrofit service, all built on the first getInstance.
 */
package cn.peldarel.baobao.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.collection.LruCache;
import androidx.core.app.NotificationCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.base.mananger.ActivityStateManager;
import cn.peldarel.adk.core.connection.PollingManager;
import cn.peldarel.adk.core.socket.data.PushData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.CustomMessage;
import cn.peldarel.baobao.launcher.LauncherActivity;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

/**
 * 推送处理，首先在此处通知服务
 */


public class PushHandler {
    private final String tag = "PushHandler__";
    private static PushHandler instance;
    /**
     * Wall-clock milliseconds of the last notification that was allowed to sound or vibrate;
     * starting at 0 lets the first one through.
     */
    private long lastNotifyTime = 0;
    private Bitmap largeIcon;
    private CommonService commonService;
    /**
     * Holds recent push ids, at most 50, evicting the least recently used. Only whether a key is
     * present matters; the stored values are empty strings.
     */
    private LruCache<Long, Object> pushCache = null;

    /**
     * Runs once, from the first getInstance: decodes the large icon, sizes the dedupe cache and
     * creates the acknowledgement service from the shared Retrofit instance.
     */
    private PushHandler() {
        largeIcon = BitmapFactory.decodeResource(TbadkApplication.getAppContext().getResources(), 2131232206);
        pushCache = new LruCache<>(50);
        commonService = RetrofitClient.INSTANCE.getRetrofit().create(CommonService.class);
    }

    private void startLauncherActivity(Context context, PushData pushData) {
        Intent intent = new Intent(context, LauncherActivity.class);
        intent.putExtra("data", pushData);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is required to start an activity from the application context. CLEAR_TOP brings
        // an existing LauncherActivity forward and drops the activities above it; the push travels
        // as extra "data".
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static PushHandler getInstance() {
        if (instance == null) {
            instance = new PushHandler();
        }
        return instance;
    }

    /**
     * Returns at once on null, or on a push id already among the last 50. Otherwise it records the
     * id before any other step, so the same push arriving again through another channel is
     * ignored.
     */
    public void handlePush(PushData pushData, int source) {
        if (pushData == null || pushCache.get(pushData.getPushId()) != null) {
            return;
        }
        pushCache.put(pushData.getPushId(), "");
        //消息回执
        commonService.sysPushack(pushData.getPushId(), pushData.getFrom(), pushData.getType())
                .subscribe(data -> onPushAckSuccess(data), error -> onPushAckError(error));

        // Types 3 and 4 ask PollingManager to poll now, type 6 posts CustomMessage 2019001 through
        // MessageManager, and other types do nothing here.
        switch (pushData.getPushType()) {
            case 3:
            case 4:
                PollingManager.getInstance().requestImmediatePoll();
                break;
            case 6: {
                CustomMessage msg = new CustomMessage(2019001);
                MessageManager.getInstance().sendMessageFromBackground(msg);
            }
            default:
                break;
        }
        // In the foreground the acknowledgement and the type handling above are the whole effect;
        // a remind value of 2 also suppresses surfacing.
        if (ActivityStateManager.getInstance().isBackground() && pushData.getRemind() != 2) {
            showNotification(source, pushData);
        }
    }

    /**
     * Source 1 opens the app immediately instead of notifying. Any exception in this method is
     * printed and swallowed, so surfacing a push never throws back into handlePush.
     */
    public void showNotification(int source, PushData pushData) {
        try {
            Context context = TbadkApplication.getAppContext().getApplicationContext();
            if (source == 1) {
                startLauncherActivity(context, pushData);
                return;
            }
            Intent intent = new Intent(context, LauncherActivity.class);
            // SINGLE_TOP reuses a LauncherActivity that is already on top; that instance receives
            // the push through onNewIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("data", pushData);


            String CHANNEL_ID = "baobao_push_channel";// ID
            String CHANNEL_NAME = "peldarel";// 名称
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // 8.0以上需要特殊处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist from API 26. Creating one with an existing id keeps the user's
                // settings for that channel.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(TbadkApplication.getAppContext().getString(2131887933));// 通道描述
                channel.setBypassDnd(true);
                channel.canBypassDnd();// 可否绕过，免打扰模式
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);// 锁屏可否通知
                channel.setShowBadge(true);
                channel.enableVibration(true);// 是否允许震动
                notificationManager.createNotificationChannel(channel);
            }

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(TbadkApplication.getAppContext(), CHANNEL_ID);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Starts silent, so a notification inside the throttle window appears without sound or
            // vibration.
            notificationBuilder.setSound(null);
            // Example: with notifications at 0 s, 2 s and 4 s, the first may sound and sets the
            // time. The one at 2 s stays silent because 2000 is not above 3000, and the one at 4 s
            // may sound again.
            if (System.currentTimeMillis() - lastNotifyTime > 3000) {
                lastNotifyTime = System.currentTimeMillis();

                // A set 0x20 bit in settings suppresses the sound.
                if ((pushData.getSettings() & 0x20) == 0) {
                    notificationBuilder.setSound(defaultSoundUri);
                }
                // A set 0x80 bit suppresses vibration; otherwise the pattern waits 0 ms, then
                // vibrates for 150 ms.
                if ((pushData.getSettings() & 0x80) == 0) {
                    long[] pattern = {0, 150};
                    notificationBuilder.setVibrate(pattern);
                }
            }
            notificationBuilder.setLargeIcon(largeIcon);
            notificationBuilder.setContentTitle(TbadkApplication.getAppContext().getString(2131887933));
            notificationBuilder.setContentText(pushData.getBody());
            notificationBuilder.setTicker(pushData.getBody());
            // The request code is fixed and FLAG_UPDATE_CURRENT is used, so every notification
            // shares one PendingIntent. Its extras are replaced by the latest push, so tapping an
            // older notification delivers the newest data.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(context, 2131887933, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
            // Any nonzero push type gets one small icon; type 0 is split by whether interact
            // equals "baobao".
            if (pushData.getPushType() != 0) {
                notificationBuilder.setSmallIcon(2131232886);
            } else if ("baobao".equals(pushData.getInteract())) {
                notificationBuilder.setSmallIcon(2131232884);
            } else {
                notificationBuilder.setSmallIcon(2131232885);
            }

            Notification notification = notificationBuilder.build();
            // On Xiaomi devices, reflection reaches the vendor extraNotification object to set the
            // badge count from getBadge(). A failure there is printed, and the notification is
            // still posted.
            if (BdUtilHelper.isXiaomi()) {
                try {
                    Field field = notification.getClass().getDeclaredField("extraNotification");
                    Object extraNotification = field.get(notification);
                    Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
                    method.invoke(extraNotification, pushData.getBadge());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The push type is used as the notification id, so a new push of the same type
            // replaces the earlier one in the shade.
            notificationManager.notify(pushData.getPushType(), notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both acknowledgement outcomes are received and ignored; they do not affect how the push is
     * handled.
     */
    private static void onPushAckSuccess(CommonData data) throws Exception {

    }

    private static void onPushAckError(Throwable error) throws Exception {
    }
}
