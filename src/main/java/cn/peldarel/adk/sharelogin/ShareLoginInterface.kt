/*
 * Builds the share SDK configuration from the app name reported by ConfigManager and installs it
 * in ShareManager. The names baobao and baobaomini get one set of ids, lite a second set, and any
 * other name the default set.
 */
package cn.peldarel.adk.sharelogin

import cn.peldarel.adk.base.mananger.ConfigManager
import cn.peldarel.adk.sharelogin.shareutil.ShareConfig
import cn.peldarel.adk.sharelogin.shareutil.ShareManager
import cn.peldarel.adp.lib.util.StringHelper

object ShareLoginInterface {
    fun initShareConfig() {
        val app = ConfigManager.getInstance().getAppName()
        val share = ShareConfig.create()
        if (StringHelper.isNotEmpty(app) && (app == "baobao" || app == "baobaomini")) {
            share.setQqAppId("QQ_APP_ID_MAIN")
                    .setWxAppId("WX_APP_ID_MAIN")
                    .setWeiboAppKey("WEIBO_APP_KEY_MAIN")
                    .setWxSecret("WX_APP_ID_MAIN")
        } else if (app == "lite") {
            share.setQqAppId("QQ_APP_ID_LITE")
                    .setWxAppId("WX_APP_ID_LITE")
                    .setWeiboAppKey("WEIBO_APP_KEY_LITE")
                    .setWxSecret("WX_APP_ID_LITE")
        } else {
            share.setQqAppId("QQ_APP_ID_DEFAULT")
                    .setWxAppId("WX_APP_ID_DEFAULT")
                    .setWeiboAppKey("WEIBO_APP_KEY_DEFAULT")
                    .setWxSecret("WX_APP_ID_DEFAULT")
        }
        // This must run before ShareManager.getConfig is read; until then callers get a
        // ShareConfig whose ids are all empty.
        ShareManager.setConfig(share)
    }
}
