/*
 * Shares one observable fate box info value among observers of this ViewModel; the holder object
 * itself never changes.
 */
package cn.peldarel.baobao.live.fatebox;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.peldarel.adk.data.FateboxInfoUnion;

public final class FateboxViewModel extends ViewModel {
    private final MutableLiveData<FateboxInfoUnion> fateboxInfo = new MutableLiveData<>();

    public final MutableLiveData<FateboxInfoUnion> getFateboxInfo() {
        return fateboxInfo;
    }
}
