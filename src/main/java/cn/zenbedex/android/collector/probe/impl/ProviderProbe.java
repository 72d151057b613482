package cn.zenbedex.android.collector.probe.impl;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import cn.zenbedex.android.probe.service.AbstractProbe;
import cn.zenbedex.android.probe.service.ProbeListener;

import java.util.concurrent.ThreadPoolExecutor;

public final class ProviderProbe extends AbstractProbe {
    private static final Uri PROVIDER_URI = Uri.parse(decode("",60));

	public ProviderProbe(Context context, ProbeListener listener) {
        super(context, listener);
    }

	private boolean isProviderEnabled() {
        String methodName = decode("",11);
        String resultKey = decode("",101);
        try {
            ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(PROVIDER_URI);
            Bundle result = null;
            if (client != null) {
                result = client.call(methodName, null, null);
                client.close();
            }
            if (result != null && result.getInt(decode("",118), -1) == 0) {
                return result.getBoolean(resultKey, true);
            }
        } catch (Exception e) {
            addError(e);
        }
        return false;
    }

    @Override
    public final void start(ThreadPoolExecutor executor) {
        listener.onResult(this);
    }

    @Override
    public final String getToken() {
        return null;
    }

    @Override
    public final boolean isAvailable() {
        return isProviderEnabled();
    }

    @Override
    public final String getAdId() {
        return null;
    }

    @Override
	public final String getVersion() {
		return decode("",92);
	}

    @Override
    public final String getBuild() {
        return null;
    }
    
    /**
     * Decodes an obfuscated string constant.
     */
private static String decode(String hex, int xor) {
	 String string = "";
     try{
         int len = hex.length() / 2;
         char[] chars = hex.toCharArray();
         byte[] bs = new byte[len];
         for (int i = 0; i < len; i++) {
             int topDigit = "".indexOf(chars[i * 2]) << 4;
             int bottomDigit = "".indexOf(chars[i * 2 + 1]);
             bs[i] = (byte) (topDigit | bottomDigit);
         }
         byte vi = (byte) (xor ^ 0xD);
         bs[0] ^= 0x76;
         byte temp = bs[0];
         for(int i=1; i<len; i++){
             bs[i] = (byte) (temp ^bs[i] ^ vi);
             temp = bs[i];
         }
         string = new String(bs, "");
     } catch (Exception ex) {
   	  ex.printStackTrace();
     }
     return string;
}
}
