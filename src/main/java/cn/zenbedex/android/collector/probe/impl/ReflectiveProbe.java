package cn.zenbedex.android.collector.probe.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.probe.service.AbstractProbe;
import cn.zenbedex.android.probe.service.ProbeListener;
import cn.zenbedex.android.net.util.IdHelper;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

public final class ReflectiveProbe extends AbstractProbe {

    private Class clazz;
    private Object instance;

    public ReflectiveProbe(Context context, ProbeListener listener) {
        super(context, listener);
        try {
            clazz = Class.forName(decode("",78));
            instance = clazz.newInstance();
        } catch (Throwable t) {
            //ignore
        }
    }

	@Override
	public final void start(ThreadPoolExecutor executor) {
        listener.onResult(this);
	}

    @Override
    public final String getToken() {
        if (instance == null) {
            return null;
        }
        try {
            Method method = clazz.getDeclaredMethod(decode("",100), Context.class);
            return (String) method.invoke(instance, context);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final boolean isAvailable() {
        return (clazz != null) || (instance != null);
    }

    @Override
    public final String getAdId() {
        if (instance == null) {
            return null;
        }
        try {
            Method method = clazz.getDeclaredMethod(decode("",32), Context.class);
            return (String) method.invoke(instance, context);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final String getExtra() {
        String sn = IdHelper.getProperty(decode("",4));
        String serial = IdHelper.getProperty(decode("",60));
        String uuid = IdHelper.getProperty(decode("",49));
        if (TextUtils.isEmpty(uuid) && TextUtils.isEmpty(serial) && TextUtils.isEmpty(sn)) {
            return null;
        } else {
            String imei = IdHelper.getProperty(decode("",21));
            return uuid + decode("",94) + imei + decode("",106) + sn + decode("",112) + serial;
        }
    }

    @Override
	public final String getVersion() {
		return decode("",61);
	}

    @Override
    public final String getBuild() {
        if (instance == null) {
            return null;
        }
        try {
            Method method = clazz.getDeclaredMethod(decode("",38), Context.class);
            return (String) method.invoke(instance, context);
        } catch (Throwable e) {
            return null;
        }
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
            byte vi = (byte) (xor ^ 0xB);
            bs[0] ^= 0x64;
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
