/*
 * Keeps per-key play counts in the private "BBVideo" shared preferences, always written and read
 * under the MD5 hash of the given string. setPlayCount and getVideoCount therefore only meet when
 * they are given the same string.
 */
package cn.peldarel.baobao.video;

import android.app.Activity;
import android.content.SharedPreferences;

import cn.peldarel.adk.TbadkApplication;
import cn.peldarel.adk.core.util.Md5;

public class VideoManager {

    private static VideoManager instance;

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static VideoManager getInstance() {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    private VideoManager() {
    }

    /**
     * Returns 0 for a null id or when nothing was stored under its hash.
     */
    public int getVideoCount(String userId) {
        if (userId == null) {
            return 0;
        }
        String key = Md5.md5String(userId);

        SharedPreferences mPrefs = TbadkApplication.getAppContext().getSharedPreferences("BBVideo", Activity.MODE_PRIVATE);
        return mPrefs.getInt(key, 0);
    }

    /**
     * Stores how often the video with this key was played, where getVideoCount reads it; a null key
     * stores nothing.
     */
    public void setPlayCount(String key, int count) {
        if (key == null) {
            return;
        }
        SharedPreferences mPrefs = TbadkApplication.getAppContext().getSharedPreferences("BBVideo", Activity.MODE_PRIVATE);
        mPrefs.edit().putInt(Md5.md5String(key), count).apply();
    }
}
