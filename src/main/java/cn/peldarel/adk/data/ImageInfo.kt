/*
 * Holds an image url, which may be null, with a key and value.
 */
package cn.peldarel.adk.data

data class ImageInfo(var url: String?, var key: String, var value: String)
