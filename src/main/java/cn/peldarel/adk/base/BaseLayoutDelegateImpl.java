/*
 * Base for layout delegates whose setMoreOptListener forwards to the interface's DefaultImpls
 * implementation, passing itself.
 */
package cn.peldarel.adk.base;

public abstract class BaseLayoutDelegateImpl<T> implements BaseLayoutDelegate<T> {

    @Override
    public void setMoreOptListener(final OnMoreOptListener listener) {
        BaseLayoutDelegate.DefaultImpls.setMoreOptListener(this, listener);
    }

}
