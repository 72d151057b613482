// Stand-in for YYEVA com.yy.yyeva.view.EvaAnimViewV3 (plays an alpha-channel MP4 with MediaCodec and GL).
// This host has no hardware video decoder: startPlay(file) reports onFailed to the listener on
// the main thread and nothing is drawn; isRunning() is therefore always false and stopPlay() has
// nothing to stop. The play settings are kept.
package com.yy.yyeva.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yy.yyeva.inter.IEvaAnimListener;
import com.yy.yyeva.util.ScaleType;

import java.io.File;

public class EvaAnimViewV3 extends FrameLayout {
    /** Error type reported when the video can't be decoded. */
    public static final int REPORT_ERROR_TYPE_DECODE_EXC = 10003;

    private IEvaAnimListener animListener;
    private int loop;
    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private int videoMode;
    private boolean normalMp4;

    public EvaAnimViewV3(Context context) {
        this(context, null);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaAnimViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IEvaAnimListener listener) {
        this.animListener = listener;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setVideoMode(int mode) {
        this.videoMode = mode;
    }

    public void setNormalMp4(boolean normalMp4) {
        this.normalMp4 = normalMp4;
    }

    /** Starts playing the file. */
    public void startPlay(File file) {
        post(() -> {
            IEvaAnimListener l = animListener;
            if (l != null) {
                l.onFailed(REPORT_ERROR_TYPE_DECODE_EXC, "no video decoder on this device for " + file);
            }
        });
    }

    /** Whether an animation is running. */
    public boolean isRunning() {
        return false;
    }

    /** Stops the animation. */
    public void stopPlay() {
    }
}
