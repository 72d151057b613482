/*
 * Installs a new BalanceModuleApiImpl as the BalanceModule API each time register is called.
 */
package cn.peldarel.balance;

import cn.peldarel.common.modules.BalanceModule;

public class BalanceModuleInterface {
    
    public static void register(){
        BalanceModule.setApi(new BalanceModuleApiImpl());
    }
    
}
