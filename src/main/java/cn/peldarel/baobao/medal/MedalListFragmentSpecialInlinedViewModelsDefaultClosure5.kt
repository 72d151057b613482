/*
 * Chooses the ViewModelProvider.Factory for a view model request: the lazily resolved owner's
 * default factory when the owner provides one, otherwise the fragment's own default factory.
 */
package cn.peldarel.baobao.medal

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MedalListFragmentSpecialInlinedViewModelsDefaultClosure5(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }
}
