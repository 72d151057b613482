// Stand-in for iknow's SingleCallback: one result and its extra value.
package iknow.android.utils.callback;

public interface SingleCallback<T, V> {
    void onSingleCallback(T t, V v);
}
