/*
 * Draws a stream of flower particles that fall down the view while fading and drifting sideways.
 * refreshTask reposts itself every 48 ms, or every 68 ms once ten particles have been spawned
 * since resetIndex. While the view is shown, each run adds a particle unless ten are already live.
 * drawFlowers, called through EffectBaseView, draws each particle at the current time under a lock
 * on the list, then drops the finished ones. Each particle maps its index onto one of six cache
 * slots in drawableCache, which keeps drawables until clearCache.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;

import cn.peldarel.adp.lib.util.LogHelper;
import cn.peldarel.baobao.live.AppResources;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Random;

/**
 * 飞花礼物效果
 */
public class PlaneFlowerView extends EffectBaseView {

    /**
     * Static, so the pixel size set by loadSizes from a dimension resource applies to every
     * instance. 100 holds only until loadSizes runs.
     */
    private static int itemSize = 100;
    private static int[] flowerIds = new int[]{
            AppResources.drawable.plane_flower_01,
            AppResources.drawable.plane_flower_02,
            AppResources.drawable.plane_flower_03,
            AppResources.drawable.plane_flower_04,
            AppResources.drawable.plane_flower_05,
            AppResources.drawable.plane_flower_06
    };
    private static Random random = new Random(
            System.currentTimeMillis());
    private SparseArray<Drawable> drawableCache = new SparseArray<Drawable>(flowerIds.length);

    public PlaneFlowerView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
    }

    public PlaneFlowerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaneFlowerView(Context context) {
        super(context);
    }

    @Override
    protected void loadSizes() {
        super.loadSizes();
        itemSize = getResources().getDimensionPixelSize(AppResources.dimen.default_gap_60);
    }

    int nextIndex = 0;

    public void resetIndex() {
        nextIndex = 0;
    }

    @Override
    public void clearCache() {
        super.clearCache();
        drawableCache.clear();
    }


    class FlowerParticle {

        public FlowerParticle(int index) {
            flowerIndex = index % flowerIds.length;
            // A slot's drawable is picked at random from flowerIds the first time the slot is
            // used. It is then reused for that slot until clearCache empties the cache. Its bounds
            // are a square of side itemSize.
            if (drawableCache.get(flowerIndex) == null) {
                int resId = flowerIds[random.nextInt(flowerIds.length)];
                if (resId > 0) {
                    Drawable dr = getResources().getDrawable(resId);
                    if (dr != null) {
                        dr.setBounds(0, 0, itemSize, itemSize);
                    }
                    drawableCache.put(flowerIndex, dr);
                } else {
                    LogHelper.log("miss gift!!");
                }
            }
        }

        public int flowerIndex;
        public int x = 0;
        public int y = 0;
        public long startTime = System.currentTimeMillis();
        public volatile boolean finished = false;
        /**
         * Each particle lives between 1500 and 1999 ms. drift falls in the range -0.5 to 0.5.
         */
        public long duration = 1500 + random.nextInt(500);
        public float drift = random.nextFloat() - 0.5f;

        public boolean isFinished() {
            return finished;
        }

        public void draw(Canvas canvas, long currentTime) {
            int passed = (int) (currentTime - startTime);
            if (passed > duration) {
                finished = true;
                return;
            }
            float percent = (float) passed / (float) duration;
            // The horizontal offset starts at 40% of the canvas width and moves by drift times
            // progress. The vertical offset grows with the square of progress, so the fall speeds
            // up. Example: with percent 0.5 and drift 0.2, the particle sits at width*0.5 across
            // and height*0.25 down.
            y = (int) (canvas.getWidth() * (0.4f + drift * percent));
            x = (int) (canvas.getHeight() * (percent * percent));
            Drawable item = drawableCache.get(flowerIndex);
            if (item != null) {
                canvas.save();
                // Alpha fades linearly from 255 at the start to about 127 at the end, since
                // 255*(1-0.5) is 127.5, truncated to 127.
                int alpha = (int) (255 * (1 - percent * 0.5));
                item.setAlpha(alpha < 0 ? 0 : alpha);
                canvas.translate(y, x);
                item.draw(canvas);
                canvas.restore();
            }
        }
    }

    LinkedList<FlowerParticle> flowers = new LinkedList<FlowerParticle>();

    @Override
    protected boolean drawFlowers(Canvas canvas) {
        // An empty list returns false before taking the lock, so nothing is drawn.
        if (flowers.size() <= 0) {
            return false;
        }
        synchronized (flowers) {
            long currentTime = System.currentTimeMillis();
            for (FlowerParticle flower : flowers) {
                flower.draw(canvas, currentTime);
            }
            removeFinished();
        }
        return true;
    }

    private void removeFinished() {
        ListIterator<FlowerParticle> it = flowers.listIterator();
        while (it.hasNext()) {
            FlowerParticle item = it.next();
            if (item.isFinished()) {
                it.remove();
            }
        }
    }

    Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            int gap = 48;
            if (isShown()) {
                // Spawning is capped at ten live particles. nextIndex still advances while the
                // view is shown, which selects the slower 68 ms gap from the tenth spawn attempt
                // on. The task reposts itself whether or not the view is shown.
                if (flowers.size() < 10) {
                    flowers.add(new FlowerParticle(nextIndex));
                }
                if (nextIndex >= 10) {
                    gap = 68;
                } else {
                    gap = 48;
                }
                nextIndex++;
            }
            PlaneFlowerView.this.postDelayed(refreshTask, gap);

        }
    };

}
