/*
 * Receives a CommonData result and discards it; accept has no body.
 */
package cn.peldarel.whisper.detail

import cn.peldarel.devlib.data.CommonData
import io.reactivex.functions.Consumer

internal object WhisperDetailActivityOnDelReplyClosure1x1 : Consumer<CommonData> {
  override fun accept(it: CommonData?) {
  }
}
