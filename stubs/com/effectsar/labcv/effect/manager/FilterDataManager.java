// Stand-in for EffectsAR labcv com.effectsar.labcv.effect.manager.FilterDataManager (the filter list of the
// beauty panel; the filter resources are not on this host).
package com.effectsar.labcv.effect.manager;

import android.content.Context;

public class FilterDataManager {
    public FilterDataManager(Context context) {
    }
}
