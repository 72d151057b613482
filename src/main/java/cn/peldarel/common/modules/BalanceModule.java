/*
 * Static holder for the BalanceModuleApi implementation; getApi returns null until setApi has been
 * called.
 */
package cn.peldarel.common.modules;

public class BalanceModule {

    private static BalanceModuleApi api;

    public static BalanceModuleApi getApi() {
        return api;
    }

    public static void setApi(BalanceModuleApi api) {
        BalanceModule.api = api;
    }
}
