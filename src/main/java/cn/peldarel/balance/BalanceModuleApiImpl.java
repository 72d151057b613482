package cn.peldarel.balance;

import android.content.Context;

import cn.peldarel.common.modules.BalanceModuleApi;

public class BalanceModuleApiImpl implements BalanceModuleApi {
    
    @Override
    public void init(Context context) {
        // The wallet keeps no state of its own to set up; its screens load what they show.
    }

    @Override
    public void openBalance(Context context) {
        // Opens the balance screen from any context.
        BalanceActivity.Companion.start(context);
    }
}
