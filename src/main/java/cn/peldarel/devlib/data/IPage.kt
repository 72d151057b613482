package cn.peldarel.devlib.data

/**
 * One page of a paged list: hasMore is 1 while more pages follow, pageKey and pageValue name the
 * position the next request starts from.
 */
interface IPage<out T> {
    var hasMore: Int
    var pageKey: String?
    var pageValue: String?

    val list: List<T>?
}
