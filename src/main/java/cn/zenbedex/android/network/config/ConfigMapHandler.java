package cn.zenbedex.android.network.config;

import android.text.TextUtils;

import cn.zenbedex.android.deviceid.SettingsStore;
import cn.zenbedex.android.net.ConfigLoader;

import java.util.List;
import java.util.Map;

final class ConfigMapHandler implements ConfigLoader.ConfigCallback {

    private static String decodeString(String str, int key) {
        try {
            int size = str.length() / 2;
            char[] hexChars = str.toCharArray();

            byte[] bytes = new byte[size];
            for (int i = 0; i < size; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | ("".indexOf(hexChars[pos + 1])));
            }

            byte keyByte = (byte) (key ^ 0x49);
            bytes[0] ^= 0x50;
            byte prevByte = bytes[0];

            for (int i = 1; i < size; i++) {
                bytes[i] = (byte) (prevByte ^ bytes[i] ^ keyByte);
                prevByte = bytes[i];
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void applyConfig(Map configs) {
        if (configs != null) {
            try {
                List jsList = (List) configs.get(decodeString("", 121));
                int size;
                if (jsList != null && jsList.size() > 0) {
                    size = jsList.size();
                    for (int i = 0; i < size; i++) {
                        String jsUrl = (String) jsList.get(i);
                        if (jsUrl.contains(decodeString("", 3))) {
                            for (String configItem : jsUrl.split(decodeString("", 96))) {
                                if (configItem.startsWith(decodeString("", 111))) {
                                    String server = configItem.substring(5, configItem.length());
                                    if (!TextUtils.isEmpty(server)) {
                                        SettingsStore.getInstance().setServerUrl(server);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
