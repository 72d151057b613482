/*
 * Consumes a Throwable and ignores it, since accept has no body.
 */
package cn.peldarel.whisper.detail

import io.reactivex.functions.Consumer

internal object WhisperDetailActivityGetWhisperClosure2 : Consumer<Throwable> {
  override fun accept(it: Throwable?) {
  }
}
