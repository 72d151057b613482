/*
 * Callbacks a lottery draw reports: a prize chosen, won or failed, and dismissal.
 */
package cn.peldarel.baobao.live.lottery;

import cn.peldarel.baobao.live.data.DrawItem;

public interface ILotteryCallback {

    void onPrizeChosen(DrawItem drawResult);

    void onPrizeWon(DrawItem drawResult);

    void onDrawFailed(DrawItem drawResult);

    void onDismiss();
}
