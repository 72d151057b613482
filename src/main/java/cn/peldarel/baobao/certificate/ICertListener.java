/*
 * Callback interface that reports whether a certification attempt succeeded.
 */
package cn.peldarel.baobao.certificate;

/**
 * 认证回调接口
 */
public interface ICertListener {
    void onCertResult(boolean isSuccess);
}
