package cn.peldarel.devlib.data

/**
 * A reply that carries one page of a list.
 */
abstract class IPageWapper<out T> : CommonData() {
    abstract fun pageData(): IPage<T>?
}
