package cn.peldarel.adp.widget.ScrollView;

/**
 * Told when a margin animation of the pull-to-refresh scroll view has finished.
 */
public interface BdOnAnimationOverListener {
    void onAnimationOver();
}
