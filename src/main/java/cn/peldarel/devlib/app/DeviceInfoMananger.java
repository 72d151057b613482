/*
 * Builds a JSON description of the device on the first successful call and caches it in a lazily
 * created singleton. getDeviceInfo fills a DeviceInfo with screen size, density, heap limit,
 * brand, parts of the first two lines of /proc/cpuinfo and the core count, then serializes it with
 * JsonHelper. If any step throws, the cache stays null, that call returns null and the next call
 * tries again.
 */
package cn.peldarel.devlib.app;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;

import cn.peldarel.base.BaseInterface;
import cn.peldarel.adp.lib.util.CloseUtil;
import cn.peldarel.adp.lib.util.DeviceUtil;
import cn.peldarel.adp.lib.util.JsonHelper;

public class DeviceInfoMananger {
    private static DeviceInfoMananger instance;
    private String deviceInfo = null;

    private DeviceInfoMananger() {

    }

    public static DeviceInfoMananger getInstance() {
        if (instance == null) {
            instance = new DeviceInfoMananger();
        }
        return instance;
    }

    public String getDeviceInfo() {
        if (deviceInfo == null) {
            FileReader fr = null;
            try {
                DeviceInfo info = new DeviceInfo();
                info.screen_width = DeviceUtil.getScreenWidth(BaseInterface.getApplication());
                info.screen_height = DeviceUtil.getScreenHeight(BaseInterface.getApplication());
                info.density = DeviceUtil.getDensity(BaseInterface.getApplication());
                // The cast applies before the divisions, so the byte count is cut to int first,
                // then divided down to megabytes, e.g. 268435456 gives 256.
                info.max_memory = (int) Runtime.getRuntime().maxMemory() / 1024 / 1024;
                info.brand = Build.BRAND;
                String[] cpuInfo = new String[]{"", ""};
                String[] arrayOfString;
                fr = new FileReader("/proc/cpuinfo");
                BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
                // Tokens from the third on are joined with trailing spaces, e.g. "Processor : X Y"
                // gives "X Y ".
                arrayOfString = localBufferedReader.readLine().split("\\s+");
                for (int i = 2; i < arrayOfString.length; i++) {
                    cpuInfo[0] = cpuInfo[0] + arrayOfString[i] + " ";
                }
                arrayOfString = localBufferedReader.readLine().split("\\s+");
                // Takes the third token of the second line; a line with fewer tokens throws,
                // leaving deviceInfo null.
                cpuInfo[1] += arrayOfString[2];
                localBufferedReader.close();
                info.cpuInfo = cpuInfo[0] + cpuInfo[1];
                info.cpuCoreNum = DeviceUtil.getCpuCoreCount();
                deviceInfo = JsonHelper.toJson(info);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the reader also when reading or parsing throws.
                CloseUtil.close(fr);
            }
        }
        return deviceInfo;
    }
}
