/*
 * Holds network settings that are read once from app string resources when the object is first
 * used, so the application from AdpInterface must exist by then.
 */
package cn.peldarel.devlib.newnetwork

import cn.peldarel.adp.R
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.devlib.app.AppInfoUtil

object NetworkConfig {
    var mediaName = "media"
        private set
    var mediaTitle : String
        private set
    var userAgent : String
        private set
    var host : String
        private set


    init {
        val res = AdpInterface.getApplication().resources
        mediaTitle = res.getString(R.string.network_media)
        userAgent = res.getString(R.string.network_UA)
        // Mode "internal_test" picks the network_host_http resource, and any other mode uses
        // network_host.
        host = if(AppInfoUtil.getMode() == "internal_test"){
            res.getString(R.string.network_host_http)
        }else {
            res.getString(R.string.network_host)
        }
    }
}
