/*
 * Maps an animation fraction to an integer in three phases: it is scaled from startValue-20 down
 * toward 0 over the first 8.6%, is a constant 20 in the middle, and rises toward endValue+20 over
 * the last 5.2%.
 */
package cn.peldarel.baobao.live.view;

import android.animation.TypeEvaluator;

public class BulletStationEvaluator implements TypeEvaluator<Integer> {

    private static final String TAG = BulletStationEvaluator.class.getName();

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        if(fraction<0.086f){
            // For example, with startValue 120, fraction 0 gives 100 and fraction 0.043 gives 50.
            return (int) ((0.086f-fraction)/0.086f*(startValue-20));
        }
        if(fraction>0.948f){
            return (int) ((fraction-0.948f)/0.052f*(endValue+20));
        }
        return 20;
    }
}
