/*
 * Entry whose name() prefixes the nickname, so "Ann" gives "ID:Ann".
 */
package cn.peldarel.adk.data

data class CelebrityItem(
    val title:String,
    val picUrl:String,
    val desc:String,
    val user:UserBase,
    var isCenter:Boolean,
){
    fun name():String{
        return "ID:"+user.nickName
    }

}
