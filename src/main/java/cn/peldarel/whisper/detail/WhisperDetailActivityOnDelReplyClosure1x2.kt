/*
 * A Throwable consumer whose empty accept discards every error it receives.
 */
package cn.peldarel.whisper.detail

import io.reactivex.functions.Consumer

internal object WhisperDetailActivityOnDelReplyClosure1x2 : Consumer<Throwable> {
  override fun accept(it: Throwable?) {
  }
}
