/*
 * Callback with three hooks: finish, back, and a selected page position.
 */
package cn.peldarel.adk.core;

public interface ISubFragmentCallback {
    void onFinish();

    void onBack();

    void onPageSelected(int position);
}
