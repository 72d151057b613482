/*
 * A Throwable consumer whose empty accept discards every error it receives.
 */
package cn.peldarel.whisper.detail

import io.reactivex.functions.Consumer

internal object WhisperDetailActivityDoReportClosure2 : Consumer<Throwable> {
  override fun accept(it: Throwable?) {
  }
}
