/*
 * A single callback, onNotice, taking no arguments and returning nothing.
 */
package cn.peldarel.baobao.live.widget;

public interface INoticeCallback {
    void onNotice();
}
