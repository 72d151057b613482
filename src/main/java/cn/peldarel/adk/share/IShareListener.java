package cn.peldarel.adk.share;

/**
 * What a share dialog hears about one share: the sign-in to the platform, then the share itself.
 */
public interface IShareListener {
    void onAuthSuccess();

    void onAuthFailure();

    void onShareCancel();

    void onShareSuccess();

    void onShareFailure();
}
