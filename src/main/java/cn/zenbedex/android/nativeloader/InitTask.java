/*
 * Runnable that initialises a shared SdkCore. It marks the core busy, records a start time, gets a
 * device collector for the app id, picks a domain, copies the option into the core, applies the
 * app id and reports an event. Whether setup succeeds or throws, it counts down the core's
 * initLatch when one is set, so a waiting thread is released either way. Every exit path clears
 * busy.
 */
package cn.zenbedex.android.nativeloader;

import android.os.SystemClock;
import android.text.TextUtils;

import cn.zenbedex.android.base.DomainConfig;
import cn.zenbedex.android.base.build.FeatureFlags;
import cn.zenbedex.android.base.util.ErrorReporter;
import cn.zenbedex.android.base.util.IdHelper;
import cn.zenbedex.android.nativeloader.core.InitTracker;
import cn.zenbedex.android.deviceid.DeviceCollector;
import cn.zenbedex.android.shell.TDOption;
import cn.zenbedex.android.shell.common.BaseInfo;

final class InitTask implements Runnable {
    private SdkCore core;

    private TDOption option;

    private InitTracker tracker;

    InitTask(SdkCore core, InitTracker tracker, TDOption option) {
        this.core = core;
        this.tracker = tracker;
        this.option = option;
    }

    // Hex-decodes the input and undoes a chained XOR keyed by the seed
    private static String decode(String s, int seed) {
        String restored = "";
        try {
            int len = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[len];
            for (int j = 0; j < len; j++) {
                bytes[j] = (byte) (("".indexOf(chars[j * 2]) << 4) | "".indexOf(chars[(j * 2) + 1]));
            }
            // Same hex-and-chained-XOR scheme as the other helpers, with this class's own
            // constants mixed into the seed and the first byte.
            byte key = (byte) (50 ^ seed);
            bytes[0] = (byte) (bytes[0] ^ 112);
            byte prev = bytes[0];
            for (int i2 = 1; i2 < len; i2++) {
                bytes[i2] = (byte) (prev ^ bytes[i2] ^ key);
                prev = bytes[i2];
            }
            restored = new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return restored;
    }

    @Override
    public final void run() {
        try {
            // Set before any work so other code reading the core can see initialisation is in
            // progress.
            this.core.busy = true;
            // elapsedRealtime is monotonic, so this timestamp is not affected by changes to the
            // wall clock.
            this.core.lastRunTime = SystemClock.elapsedRealtime();
            BaseInfo.log(BaseInfo.LogLevel.INFO);
            this.tracker.begin();
            this.core.deviceCollector = DeviceCollector.getInstance(IdHelper.getAppId());
            // A null or empty domain from the option falls back to DomainConfig.DEFAULT_DOMAIN.
            String domain = TextUtils.isEmpty(this.option.getDomain())
                    ? DomainConfig.DEFAULT_DOMAIN : this.option.getDomain();
            // The domain is pushed into the core only when the build's FeatureFlags.MODE equals
            // the decoded value. Otherwise the core's domain is left as it was.
            if (FeatureFlags.MODE.equals(decode("", 120))) {
                SdkCore.setDomain(this.core, domain);
            }
            SdkCore.setAppId(this.core, IdHelper.getAppId());
            this.core.option = this.option;
            this.core.lastError = decode("", 68);
            BaseInfo.log();
            BaseInfo.log(BaseInfo.LogLevel.DEBUG, decode("", 98));
            SdkCore.applyId(this.core, IdHelper.getAppId());
            ErrorReporter.reportEvent(decode("", 11));
            // The latch is optional. It is counted down only after every setup step, so a waiter
            // proceeds only once initialisation is done.
            if (this.core.initLatch != null) {
                this.core.initLatch.countDown();
            }
        } catch (Throwable th) {
            try {
                // The logged text appends the line number of the top stack frame when one exists.
                // A throwable with an empty stack trace logs only its message.
                BaseInfo.log(BaseInfo.LogLevel.ERROR, th.getStackTrace().length > 0 && th.getStackTrace()[0] != null ? th.getMessage() + decode("", 125) + th.getStackTrace()[0].getLineNumber() : th.getMessage());
                ErrorReporter.report(decode("", 62) + BaseInfo.log(th));
                if (this.core.initLatch != null) {
                    this.core.initLatch.countDown();
                }
            } catch (Throwable th2) {
                this.core.busy = false;
                throw th2;
            }
        }
        this.core.busy = false;
    }
}
