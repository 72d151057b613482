package cn.peldarel.balance;

import android.content.Context;

import cn.peldarel.common.modules.BalanceModuleApi;

public class BalanceModuleApiImpl implements BalanceModuleApi {
    
    @Override
    public void openBalance(Context context) {
        // Opens the balance screen from any context.
        BalanceActivity.Companion.start(context);
    }
}
