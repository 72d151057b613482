package com.cyranor.cameralibrary.widget;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

/**
 * The surface the camera preview is drawn on; addMultiClickListener sets the listener for taps on it.
 */
public class CainSurfaceView extends SurfaceView {
    public CainSurfaceView(Context context) {
        super(context);
    }

    public void addMultiClickListener(View.OnClickListener listener) {
        setOnClickListener(listener);
    }
}
