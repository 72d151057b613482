/*
 * Count of result types plus a nullable list of search result items.
 */
package cn.peldarel.adk.data

data class SearchResultData(var resTypeNum: Int = 0, var res: List<SeResultItem>? = null)
