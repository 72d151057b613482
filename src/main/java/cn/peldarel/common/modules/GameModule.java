/*
 * Holds one shared GameModuleApi statically; getApi returns null until setApi has been called.
 */
package cn.peldarel.common.modules;

public class GameModule {

    private static GameModuleApi api;

    public static void setApi(GameModuleApi api) {
        GameModule.api = api;
    }

    public static GameModuleApi getApi() {
        return GameModule.api;
    }
}
