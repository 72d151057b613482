/*
 * Changes an ImageView's background through a fixed array of resources, one every frameInterval
 * milliseconds. Each posted Runnable shows its frame and then posts the next, and the constructor
 * starts the chain, showing frame 0 after one interval. The listener hears onStart at frame 0 of
 * each pass, then onRepeat or onEnd at the last frame, depending on loop.
 */
package cn.peldarel.adk.core.widget;

import android.widget.ImageView;

public class FrameAnimation {

    public interface AnimationListener{
        public void onStart();
        public void onEnd();
        public void onRepeat();
    }

    private int frameInterval;
    private int[] frameIds;
    private int lastIndex;
    private ImageView view;
    private boolean loop;

    private AnimationListener listener;

    private int pendingState;

    private int pendingFrame;
    private boolean paused;

    public FrameAnimation(ImageView view, int[] frameIds,
                          int frameInterval,boolean loop) {
        this.view = view;
        this.frameIds = frameIds;
        this.frameInterval = frameInterval;
        // An empty array gives -1 here, and the first tick then throws when it reads frameIds[0].
        this.lastIndex = frameIds.length-1;
        this.loop = loop;
        scheduleFrame(0);
    }



    /**
     * @param index index into the frameIds array
     */
    private void scheduleFrame(final int index){
        view.postDelayed(new Runnable() {
            @Override
            public void run() {

                // While paused, the tick records state 4 and the frame it would have shown, then
                // ends the chain without posting again.
                if(paused){
                    if(paused){
                        pendingState = 4;
                        pendingFrame = index;
                    }
                    return;
                }

                if(index==0&&listener!=null){
                    listener.onStart();
                }

                view.setBackgroundResource(frameIds[index]);

                // With 3 frames and loop set, the order is 0, 1, 2, onRepeat, then 0 again, which
                // also fires onStart.
                if(index==lastIndex){
                    if(loop){
                        if(listener!=null){
                            listener.onRepeat();
                        }
                        scheduleFrame(0);
                    }else{
                        if(listener!=null){
                            listener.onEnd();
                        }
                    }
                }else{
                    scheduleFrame(index+1);
                }
            }
        }, frameInterval);
    }

}
