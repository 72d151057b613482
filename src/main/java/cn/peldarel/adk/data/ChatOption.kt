/*
 * Chat option with an integer type, its text and a resource id that defaults to 0.
 */
package cn.peldarel.adk.data

data class ChatOption (
    var type:Int,
    var resId:Int = 0,
    var text:String
)
