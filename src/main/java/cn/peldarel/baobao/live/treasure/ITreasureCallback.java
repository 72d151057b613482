/*
 * Declares three callbacks: a treasure arriving, a dismissal, and a finish.
 */
package cn.peldarel.baobao.live.treasure;

import cn.peldarel.adk.data.TreasureConfig;

public interface ITreasureCallback {
    void onTreasureReceived(TreasureConfig treasure);
    void onDismiss();
    void onFinish();
}
