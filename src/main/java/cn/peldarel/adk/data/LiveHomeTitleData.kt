/*
 * Header item placed first in each flattened LiveHome list.
 */
package cn.peldarel.adk.data

data class LiveHomeTitleData(var iconUrl:String?,var title:String,var desc:String?)
