/*
 * Keeps at most one registered IPlayable: setPlayable pauses the previous one if it differs, then
 * remembers the new one. A WeakReference holds it, so a collected view is skipped.
 */
package cn.peldarel.baobao.video;

import java.lang.ref.WeakReference;

public class VideoPlayHelper {

    private static WeakReference<IPlayable> current;

    public static void setPlayable(IPlayable playable) {
        stopOthers(playable);
        current = new WeakReference<IPlayable>(playable);
    }

    public static void stopOthers(IPlayable playable) {
        // Registering the same playable again does not pause it.
        if (current == null || current.get() == playable) {
            return;
        }
        stopCurrent();
    }

    public static void stopCurrent() {
        if(current==null) return;
        IPlayable c = current.get();
        if(c==null) return;
        c.pause();
    }

    /**
     * The page is going away: pauses what plays and forgets it.
     */
    public static void release() {
        stopCurrent();
        current = null;
    }

    public static interface IPlayable {
        void pause();
    }

}
