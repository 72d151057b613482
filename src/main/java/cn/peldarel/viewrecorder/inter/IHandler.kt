/*
 * Callback that receives an Event with a progress value and an optional message.
 */
package cn.peldarel.viewrecorder.inter

interface IHandler {
    fun report(event: Event, process: Long, message: String?)
}
