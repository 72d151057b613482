/*
 * Fragment base that measures how long it stays visible: becoming visible starts the timer, and
 * becoming invisible reports the elapsed whole seconds to onStayTimeReported.
 */
package cn.peldarel.adk.fragment;

import cn.peldarel.adk.core.BaseFragment;

/**
 * 在onVisible时计时 在onInvisible上报
 */
public class BaseStaticsStayTimeFragment extends BaseFragment {

    private final StaticsStatComponent statsComponent = new StaticsStatComponent() {
        @Override
        public void onStayTimeReported(final int staySeconds) {
            BaseStaticsStayTimeFragment.this.onStayTimeReported(staySeconds);
        }
    };

    /**
     * Empty by default; subclasses override it to record the stay time.
     */
    public void onStayTimeReported(int staySeconds) {
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        statsComponent.reportStayTime();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        statsComponent.startTiming();
    }
}
