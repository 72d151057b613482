/*
 * Takes a Throwable and drops it; accept's body is empty.
 */
package cn.peldarel.whisper.detail

import io.reactivex.functions.Consumer

internal object WhisperDetailActivitySaveCurrentImageClosure2 : Consumer<Throwable> {
  override fun accept(it: Throwable?) {
  }
}
