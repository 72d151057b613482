/*
 * Two required URL strings; Serializable, so the object can go through Java serialization.
 */
package cn.peldarel.adk.data

import java.io.Serializable

data class SmashEggConf (var ruleUrl:String, var helpUrl:String):Serializable
