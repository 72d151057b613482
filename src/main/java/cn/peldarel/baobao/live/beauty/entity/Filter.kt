package cn.peldarel.baobao.live.beauty.entity

/**
 * A beauty filter as the beauty settings keep it: the filter's name in the beauty engine.
 */
data class Filter(val filterName: String)
