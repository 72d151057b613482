package cn.peldarel.baobao.song

/**
 * Generic base with no members; T is the handled item type.
 */
abstract class BaseLayoutDelegate<T>
