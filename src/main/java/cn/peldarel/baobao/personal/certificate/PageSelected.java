/*
 * Callbacks a pager uses to tell pages about selection and keyboard visibility.
 */
package cn.peldarel.baobao.personal.certificate;

public interface PageSelected {
    void onPageSelected(int position);
    void setKeyboardVisible(boolean visible);
}
