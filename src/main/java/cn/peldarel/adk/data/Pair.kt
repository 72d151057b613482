/*
 * Mutable generic key/value holder; both fields can be reassigned after it is created.
 */
package cn.peldarel.adk.data

data class Pair<T, F>(var key: T, var value: F)
