/*
 * Swallows any Throwable handed to it by leaving accept empty.
 */
package cn.peldarel.whisper.detail

import io.reactivex.functions.Consumer

internal object WhisperDetailActivitySendClosure2 : Consumer<Throwable> {
  override fun accept(it: Throwable?) {
  }
}
