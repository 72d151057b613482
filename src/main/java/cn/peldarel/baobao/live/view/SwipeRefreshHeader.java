/*
 * Header for SwipeToLoadLayout's pull-to-refresh gesture. During the drag it shows an arrow and a
 * hint, rotating the arrow up once the pull passes a threshold and back down when the pull drops
 * below it. While refreshing, it swaps the arrow for a progress bar. arrowFlipped records which
 * way the arrow points, so each rotation plays only on a crossing. onReset and onComplete clear it
 * so the next drag starts with the arrow down. The child views come from onFinishInflate, which
 * must run before the callbacks.
 */
package cn.peldarel.baobao.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.peldarel.baobao.live.R;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;

public class SwipeRefreshHeader extends SwipeRefreshHeaderLayout{

    private int refreshThreshold;
    private ImageView arrowView;
    private TextView refreshStatus;
    private ProgressBar progressBar;
    private Context context;
    private final String logTag = "SwipeRefreshHeader__";
    private Animation rotateUpAnim;
    private Animation rotateDownAnim;
    /**
     * True after rotateUpAnim has played, until rotateDownAnim plays or a reset or completion
     * clears it.
     */
    private boolean arrowFlipped = false;

    public SwipeRefreshHeader(Context context) {
        this(context, null);
    }

    public SwipeRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        refreshThreshold = getResources().getDimensionPixelOffset(R.dimen.default_gap_160);
        // Both rotations are loaded once and reused on every crossing of the threshold.
        rotateUpAnim = AnimationUtils.loadAnimation(context,R.anim.rotate_up);
        rotateDownAnim = AnimationUtils.loadAnimation(context,R.anim.rotate_down);
    }

    @Override
    public void onRefresh() {
        Log.d(logTag, "onRefresh()");
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        // The spinner replaces the arrow for as long as the refresh runs; onReset hides it again.
        progressBar.setVisibility(VISIBLE);
        refreshStatus.setText(context.getString(R.string.adp_loading));
    }

    @Override
    public void onReset() {
        arrowFlipped = false;
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onRelease() {
        Log.d(logTag, "onRelease()");
    }

    /**
     * Leaves the progress bar and status text as they are; only the arrow and its flipped state
     * are reset.
     */
    @Override
    public void onComplete() {
        arrowFlipped = false;
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
    }

    @Override
    public void onPrepare() {
        Log.d(logTag, "onPrepare()");
    }

    @Override
    public void onMove(int duration, boolean isComplete, boolean triggered) {
        if (isComplete) {
            return;
        }

        arrowView.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);

        // A pull of exactly refreshThreshold matches neither branch, so the text and arrow keep
        // their previous state.
        if (duration > refreshThreshold) {
            refreshStatus.setText(getContext().getString(R.string.adp_release_to_refresh));
            // The rotation plays only on the first move past the threshold, not on every move
            // event beyond it.
            if(!arrowFlipped){
                arrowView.clearAnimation();
                arrowView.startAnimation(rotateUpAnim);
                arrowFlipped =true;
            }
        } else if (duration <refreshThreshold) {
            // Rotates back only if the arrow was flipped, so small pulls that never crossed the
            // threshold play no animation.
            if(arrowFlipped){
                arrowView.clearAnimation();
                arrowView.startAnimation(rotateDownAnim);
                arrowFlipped = false;
            }
            refreshStatus.setText(context.getString(R.string.adp_pull_to_refresh));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        refreshStatus = findViewById(R.id.refresh_status);
        arrowView = findViewById(R.id.arrow);
        progressBar = findViewById(R.id.progressbar);
    }
}
