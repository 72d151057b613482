/*
 * Holds a current tab index, 0 until set, in an AndroidX ViewModel so the value survives
 * configuration changes of its owner.
 */
package cn.peldarel.circle.circle.viewmodel;

import androidx.lifecycle.ViewModel;

public final class HomeFragmentViewModel extends ViewModel {
   private int currentTab;

   public final int getCurrentTab() {
      return this.currentTab;
   }

   public final void setCurrentTab(int currentTab) {
      this.currentTab = currentTab;
   }
}
