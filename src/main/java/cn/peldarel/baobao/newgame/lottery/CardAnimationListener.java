package cn.peldarel.baobao.newgame.lottery;

import android.view.animation.Animation;

/**
 * Listens to the first half of a card's flip in a {@link LotteryCardView}: when the card is turned
 * away it takes the face of the draw's result and turns back with the second half.
 */
class CardAnimationListener implements Animation.AnimationListener {

    private final LotteryCardView mCardView;

    CardAnimationListener(LotteryCardView cardView) {
        mCardView = cardView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        final LotteryCardView view = mCardView;
        if (view.selectedCard == null) {
            return;
        }
        view.selectedCard.setImageBitmap(view.isSucc ? view.cgBitmap : view.sbBitmap);
        view.handler.post(new Runnable() {
            @Override
            public void run() {
                view.selectedCard.startAnimation(view.step2Animation);
                view.isFlipping = false;
                view.isRevealed = true;
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
