/*
 * Holds two observable live-data values, one of FamilyCreateData and one of FamilyChatData, each
 * returned by its own getter; as a ViewModel it keeps them while its owner is recreated on
 * configuration changes.
 */
package cn.peldarel.baobao.family.create;

import androidx.lifecycle.ViewModel;

import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.devlib.lifecycle.BBMutableLiveData;

public final class FamilyViewModel extends ViewModel {

    private BBMutableLiveData<FamilyCreateData> createLiveData = new BBMutableLiveData<>();
    private final BBMutableLiveData<FamilyChatData> chatLiveData = new BBMutableLiveData<>();
    public final BBMutableLiveData<FamilyChatData> getChatLiveData() {
        return chatLiveData;
    }

    public final BBMutableLiveData<FamilyCreateData> getCreateLiveData() {
        return this.createLiveData;
    }
}
