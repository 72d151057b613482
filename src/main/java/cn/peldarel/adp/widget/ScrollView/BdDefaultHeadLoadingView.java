package cn.peldarel.adp.widget.ScrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.peldarel.adp.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Header for pull-to-refresh lists with an arrow, a progress bar, a title and a last-refresh time.
 * The list drives it through onPullToLoad, onReleaseToLoad, onLoading and onIdle.
 */
@Deprecated
public class BdDefaultHeadLoadingView extends RelativeLayout implements BdILoadingLayout {
    /**
     * True while the arrow sits in its flipped-up pose, so pullToRefresh flips it back only once.
     */
    private boolean mImageIsUp;
    private ImageView mLeftImage;
    private View mLeftProgress;
    private TextView mTitle;
    private TextView mRefreshTime;
    private Animation mDownToUpAnim;
    private Animation mUpToDownAnim;

    /**
     * This constructor, which a layout inflates and the one-argument constructor calls, loads the
     * animations and inflates the layout; the state methods need the fields set here.
     */
    public BdDefaultHeadLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mDownToUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.adp_down_to_up);
        mUpToDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.adp_up_to_down);
        // Fill-after keeps the arrow in its end pose after each flip instead of snapping back.
        mDownToUpAnim.setFillAfter(true);
        mUpToDownAnim.setFillAfter(true);

        LayoutInflater.from(context).inflate(R.layout.adp_default_header_layout, this);

        mLeftProgress = (ProgressBar) findViewById(R.id.head_layout_left_progressbar);

        mLeftImage = findViewById(R.id.head_layout_left_arrow);

        mTitle = findViewById(R.id.head_layout_title);

        mRefreshTime = findViewById(R.id.head_layout_refresh_time);
    }

    public BdDefaultHeadLoadingView(Context context) {
        this(context, null);
    }

    @Override
    public void onPullToLoad() {
        // Without this check, every pull event would replay the down flip.
        if (mImageIsUp) {
            mLeftImage.startAnimation(mUpToDownAnim);
            mImageIsUp = false;
        }
        mTitle.setText(getResources().getString(R.string.adp_pull_to_refresh));
    }

    @Override
    public void onReleaseToLoad() {
        mLeftImage.startAnimation(mDownToUpAnim);
        mImageIsUp = true;
        mTitle.setText(getResources().getString(R.string.adp_release_to_refresh));
    }

    @Override
    public void onLoading() {
        mImageIsUp = false;
        mLeftProgress.setVisibility(View.VISIBLE);
        mTitle.setText(getResources().getString(R.string.adp_refreshing));
        // Clearing the animation also drops the fill-after pose, so the arrow reappears unflipped
        // in onIdle().
        mLeftImage.clearAnimation();
        mLeftImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onIdle() {
        mImageIsUp = false;
        mLeftImage.setVisibility(View.VISIBLE);
        mLeftProgress.setVisibility(View.GONE);
        mTitle.setText(getResources().getString(R.string.adp_pull_to_refresh));

        // 24-hour clock, e.g. a refresh at 2:05:09 pm shows as the refreshed label, a colon, then
        // 14:05:09.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        mRefreshTime.setVisibility(View.VISIBLE);
        mRefreshTime.setText(getResources().getString(R.string.adp_refreshed) + ":" + formatter.format(curDate));
    }

    @Override
    public View getRealView() {
        return this;
    }
}
