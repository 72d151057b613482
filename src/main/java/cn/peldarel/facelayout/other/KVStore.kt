/*
 * Reads and writes strings in one private SharedPreferences file, "kv_store3". The file is opened
 * when KVStore is first touched, so FaceLayoutLib.init must have run by then.
 */
package cn.peldarel.facelayout.other

import android.annotation.SuppressLint
import android.content.Context

import cn.peldarel.facelayout.FaceLayoutLib

object KVStore{


    private val prefs = FaceLayoutLib.app.getSharedPreferences(
            "kv_store3", Context.MODE_PRIVATE
    )


    public fun getString(key: String, s: String?): String? {
        return prefs.getString(key, s)
    }

    @SuppressLint("CheckResult")
    public fun putString2(key: String, s: String?) {
        // apply() stores the value in memory at once and writes it to disk in the background.
        prefs.edit().putString(key, s).apply()
    }


}
