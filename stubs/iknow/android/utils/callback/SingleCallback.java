// Stand-in for iknow's SingleCallback: one result and its extra value; a is the shrunk name of onSingleCallback.
package iknow.android.utils.callback;

public interface SingleCallback<T, V> {
    void a(T t, V v);
}
