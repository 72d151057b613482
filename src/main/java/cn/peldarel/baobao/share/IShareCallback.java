/*
 * Callback for a share result: success with its request code, cancel, or failure.
 */
package cn.peldarel.baobao.share;

public interface IShareCallback {

    void onSuccess(int requestCode);

    void onCancel();

    void onFail();
}
