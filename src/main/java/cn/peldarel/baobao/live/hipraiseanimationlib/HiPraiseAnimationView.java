/*
 * Runs a frame loop on the Choreographer. start posts this view as a frame callback, and doFrame
 * stores the frame time and invalidates while the running flag holds. onDraw then hands that time
 * to each queued drawable through DrawTask, which drops a drawable once it reports finished. Time
 * spent paused is summed and subtracted from each frame time, so drawables that measure from their
 * first frame continue where they stopped.
 */
package cn.peldarel.baobao.live.hipraiseanimationlib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cn.peldarel.baobao.live.hipraiseanimationlib.base.IDrawTask;
import cn.peldarel.baobao.live.hipraiseanimationlib.base.IDrawable;
import cn.peldarel.baobao.live.hipraiseanimationlib.base.IPraise;

/**
 * Draws the praises added to it, frame by frame, while started. pause/resume hold and continue
 * the frames without dropping the praises; stop drops them.
 */
public class HiPraiseAnimationView extends View implements Choreographer.FrameCallback {

    private final DrawTask drawTask = new DrawTask();
    private boolean running;
    private long frameTimeNanos;
    private long pausedAtNanos;
    private long pausedTotalNanos;

    public HiPraiseAnimationView(Context context) {
        this(context, null);
    }

    public HiPraiseAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HiPraiseAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addPraise(IPraise praise) {
        if (praise == null) {
            return;
        }
        drawTask.addDrawable(praise.getDrawable());
    }

    public void start() {
        drawTask.start();
    }

    public void stop() {
        drawTask.stop();
        drawTask.clear();
        invalidate();
    }

    public void pause() {
        drawTask.stop();
        pausedAtNanos = System.nanoTime();
    }

    public void resume() {
        // Zero means no pause is pending, so a resume without an earlier pause adds nothing.
        if (pausedAtNanos != 0) {
            pausedTotalNanos += System.nanoTime() - pausedAtNanos;
            pausedAtNanos = 0;
        }
        drawTask.start();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        // Example: a 2 s pause adds 2,000,000,000 to pausedTotalNanos, so a drawable that was 1 s
        // into its animation is still at 1 s on the first frame after resume. Choreographer frame
        // times use the same System.nanoTime base as pause and resume.
        this.frameTimeNanos = frameTimeNanos - pausedTotalNanos;
        invalidate();
        // Each frame posts the next one; stop removes the pending callback, which ends the loop.
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTask.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the frames but keeps the drawables and records no pause time.
        drawTask.stop();
    }

    private class DrawTask implements IDrawTask {
        private final List<IDrawable> drawables = new ArrayList<>();

        @Override
        public void addDrawable(IDrawable drawer) {
            if (drawer != null) {
                drawables.add(drawer);
            }
        }

        @Override
        public void draw(Canvas canvas) {
            // Stays zero until the first doFrame, so nothing is drawn before start has produced a
            // frame time.
            if (frameTimeNanos == 0) {
                return;
            }
            Iterator<IDrawable> it = drawables.iterator();
            while (it.hasNext()) {
                IDrawable drawable = it.next();
                drawable.drawFrame(canvas, frameTimeNanos);
                if (drawable.isFinished()) {
                    it.remove();
                }
            }
        }

        @Override
        public void clear() {
            drawables.clear();
        }

        @Override
        public void start() {
            // Prevents posting the callback a second time, which would start a second chain of
            // frames.
            if (running) {
                return;
            }
            running = true;
            Choreographer.getInstance().postFrameCallback(HiPraiseAnimationView.this);
        }

        @Override
        public void stop() {
            running = false;
            Choreographer.getInstance().removeFrameCallback(HiPraiseAnimationView.this);
        }
    }
}
