/*
 * Marker type with no methods, stored per request code by ZXActivityJumpHelper.
 */
package cn.peldarel.devlib.callback;

public interface IActivityResultCallback {
}
