/*
 * Registers the werewolf implementation as the shared game module API.
 */
package cn.peldarel.werewolf;

import cn.peldarel.common.modules.GameModule;

public class GameInterface {

    public static void register(){
        GameModule.setApi(new GameModuleApiImpl());
    }
}
