/*
 * Router provider interface that hands out a delegate of type T.
 */
package cn.peldarel.adk.base;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface BaseLayoutDelegateProvider<T> extends IProvider {
    //返回委托对象
    T getDelegate();
}
