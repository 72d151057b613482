/*
 * Two-card view for a lottery draw. startAnimation plays step1Animation on the selected card, and
 * that animation carries a CardAnimationListener built with this view. Three bitmaps are decoded
 * once at setup, and reset puts bmBitmap back on both cards. The isFlipping and isRevealed flags
 * make startAnimation a no-op while a flip runs or after a result has been shown, until reset
 * clears them.
 */
package cn.peldarel.baobao.newgame.lottery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.peldarel.baobao.R;

public class LotteryCardView extends LinearLayout {
    private ImageView leftCard;
    private ImageView rightCard;

    Animation step1Animation = null;
    Animation step2Animation = null;

    Bitmap cgBitmap = null;
    Bitmap sbBitmap = null;
    private Bitmap bmBitmap = null;
    ImageView selectedCard = null;

    boolean isFlipping = false;
    boolean isRevealed = false;

    Handler handler;

    public LotteryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LotteryCardView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.lottery_card_view, this);
        leftCard = findViewById(R.id.left_card);
        rightCard = findViewById(R.id.right_card);
        step1Animation = AnimationUtils.loadAnimation(getContext(), R.anim.card_step1);
        step2Animation = AnimationUtils.loadAnimation(getContext(), R.anim.card_step2);
        // Only step1Animation gets a listener here; nothing is attached to step2Animation in this
        // class.
        step1Animation.setAnimationListener(animationListener);
        // A Handler created with no arguments binds to the looper of the thread that constructs
        // the view.
        handler = new Handler();

        // The bitmaps are decoded once per view and kept for its lifetime, so reset swaps images
        // without decoding again.
        bmBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_find_card_bm);
        cgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_find_card_cg);
        sbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_find_card_sb);

        leftCard.setOnClickListener(cardClickListener);
        rightCard.setOnClickListener(cardClickListener);
    }

    private View.OnClickListener cardClickListener = new CardClickListener(this);

    private Animation.AnimationListener animationListener = new CardAnimationListener(this);

    /**
     * The draw's result, which the flipped card shows.
     */
    boolean isSucc = false;

    /**
     * Turns both cards face down for a new draw.
     */
    public void reset() {
        isFlipping = false;
        isRevealed = false;
        selectedCard = null;
        // Clearing animations first stops any flip still running on either card before their
        // images are replaced.
        leftCard.clearAnimation();
        rightCard.clearAnimation();
        leftCard.setImageBitmap(bmBitmap);
        rightCard.setImageBitmap(bmBitmap);
    }

    /**
     * Flips the chosen card (the left one when none was tapped) to show the draw's result.
     */
    public void startAnimation(boolean succ) {
        isSucc = succ;
        // The default card is chosen before the busy check, so even an ignored call updates isSucc
        // and sets selectedCard.
        if (selectedCard == null) {
            selectedCard = leftCard;
        }
        // A call made while a flip runs or after the result is shown returns here, until reset
        // clears both flags.
        if (isFlipping || isRevealed) {
            return;
        }
        isFlipping = true;
        selectedCard.startAnimation(step1Animation);
    }

}
