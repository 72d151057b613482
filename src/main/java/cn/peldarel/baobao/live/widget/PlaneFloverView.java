/*
 * Animated view that draws a list of FlyingFlower objects and drops those that report finished.
 * addFlowers raises a pending count capped at 30 and posts refreshTask, a FlowerRefreshTask built
 * with this view, to the view's message queue. drawFlowers locks the planes list while it draws
 * and prunes it, and returns whether anything was drawn.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;

import cn.peldarel.baobao.live.DimenRes;
import cn.peldarel.baobao.live.LiveDrawable;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Random;

public class PlaneFloverView extends AnimatedView {
    /**
     * Static, so it is shared by every instance; each loadDimensions call overwrites it with the
     * default_gap_60 dimension.
     */
    static int gapSize = 100;
    static int[] flowerDrawableIds = new int[] {
            LiveDrawable.plane_flower_01,
            LiveDrawable.plane_flower_02,
            LiveDrawable.plane_flower_03,
            LiveDrawable.plane_flower_04,
            LiveDrawable.plane_flower_05,
            LiveDrawable.plane_flower_06 };

    static Random random = new Random(System.currentTimeMillis());

    SparseArray<Drawable> drawableCache = new SparseArray<Drawable>(
            flowerDrawableIds.length);
    LinkedList<FlyingFlower> planes = new LinkedList<FlyingFlower>();

    int flowerCount = 0;

    public PlaneFloverView(Context context) {
        super(context);
    }

    public PlaneFloverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaneFloverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void loadDimensions() {
        super.loadDimensions();
        gapSize = getResources().getDimensionPixelSize(DimenRes.default_gap_60);
    }

    public void addFlowers(int counts) {
        this.flowerCount += counts;
        // For example, a count of 25 plus 10 gives 35, which is clamped to 30.
        this.flowerCount = Math.min(flowerCount, 30);// 最多添加30朵花
        // Removing before posting leaves only one refreshTask queued, so a burst of addFlowers
        // calls leads to a single refresh.
        removeCallbacks(refreshTask);
        post(refreshTask);
    }

    public void resetFlowers() {
        this.flowerCount = 0;
    }

    @Override
    public void clearFlowers() {
        super.clearFlowers();
        drawableCache.clear();
    }

    @Override
    protected boolean drawFlowers(Canvas canvas) {
        // The size is checked before the lock is taken, so an empty list skips locking and the
        // frame reports no flowers.
        boolean hasFlowers = planes.size() > 0;
        if (hasFlowers) {
            synchronized (planes) {
                long time = System.currentTimeMillis();
                for (FlyingFlower mp : planes) {
                    mp.draw(canvas, time);
                }
                removeFinishedFlowers();
            }
        }
        return hasFlowers;
    }

    private void removeFinishedFlowers() {
        // The iterator's own remove drops entries during iteration without a
        // ConcurrentModificationException; this runs under the lock held by drawFlowers.
        ListIterator<FlyingFlower> iter = planes.listIterator();
        while (iter.hasNext()) {
            FlyingFlower flower = iter.next();
            if (flower.isFinished()) {
                iter.remove();
            }
        }
    }

    Runnable refreshTask = new FlowerRefreshTask(this);
}
