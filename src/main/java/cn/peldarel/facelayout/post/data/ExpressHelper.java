/*
 * Looks up a drawable resource id by name in the app's own package, returning 0 when no such
 * drawable exists or the lookup throws.
 */
package cn.peldarel.facelayout.post.data;

import cn.peldarel.facelayout.FaceLayoutLib;

public class ExpressHelper {

    public static int getResourceId(String descript) {
        try {
            return FaceLayoutLib.app.getResources().getIdentifier(descript, "drawable", FaceLayoutLib.app.getPackageName());
        } catch (Exception e) {
        }
        return 0;
    }
}
