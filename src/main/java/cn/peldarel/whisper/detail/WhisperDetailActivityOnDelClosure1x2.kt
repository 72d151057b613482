/*
 * Consumes a Throwable and ignores it, since accept has no body.
 */
package cn.peldarel.whisper.detail

import io.reactivex.functions.Consumer

internal object WhisperDetailActivityOnDelClosure1x2 : Consumer<Throwable> {
  override fun accept(it: Throwable?) {
  }
}
