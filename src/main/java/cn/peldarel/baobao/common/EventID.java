/*
 * Six constants; their declaration order fixes each one's ordinal value.
 */
package cn.peldarel.baobao.common;

/**
 * 产生的下载事件
 */
public enum EventID {
    START,
    PAUSED,
    PROGRESS,
    CANCEL,
    DONE,
    FAIL;
}
