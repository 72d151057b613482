/*
 * Keeps one STMobileMultiTrack106, limited to one face, shared by the whole process and passes
 * bitmap, int-pixel and byte-buffer frames to its track methods. Each track overload first
 * rebuilds the tracker if release has cleared it, so calling track after release runs
 * initialization again.
 */
package com.sensetime.stmobileapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

public class STMobileManager {

    private Context mContext;
    private static STMobileManager sInstance = null;

    private STMobileMultiTrack106 tracker = null;

    /**
     * Only the context of the first call is used; contexts passed on later calls are ignored.
     */
    public static STMobileManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (STMobileManager.class) {
                if (sInstance == null) {
                    sInstance = new STMobileManager(context);
                }
            }
        }
        return sInstance;
    }

    private STMobileManager(Context context) {
        // Holding the application context rather than the caller's keeps a short-lived context
        // from being retained by the singleton.
        mContext = context.getApplicationContext();
        initTracker();
    }

    private void initTracker() {
        long beginT = System.currentTimeMillis();
        tracker = new STMobileMultiTrack106(mContext, 0);
        tracker.setMaxDetectableFaces(1);
        long endT = System.currentTimeMillis();
        Log.i("track106", "init cost " + (endT - beginT) + " ms");
    }

    public STMobile106[] track(Bitmap bitmap, int rotate){
        if (tracker == null) initTracker();
        return tracker.track(bitmap, rotate);
    }

    /**
     * descWidth is passed as the row stride here, while the byte overload reuses width for it.
     */
    public STMobile106[] track(int[] imagePixels, int width, int height, int descWidth, int rotate) {
        if (tracker == null) initTracker();
        // pixel format 4: packed 32-bit pixels
        return tracker.track(imagePixels, 4, width, height, descWidth, rotate);
    }

    public STMobile106[] track(byte[] imageData, int width, int height, int rotate){
        if (tracker == null) initTracker();
        // pixel format 1: camera preview bytes; the row stride equals the width
        return tracker.track(imageData, 1, width, height, width, rotate);
    }

    public void release() {
        if (tracker != null) {
            // Nulling the field after destroying lets the next track call build a fresh tracker.
            tracker.destory();
            tracker = null;
        }
    }
}
