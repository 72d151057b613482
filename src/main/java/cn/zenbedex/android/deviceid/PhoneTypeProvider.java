/*
 * Value source that returns the TelephonyManager's phone type as a boxed Integer each time invoke
 * is called.
 */
package cn.zenbedex.android.deviceid;

import android.telephony.TelephonyManager;

final class PhoneTypeProvider implements TelephonyReader.ValueSource {
    private TelephonyManager telephonyManager;

    PhoneTypeProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object invoke() {
        return telephonyManager.getPhoneType();
    }
}
