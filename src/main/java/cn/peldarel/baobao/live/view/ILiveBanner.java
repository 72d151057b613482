/*
 * Declares the show, hide and refresh operations of a live-room banner.
 */
package cn.peldarel.baobao.live.view;

public interface ILiveBanner {
    void showBanner();

    void hideBanner();

    void refreshBanner();
}
