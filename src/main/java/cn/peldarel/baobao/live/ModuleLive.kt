package cn.peldarel.baobao.live

import cn.peldarel.baobao.StaticClasses

/**
 * The live module's start: loads the classes whose static blocks register its message tasks,
 * listeners and event handlers.
 */
object ModuleLive {
    @JvmStatic
    fun init() = StaticClasses.load("cn.peldarel.baobao.live.LiveStatic", "cn.peldarel.baobao.live.game.GameStatic", "cn.peldarel.baobao.live.LiveModuleInterface")
}
