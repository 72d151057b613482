/*
 * Defines four option constants with no fields or methods beyond the enum's own.
 */
package cn.peldarel.baobao.live.data;

public enum  LiveOptions {
    INITIAL,

    OPEN_LOTTERY,

    SCROLL,

    JUMP

}
