package cn.peldarel.baobao.newgame.lottery;

import android.view.View;
import android.widget.ImageView;

/**
 * The click on either card of a {@link LotteryCardView}: the tapped card becomes the one the draw
 * flips, as long as no card is flipping or shown yet.
 */
class CardClickListener implements View.OnClickListener {

    private final LotteryCardView mCardView;

    CardClickListener(LotteryCardView cardView) {
        mCardView = cardView;
    }

    @Override
    public void onClick(View v) {
        if (mCardView.isFlipping || mCardView.isRevealed) {
            return;
        }
        mCardView.selectedCard = (ImageView) v;
    }
}
