/*
 * Prepares a group notification builder through one lazily created shared instance. Flag bits in
 * the group's settings decide whether anything is built, whether the custom vibration pattern is
 * set and whether the default sound stays on.
 */
package cn.peldarel.baobao.group.notify;

import android.app.Notification;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.group.data.GroupData;
import cn.peldarel.baobao.launcher.MainTabActivity;

public class GroupNotifyManager {
    public static GroupNotifyManager mInstance = null;

    private GroupNotifyManager() {
    }

    /**
     * The instance is created on the first call, and the same one is returned after that.
     */
    public static GroupNotifyManager sharedInstance() {
        if (mInstance == null) {
            mInstance = new GroupNotifyManager();
        }
        return mInstance;
    }

    public void showNotify(GroupData data, int num) {
        // Nothing is built when the settings bit with value 8 is set.
        if ((data.settings & 8) == 0) {
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(TbadkApplication.getInst());
            mBuilder.setSmallIcon(R.drawable.icon);
            mBuilder.setContentTitle("My notification");
            mBuilder.setContentText("Hello World!");

            // Starts with every default bit set, so later steps only clear bits.
            int notifyDefault = ~0;

            // Default vibration is always cleared, so any vibration comes only from the pattern
            // set below.
            notifyDefault &= ~Notification.DEFAULT_VIBRATE;

            //设置振动
            if ((data.settings & 128) == 0) {
                // Set only when the bit with value 128 is clear. For example, settings 32 gets the
                // pattern, while settings 160 (128 + 32) gets no vibration.
                mBuilder.setVibrate(VIVRATION);
            }

            //关闭声音
            if ((data.settings & 32) != 0) {
                // For settings 32, notifyDefault ends as ~0 with the vibrate and sound bits
                // cleared, so the other defaults, such as lights, stay on.
                notifyDefault &= ~Notification.DEFAULT_SOUND;
            }

            // Applied after every mask step, so the builder sees the final combination.
            mBuilder.setDefaults(notifyDefault);

            Intent resultIntent = new Intent(TbadkApplication.getInst(), MainTabActivity.class);
        }
    }


    /**
     * Vibration pattern: no initial delay, then vibrate for 150 milliseconds.
     */
    public static final long[] VIVRATION = new long[]{0, 150};
}
