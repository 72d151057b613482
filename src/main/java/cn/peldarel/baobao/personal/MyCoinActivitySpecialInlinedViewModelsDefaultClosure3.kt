/*
 * Produces the CreationExtras used when creating a ViewModel for the activity, preferring an
 * optional caller-supplied producer.
 */
package cn.peldarel.baobao.personal

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MyCoinActivitySpecialInlinedViewModelsDefaultClosure3(
  extrasProducer: Function0<CreationExtras?>?,
  componentactivity: ComponentActivity
) : () -> CreationExtras {
  private val componentactivity: ComponentActivity

  private val extrasProducer: Function0<CreationExtras?>?

  init {
    this.extrasProducer = extrasProducer
    this.componentactivity = componentactivity
  }

  // Uses the producer's extras when present, otherwise the activity's defaults.
  override fun invoke(): CreationExtras {
    val producer = this.extrasProducer
    // A null producer and a producer that returns null both fall through to the activity defaults;
    // a non-null result is returned as is, never merged with them.
    if (producer != null) {
      val it = producer.invoke()
      if (it != null) {
        val creationExtras1 = it
        return creationExtras1
      }
    }

    val creationExtras = this.componentactivity.defaultViewModelCreationExtras
    return creationExtras
  }
}
