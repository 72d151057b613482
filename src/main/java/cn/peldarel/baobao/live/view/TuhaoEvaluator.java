package cn.peldarel.baobao.live.view;

import android.animation.TypeEvaluator;

/**
 * Path of a big spender's bullet across the screen: it slides in from startValue, rests at the
 * left edge for most of the run, then slides out to endValue.
 */
public class TuhaoEvaluator implements TypeEvaluator<Integer> {

    private static final float IN = 0.15f;
    private static final float OUT = 0.85f;

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        if (fraction < IN) {
            return (int) ((IN - fraction) / IN * startValue);
        }
        if (fraction > OUT) {
            return (int) ((fraction - OUT) / (1f - OUT) * endValue);
        }
        return 0;
    }
}
