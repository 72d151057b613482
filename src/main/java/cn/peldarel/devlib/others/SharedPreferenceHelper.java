/*
 * Writes int, float and boolean values and reads those plus long values in one private preferences
 * file, reached through the context that DevLibInterface.getContext() returns. Each method opens
 * that file again by name rather than holding a reference. The put methods write with commit, so a
 * get after a put on the same thread returns the new value.
 */
package cn.peldarel.devlib.others;

import android.content.Context;
import android.content.SharedPreferences;

import cn.peldarel.devlib.DevLibInterface;

public class SharedPreferenceHelper {

    /**
     * 存入本地内存共享数据
     */
    public static void putInt(String name, int v3) {
        // Every method must use this exact name; any other name opens a separate preferences file
        // whose values these getters never see.
        SharedPreferences sharedPref =  DevLibInterface.getContext().getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putInt(name, v3);
        // commit writes to disk on the calling thread and blocks until it finishes; its boolean
        // success result is not checked here.
        ed.commit();
    }

    public static int getInt2(String name, int v2) {
        SharedPreferences sharedPref =  DevLibInterface.getContext().getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE);
        // Returns v2 when name has no entry; a value stored under the same name with another type
        // makes getInt throw ClassCastException.
        return sharedPref.getInt(name, v2);
    }

    /**
     * 保存float数据
     */
    public static void putFloat(String name, float v3) {
        SharedPreferences sharedPref =  DevLibInterface.getContext().getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPref.edit();
        ed.putFloat(name, v3);
        ed.commit();
    }

    /**
     * 获取float类型数据
     */
    public static float getFloat2(String name, float v2) {
        SharedPreferences pre =  DevLibInterface.getContext().getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE);
        // Same rules as getInt2: v2 comes back for a missing key, and a non-float value under name
        // throws ClassCastException.
        return pre.getFloat(name, v2);
    }

    public static void putBoolean(String name, boolean v3){
        SharedPreferences pre =  DevLibInterface.getContext().getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = pre.edit();
        ed.putBoolean(name, v3);
        ed.commit();
    }

    /**
     * 取Boolean型数据
     *
     * @return 返回储存的结果
     */
    public static boolean getBoolean2(String key, boolean defaultVal) {
        SharedPreferences pre =  DevLibInterface.getContext().getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE);
        return pre.getBoolean(key, defaultVal);
    }

    /**
     * Reads a long that this class never writes, so a stored value exists only if other code wrote
     * it to the same file name.
     */
    public static long getLong2(String key, long defaultVal){
        SharedPreferences pre =  DevLibInterface.getContext().getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE);
        return pre.getLong(key, defaultVal);
    }

}
