/*
 * FrameLayout that fills itself with one GameTextureView and forwards handleDestroy, handlePause
 * and handleResume to it. dispatchTouchEvent returns false, so no child receives touch events and
 * each one is reported to the parent as unhandled.
 */
package org.libsdl.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class GameView extends FrameLayout {

    private GameTextureView mGameSurfaceView=null;
    private FaceData[] mFace=null;

    public GameView(Context context) {
        super(context);
        init(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){

        // The child is created here in every constructor, so the lifecycle methods below can call
        // it without a null check.
        mGameSurfaceView=new GameTextureView(context);
        LayoutParams params= new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(mGameSurfaceView,params);
    }

    public void setZOrderTop(){
    }

    @Override
    public boolean dispatchTouchEvent (MotionEvent ev){
        return false;
    }
    public void handleDestroy(){
        mGameSurfaceView.handleDestroy();
    }
    public void handlePause(){
        mGameSurfaceView.handlePause();
    }
    public void handleResume(){
        mGameSurfaceView.handleResume();
    }

}
