/*
 * Reports a finished sign-in to MobclickAgent: a registration sends a "__register" event with the
 * user id plus a per-channel register event, and any other login sends only a per-channel login
 * event.
 */
package cn.peldarel.baobao.login

import android.content.Context
import cn.peldarel.common.data.LoginData
import com.umeng.analytics.MobclickAgent

object LoginStatistics {


    fun trackLogin(context: Context, data: LoginData) {
        // Only isReg equal to 1 counts as a registration; any other value, including 0, takes the
        // login branch.
        if (data.isReg == 1) {
            val hashMap: HashMap<String, String> = hashMapOf();
            // bbid is sent as text under the "userid" key.
            hashMap.put("userid", data.bbid.toString())
            MobclickAgent.onEvent(context, "__register", hashMap);
            // A type outside 1 to 4 matches no branch, so only "__register" is sent.
            when(data.type) {
                1 -> {
                    MobclickAgent.onEvent(context, "register_weibo_success");
                }
                2 -> {
                    MobclickAgent.onEvent(context, "register_weixin_success");
                }
                3 -> {
                    MobclickAgent.onEvent(context, "register_qq_success");
                }
                4 -> {
                    MobclickAgent.onEvent(context, "register_phone_success");
                }
            }
        } else {
            when(data.type) {
                1 -> {
                    MobclickAgent.onEvent(context, "login_weibo_success");
                }
                2 -> {
                    MobclickAgent.onEvent(context, "login_weixin_success");
                }
                3 -> {
                    MobclickAgent.onEvent(context, "login_qq_success");
                }
                4 -> {
                    MobclickAgent.onEvent(context, "login_phone_success");
                }
            }
        }
    }
}
