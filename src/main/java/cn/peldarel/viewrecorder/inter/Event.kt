/*
 * States passed to IHandler.report, covering start, progress, cancel, failure and completion.
 */
package cn.peldarel.viewrecorder.inter

enum class Event {
    START,
    CANCEL,
    FAIL,
    PROGRESS,
    DONE
}
