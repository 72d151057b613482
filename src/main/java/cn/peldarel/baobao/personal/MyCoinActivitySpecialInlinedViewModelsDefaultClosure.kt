/*
 * Supplies the activity's default ViewModel factory when invoked, so the factory is read from the
 * activity at call time rather than at construction.
 */
package cn.peldarel.baobao.personal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MyCoinActivitySpecialInlinedViewModelsDefaultClosure(
  componentactivity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  private val componentactivity: ComponentActivity

  init {
    this.componentactivity = componentactivity
  }

  override fun invoke(): ViewModelProvider.Factory {
    val factory1 = this.componentactivity.defaultViewModelProviderFactory
    return factory1
  }
}
