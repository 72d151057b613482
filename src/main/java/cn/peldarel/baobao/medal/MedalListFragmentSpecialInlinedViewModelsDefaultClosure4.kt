/*
 * Picks the CreationExtras for a view model request: the producer's non-null result first, then
 * the owner's default extras, then CreationExtras.Empty.
 */
package cn.peldarel.baobao.medal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MedalListFragmentSpecialInlinedViewModelsDefaultClosure4(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val extrasPromise = extrasProducer?.invoke()
    if (extrasPromise != null) {
      return extrasPromise
    }
    // The lazy owner is resolved only when no producer result is available.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
