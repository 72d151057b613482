/*
 * Callbacks a wheel source calls with a loaded or updated WheelConfig, with each drawn gift's
 * GiftDrawData, and when the wheel closes.
 */
package cn.peldarel.baobao.live.wheel;

import cn.peldarel.baobao.live.data.GiftDrawData;
import cn.peldarel.baobao.live.data.WheelConfig;

public interface IWheelListener {
    void onWheelConfigLoaded(WheelConfig wheelConfig);

    void onGiftDrawn(GiftDrawData bbDrawGiftData);

    void onWheelClosed();

    void onWheelConfigUpdated(WheelConfig wheelConfig);
}
