package cn.peldarel.common.modules;

import android.content.Context;

/**
 * Entry point that is initialised with a Context.
 */
public interface BalanceModuleApi {

    void init(Context context);

    /** Opens the balance screen. */
    void openBalance(Context context);
}
