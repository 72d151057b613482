package cn.peldarel.baobao.song

import androidx.databinding.ViewDataBinding

/**
 * A list row of items of type T: its layout and how an item is bound to it.
 */
abstract class BaseLayoutDelegate<T> {
    abstract fun getLayoutId(): Int

    abstract fun bindItem(binding: ViewDataBinding?, item: T)
}
