/*
 * Generic one-method callback that delivers a single result of type T.
 */
package cn.peldarel.devlib.callback;

public interface ICommonCallback<T> {
    public void onResult(T t);
}
