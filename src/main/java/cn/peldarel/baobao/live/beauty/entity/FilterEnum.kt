package cn.peldarel.baobao.live.beauty.entity

/**
 * The beauty filters the settings pick from, each under its name in the beauty engine (the names
 * BeautyConfig stores).
 */
enum class FilterEnum(private val filterName: String) {
    nature("origin"),
    bailiang("bailiang2"),
    fennen("fennen1"),
    lengsediao("lengsediao1"),
    nuansediao("nuansediao1"),
    xiaoqingxin("xiaoqingxin6");

    fun filter(): Filter = Filter(filterName)
}
