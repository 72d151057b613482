package cn.peldarel.devlib.callback;

/**
 * Single-method callback that hands back one value of type T.
 */
public interface ICallback<T> {
    void callback(T t);
}
