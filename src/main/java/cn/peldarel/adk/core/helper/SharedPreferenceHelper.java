/*
 * Static access to one private SharedPreferences file, with getters, setters and key removal. Each
 * call fetches the file again from the application context. The numbered getters differ only in
 * the default: 3 falls back to 0, false or the empty string, and 2 takes the caller's default. The
 * unnumbered overloads and the save and put names just forward to them.
 */
package cn.peldarel.adk.core.helper;

import android.content.Context;
import android.content.SharedPreferences;

import cn.peldarel.adk.TbadkApplication;

public class SharedPreferenceHelper {

    /**
     * Reading a key that was stored under another type makes the platform getter throw
     * ClassCastException. The same holds for every getter here.
     */
    public static boolean getBoolean3(String key) {
        return TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE)
                .getBoolean(key, false);
    }

    /**
     * Returns def only when the key is absent.
     */
    public static boolean getBoolean2(String key, boolean def) {
        return TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE)
                .getBoolean(key, def);
    }

    public static int getInt3(String key) {
        return TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE)
                .getInt(key, 0);
    }

    public static int getInt2(String key, int def) {
        return TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE)
                .getInt(key, def);
    }

    /**
     * Long counterpart of getInt3, with a default of 0.
     */
    public static long getLong3(String key) {
        return TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE)
                .getLong(key, 0);
    }

    public static long getLong2(String key, long def) {
        return TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE)
                .getLong(key, def);
    }

    /**
     * Falls back to the empty string, so callers cannot tell an absent key from a stored empty
     * value.
     */
    public static String getString3(String key) {
        return TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE)
                .getString(key, "");
    }

    public static String getString2(String key, String def) {
        return TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE)
                .getString(key, def);
    }

    /**
     * Returns the commit result, which is false when the write to disk fails.
     */
    public static boolean removeKey(String key) {
        return TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE).edit()
                .remove(key).commit();
    }

    /**
     * commit writes synchronously on the calling thread, and its result is dropped. The same
     * applies to all the put methods below.
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = TbadkApplication.getAppContext()
                .getSharedPreferences("shared_preference.xml", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    // The forms most callers use: get with a default, save and put for the put methods.

    public static int getInt(String key) {
        return getInt3(key);
    }

    public static String getString(String key) {
        return getString3(key);
    }

    public static boolean getBoolean(String key) {
        return getBoolean3(key);
    }

    public static long getLong(String key) {
        return getLong3(key);
    }

    /**
     * Same as getInt2, so def is returned when the key is absent.
     */
    public static int getInt(String key, int def) {
        return getInt2(key, def);
    }

    public static String getString(String key, String def) {
        return getString2(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return getBoolean2(key, def);
    }

    public static long getLong(String key, long def) {
        return getLong2(key, def);
    }

    /**
     * Writes through putInt and returns nothing.
     */
    public static void saveInt(String key, int value) {
        putInt(key, value);
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void saveLong(String key, long value) {
        putLong(key, value);
    }

    /**
     * Stores only an int, and has the same effect as save(key, int).
     */
    public static void put(String key, int value) {
        putInt(key, value);
    }

    public static void save(String key, int value) {
        putInt(key, value);
    }

    /**
     * A null value passed to putString removes the key under the platform's rules for
     * SharedPreferences.
     */
    public static void save(String key, String value) {
        putString(key, value);
    }

    /**
     * Same result as removeKey: true once the removal has been committed.
     */
    public static boolean remove(String key) {
        return removeKey(key);
    }
}
