/*
 * Holds one observable effects list for views sharing this ViewModel; callers read and post
 * through the returned live data object.
 */
package cn.peldarel.baobao.live.effects;

import androidx.lifecycle.ViewModel;

import cn.peldarel.adk.data.EffectsList;
import cn.peldarel.devlib.lifecycle.BBMutableLiveData;

public final class EffectsViewModel extends ViewModel {
    private BBMutableLiveData<EffectsList> effects = new BBMutableLiveData<>();

    public final BBMutableLiveData<EffectsList> getEffects() {
        return effects;
    }
}
