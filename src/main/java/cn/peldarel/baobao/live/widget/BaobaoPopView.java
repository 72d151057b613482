/*
 * Floating-icon animation. addSpawnCount queues spawns, and spawnTask, posted to the view, adds
 * one Sprite every 100 ms while spawns remain. The overridden drawFrame draws every sprite at the
 * current time, drops finished ones, and returns false when there were no sprites or they were
 * just cleared. Each sprite rises from bottom to top over its lifetime, swaying sideways, fading,
 * and growing in during the first tenth.
 */
package cn.peldarel.baobao.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;

import cn.peldarel.adp.lib.BBRandomHelper;
import cn.peldarel.baobao.live.R;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Random;

public class BaobaoPopView extends BaseAnimView {

    private SparseArray<Drawable> icons = new SparseArray<>(12);
    private LinkedList<Sprite> sprites = new LinkedList<>();
    private static Random random = new Random(System.currentTimeMillis());
    /**
     * Static, so the size read in initView is shared by every instance.
     */
    private static int iconSize = 100;

    public BaobaoPopView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    @Override
    protected void initView() {
        super.initView();
        iconSize = getResources().getDimensionPixelSize(R.dimen.default_gap_60);
    }

    private int pendingCount = 0;

    /**
     * The pending count is capped at 30, so 28 pending plus 5 becomes 30. Any queued spawnTask is
     * removed before posting, so only one spawn chain runs at a time.
     */
    public void addSpawnCount(int count) {
        pendingCount += count;
        pendingCount = Math.min(pendingCount, 30);
        removeCallbacks(spawnTask);
        post(spawnTask);
    }

    private volatile boolean seek = false;

    /**
     * Clearing happens on the next drawFrame, under the list lock. The volatile flag lets
     * drawFrame see a call made from another thread.
     */
    public void reset() {
        pendingCount = 0;
        seek = true;
    }

    @Override
    public void release() {
        super.release();
        icons.clear();
    }

    @Override
    protected boolean drawFrame(Canvas canvas) {
        // With no sprites the flag is also cleared, so a reset made while empty does not wipe
        // sprites spawned later.
        if (sprites.size() <= 0) {
            seek = false;
            return false;
        }
        synchronized (sprites) {
            long current = System.currentTimeMillis();
            if (seek) {
                seek = false;
                sprites.clear();
                return false;
            }
            for (Sprite sprite1 : sprites) {
                sprite1.draw(canvas, current);
            }
            removeFinished();
            return true;
        }
    }

    private void removeFinished() {
        ListIterator<Sprite> spriteListIterator = sprites.listIterator();
        while (spriteListIterator.hasNext()) {
            if (spriteListIterator.next().isFinished()) {
                spriteListIterator.remove();
            }
        }
    }

    /**
     * One floating icon whose path is randomised once at creation: a lifetime of 2000 to 3299 ms,
     * sway amplitude of 0 to 0.4, and a drift of -50 to 49 px.
     */
    private class Sprite {
        public int iconIndex;
        public int y = 0;
        public int x = 0;
        public long startTime = System.currentTimeMillis();
        public volatile boolean finished = false;
        public long duration = 2000 + random.nextInt(1300);
        public float phase = random.nextFloat() * 2;
        public float amplitude = random.nextFloat() * 0.4F;
        public float offset = random.nextFloat() * 3;
        public int drift = random.nextInt(100) - 50;

        public boolean isFinished() {
            return finished;
        }

        public Sprite(int i) {
            // Icon slots use suffixes 1 to 12. Each drawable is looked up once and cached in
            // icons. A missing one is logged and left empty, so that sprite still moves and
            // expires but draws nothing.
            iconIndex = i % 12;
            String res = "icon_zhibo_zan_" + (iconIndex + 1);
            if (icons.get(iconIndex) == null) {
                int iconResId = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
                if (iconResId > 0) {
                    Drawable icon = getResources().getDrawable(iconResId);
                    if (icon != null) {
                        icon.setBounds(0, 0, iconSize, iconSize);
                    }
                    icons.put(iconIndex, icon);
                } else {
                    Log.e("miss gift", "icon_zhibo_zan_" + (iconIndex + 1));
                }
            }
        }

        public void draw(Canvas canvas, long time) {
            int m = (int) (time - startTime);

            if (m > duration) {
                finished = true;
                return;
            }

            // k is progress from 0 to 1. With amplitude 0.3 and k past 0.4, the sine term moves x
            // at most 0.12 of the width either side of centre.
            float k = (float) m / duration;
            int right = canvas.getWidth();
            // 水平方向按正弦曲线摆动，摆幅随进度增大（最多到 0.4）
            x = (int) (right * (0.5 + Math.sin((phase + k) * offset * Math.PI) * Math.min(k, 0.4F) * amplitude));
            // Drift eases in linearly over the first tenth of the lifetime, then stays at its full
            // value.
            if (k < 0.1F) {
                x += drift * (k / 0.1F);
            } else {
                x += drift;
            }
            int bottom = canvas.getHeight();
            // Example: at k 0.25 on an 800 px canvas, y is 600 and alpha below is 191.
            y = (int) (bottom * (1 - k));
            Drawable icon = icons.get(iconIndex);
            if (icon != null) {
                canvas.save();
                int alpha = (int) (255 * (1 - k));
                icon.setAlpha(alpha >= 0 ? alpha : 0);
                canvas.translate(x, y);
                if (k < 0.1F) {
                    float scale = k / 0.1F;
                    // The pivot is a fixed 50,50 px.
                    canvas.scale(scale, scale, 50, 50);
                }
                icon.draw(canvas);
                canvas.restore();
            }
        }
    }

    private Runnable spawnTask = new Runnable() {
        @Override
        public void run() {
            pendingCount--;
            // Each run uses up one pending spawn even when it skips. Above 15 sprites it returns
            // without rescheduling, so the remaining spawns wait until addSpawnCount is called
            // again.
            if (sprites.size() > 15) {
                return;
            }
            synchronized (sprites) {
                Sprite s = new Sprite(BBRandomHelper.nextInt());
                sprites.add(s);
            }
            removeCallbacks(spawnTask);
            if (pendingCount > 0) {
                postDelayed(spawnTask, 100);
            }
        }
    };

}
