/*
 * Holds the user's app settings as boolean properties backed by KVStore, each loaded once when the
 * object is first used. The server-side settings share one setter pattern: when the new value
 * differs from the current one, updateSetting sends it as 1 or 0, and then the value is stored in
 * memory and in KVStore. sync pulls the server's settings and assigns them through those same
 * setters. whisperNoImage and suggestSwitch stay local, and isJumpAfterPost reads its key directly
 * on every call.
 */
package cn.peldarel.baobao.setting

import android.annotation.SuppressLint
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.newnetwork.RetrofitClient

// Setters of server-side settings push changed values to the server; every setter persists locally.
object Setting {

    var floatBottle: Boolean = KVStore.getBoolean("floatBottle", true)
        set(value) {
            // Because the comparison happens before the assignment, setting the same value again
            // writes KVStore but makes no network call; for example, false followed by false stays
            // local.
            if (value != field) {
                updateSetting("floatBottle", value)
            }
            field = value
            KVStore.putBoolean("floatBottle", value)
        }

    var sendBottle: Boolean = KVStore.getBoolean("sendBottle", true)
        set(value) {
            if (value != field) {
                updateSetting("sendBottle", value)
            }
            field = value
            KVStore.putBoolean("sendBottle", value)
        }

    var replyRemind: Boolean = KVStore.getBoolean("replyRemind", true)
        set(value) {
            if (value != field) {
                updateSetting("replyRemind", value)
            }
            field = value
            KVStore.putBoolean("replyRemind", value)
        }

    var msgRemind: Boolean = KVStore.getBoolean("msgRemind", true)
        set(value) {
            if (value != field) {
                updateSetting("msgRemind", value)
            }
            field = value
            KVStore.putBoolean("msgRemind", value)
        }

    var baobaoRemind: Boolean = KVStore.getBoolean("baobaoRemind", true)
        set(value) {
            if (value != field) {
                updateSetting("baobaoRemind", value)
            }
            field = value
            KVStore.putBoolean("baobaoRemind", value)
        }

    var followRemind: Boolean = KVStore.getBoolean("followRemind", true)
        set(value) {
            if (value != field) {
                updateSetting("followRemind", value)
            }
            field = value
            KVStore.putBoolean("followRemind", value)
        }

    var shareRemind: Boolean = KVStore.getBoolean("shareRemind", true)
        set(value) {
            if (value != field) {
                updateSetting("shareRemind", value)
            }
            field = value
            KVStore.putBoolean("shareRemind", value)
        }

    var remindSound: Boolean = KVStore.getBoolean("remindSound", true)
        set(value) {
            if (value != field) {
                updateSetting("remindSound", value)
            }
            field = value
            KVStore.putBoolean("remindSound", value)
        }

    var bigGiftPush: Boolean = KVStore.getBoolean("bigGiftPush", true)
        set(value) {
            if (value != field) {
                updateSetting("bigGiftPush", value)
            }
            field = value
            KVStore.putBoolean("bigGiftPush", value)
        }

    /**
     * Local only: it is never pushed to the server and is not touched by sync. Defaults to false.
     */
    var whisperNoImage: Boolean = KVStore.getBoolean("whisperNoImage", false)
        set(value) {
            field = value
            KVStore.putBoolean("whisperNoImage", value)
        }

    /**
     * Stored under "suggest_switch", not under the property name, so other readers of KVStore must
     * use that key.
     */
    var suggestSwitch: Boolean = KVStore.getBoolean("suggest_switch", true)
        set(value) {
            field = value
            KVStore.putBoolean("suggest_switch", value)
        }

    private var nightMode: Boolean = KVStore.getBoolean("nightMode", false)

    @SuppressLint("CheckResult")
    private fun updateSetting(key: String, value: Boolean) {
        RetrofitClient.retrofit.create(UserService::class.java)
            .uSettings(mapOf(key to if (value) 1 else 0))
            .subscribe({ t ->
                if (!t.hasError) {
                    KVStore.putBoolean(key, value)
                }
            }) {

            }
    }

    fun sync() {
        // Fetches the server's settings with no arguments. If the reply has an error, or if user
        // or userSetting is null, nothing changes.
        RetrofitClient.retrofit.create(UserService::class.java)
            .uSettings()
            .subscribe({ t ->
                if (!t.hasError) {
                    val setting = t.user?.userSetting
                    setting?.apply {
                        // Inside apply, the bare names resolve to the server object's integer
                        // fields, so the Setting. prefix is what reaches these properties. Only 1
                        // maps to true; 0 or any other number gives false. Each assignment goes
                        // through its setter, so a value that differs locally is also sent back by
                        // updateSetting.
                        Setting.replyRemind = replyRemind == 1
                        Setting.baobaoRemind = baobaoRemind == 1
                        Setting.msgRemind = msgRemind == 1
                        Setting.followRemind = followRemind == 1
                        Setting.shareRemind = shareRemind == 1
                        Setting.remindSound = remindSound == 1
                        Setting.bigGiftPush = bigGiftPush == 1
                        Setting.floatBottle = floatBottle == 1
                        Setting.sendBottle = sendBottle == 1
                    }

                }
            }) {

            }
    }

    /**
     * Whether a song or reply, once posted, opens its own page; on unless turned off.
     */
    fun isJumpAfterPost(): Boolean = KVStore.getBoolean("jumpAfterPost", true)
}
