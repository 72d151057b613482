/*
 * Starts the MdidSdkHelper SDK and forwards the OAID it reports to an AppIdsUpdater callback.
 * initSdk registers this object as the listener, and the SDK later answers through OnSupport.
 */
package cn.peldarel.common.util;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

public class MiitHelper implements IIdentifierListener {

    private AppIdsUpdater updater;

    public MiitHelper(AppIdsUpdater callBack) {
        this.updater = callBack;
    }

    /**
     * Returns the SDK's init code unchanged; the result itself arrives later through OnSupport.
     */
    public int initSdk(Context context) {
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    /**
     * 厂商标识符获取结果回调
     */
    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        if (_supplier == null) {
            return;
        }

        // The same OAID string is passed as both the OAID and the VAID argument. Nothing is
        // delivered when the supplier is null or no updater was given.
        String oaid = _supplier.getOAID();
        if (updater != null) {
            updater.onAppIdsUpdated(isSupport, oaid, oaid);
        }
    }

    public interface AppIdsUpdater {
        void onAppIdsUpdated(boolean MdidSupportedHuawei, String OAID, String VAID);
    }
}
