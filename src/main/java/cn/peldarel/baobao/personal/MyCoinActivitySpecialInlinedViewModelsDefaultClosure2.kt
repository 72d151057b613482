/*
 * Supplies the activity's ViewModelStore on demand; the store is read each time invoke runs rather
 * than captured when the object is built.
 */
package cn.peldarel.baobao.personal

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MyCoinActivitySpecialInlinedViewModelsDefaultClosure2(
  componentactivity: ComponentActivity
) : () -> ViewModelStore {
  private val componentactivity: ComponentActivity

  init {
    this.componentactivity = componentactivity
  }

  override fun invoke(): ViewModelStore {
    val viewModelStore1 = this.componentactivity.viewModelStore
    return viewModelStore1
  }
}
