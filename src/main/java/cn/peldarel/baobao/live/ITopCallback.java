/*
 * Lets a caller ask whether content sits at its top, and scroll it there.
 */
package cn.peldarel.baobao.live;

public interface ITopCallback {

    public boolean isAtTop();

    public void scrollToTop();

}
