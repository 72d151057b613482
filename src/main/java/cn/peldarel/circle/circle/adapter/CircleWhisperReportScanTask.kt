/*
 * Counts a whisper as seen once its row view stays attached for a delay, then sends the seen ids
 * in batches. addTask posts a pooled runnable on the view and records it for that view. cancelTask
 * runs on detach or before a rebind; it removes that callback and returns the runnable to a pool
 * shared by all instances. A runnable that has fired stays mapped to its view until the next
 * cancelTask.
 */
package cn.peldarel.circle.circle.adapter

import android.view.View

import cn.peldarel.adk.data.CWhisper
import cn.peldarel.baobao.service.CWhisperServiceWrapper

import java.util.LinkedList

class CircleWhisperReportScanTask {

    class ReportScanRunnable constructor(var whisper: CWhisper) : Runnable {
        lateinit var callback: (CWhisper) -> Unit;

        override fun run() {
            callback.invoke(whisper)
        }
    }

    companion object {
        private val runnablePool = LinkedList<ReportScanRunnable>()

        @Synchronized
        fun obtain(cWhisper: CWhisper): ReportScanRunnable {
            return if (runnablePool.isEmpty()) {
                ReportScanRunnable(cWhisper)
            } else {
                // A reused runnable keeps its old callback until addTask replaces it.
                runnablePool.poll()!!.apply {
                    this.whisper = cWhisper
                }
            }
        }

        private fun releaseRunnable(runnable: ReportScanRunnable) {
            runnablePool.add(runnable)
        }
    }


    private val runnableByView: HashMap<View, ReportScanRunnable> = HashMap()

    private val detachListener = object : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            cancelTask(v)
        }

    }

    private val pendingIds = ArrayList<Long>()

    // Ids are sent in batches once more than 10 have been collected
    private fun reportPending() {
        // Because the check is above 10, the batch goes out when the 11th id arrives, and the list
        // is emptied only in the request's callback.
        if (pendingIds.size > 10) {
            CWhisperServiceWrapper.batchRequest(pendingIds){
                pendingIds.clear()
            }
        }
    }

    fun addTask(view: View, cWhisper: CWhisper) {
        val runnable = obtain(cWhisper)
        // The id is read from the whisper passed here, so cWhisperId must be non-null when the
        // delay ends.
        runnable.callback = {
            pendingIds.add(cWhisper.cWhisperId!!)
            reportPending()
        }

        // The detach listener is added once per view, including views re-added after
        // cancelTask.
        view.removeOnAttachStateChangeListener(detachListener)
        view.addOnAttachStateChangeListener(detachListener)
        runnableByView[view] = runnable
        // Only counted if the view stays attached for 2 seconds
        view.postDelayed(runnable, 2000L)
    }

    fun cancelTask(view: View) {
        // A view with no recorded runnable is ignored, so repeated or early calls do nothing.
        runnableByView[view]?.also {
            view.removeCallbacks(it)
            runnableByView.remove(view)
            releaseRunnable(it)
        }
    }
}
