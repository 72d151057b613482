/*
 * Value source that returns the TelephonyManager's phone count as a boxed Integer on each invoke
 * call.
 */
package cn.zenbedex.android.deviceid;

import android.telephony.TelephonyManager;

final class PhoneCountProvider implements TelephonyReader.ValueSource {
    private TelephonyManager telephonyManager;

    PhoneCountProvider(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Object invoke() {
        return telephonyManager.getPhoneCount();
    }
}
