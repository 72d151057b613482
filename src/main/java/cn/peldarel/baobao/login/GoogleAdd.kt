/*
 * A singleton whose init takes a context and a channel string but runs no statements.
 */
package cn.peldarel.baobao.login

import android.content.Context

object GoogleAdd {
    fun init(applicationContext: Context, channel :String){

    }

}
