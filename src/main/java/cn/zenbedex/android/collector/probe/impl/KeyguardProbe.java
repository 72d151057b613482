package cn.zenbedex.android.collector.probe.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import cn.zenbedex.android.probe.service.AbstractProbe;
import cn.zenbedex.android.probe.service.ProbeListener;

import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

public final class KeyguardProbe extends AbstractProbe {

    // Decoded values are discarded.
    static {
        decode("", 54);
        decode("", 80);
        decode("", 107);
        decode("", 27);
        decode("", 70);
        decode("", 111);
        decode("", 35);
        decode("", 99);
    }
	
    public KeyguardProbe(Context context, ProbeListener listener) {
		super(context, listener);
	}

    private static boolean queryLockState(Context context) {
    	Uri uri = Uri.parse(decode("",113));
    	Cursor cursor = context.getContentResolver().query(uri, null, null, new String[] {decode("",99)}, null);
    	if (cursor != null && cursor.moveToFirst()) {
    		try {
    			String state = cursor.getString(cursor.getColumnIndex(decode("",93)));
    			return decode("",121).equals(state);
	    	} catch (Throwable t) {
	    		return false;
	    	} finally {
	    		cursor.close();
	    	}
    	} else {
    		return false;
    	}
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
    	Context context = null;
    	try {
    		Class client = Class.forName(decode("",119));
    		Method method = client.getMethod(decode("",5));
    		method.setAccessible(true);
    		context = (Context) method.invoke(null);
    	} catch (Throwable t) {
    		//ignore
    	}
    	return (context == null) ? false : queryLockState(context);
    }

    @Override
    public final String getAdId() {
        return null;
    }
    
    @Override
	public final String getVersion() {
		return decode("",97);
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
          byte vi = (byte) (xor ^ 0x5E);
          bs[0] ^= 0x2E;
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
