package cn.zenbedex.android.collector.probe.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import cn.zenbedex.android.probe.service.ProbeListener;
import cn.zenbedex.android.probe.service.ServiceProbe;
import cn.zenbedex.android.net.util.IdHelper;
import ipc.device.aidl.service.IRemoteIdService;

public final class RemoteInfoProbe extends ServiceProbe {

    private IRemoteIdService remote;

    // Decoded value is discarded.
    static {
        decode("",118);
    }

	public RemoteInfoProbe(Context context, ProbeListener listener) {
        super(context, listener);
    }

    @Override
    protected final void onBind(IBinder service) {
        remote = IRemoteIdService.Stub.asInterface(service);
        listener.onResult(this);
    }

    @Override
    protected final Intent createIntent() {
        Intent intent = new Intent(decode("",90));
        intent.setPackage(decode("",53));
        return intent;
    }

    @Override
	public final String getToken() {
        try {
            return (remote == null) ? null : remote.getToken();
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public final boolean isAvailable() {
        return !TextUtils.isEmpty(getToken());
    }

    @Override
    public final String getAdId() {
        return null;
    }

    @Override
    public final String getExtra() {
        return IdHelper.getProperty(decode("",123));
    }

    @Override
	public final String getVersion() {
		return decode("",28);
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
         byte vi = (byte) (xor ^ 0x1B);
         bs[0] ^= 0xE;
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
