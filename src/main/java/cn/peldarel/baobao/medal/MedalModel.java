/*
 * A view model that holds a user and three observable medal lists (wall, hidden and all) for medal
 * screens to share.
 */
package cn.peldarel.baobao.medal;

import androidx.lifecycle.ViewModel;

import cn.peldarel.adk.data.MedalList;
import cn.peldarel.adk.data.User;
import cn.peldarel.devlib.lifecycle.BBMutableLiveData;

public final class MedalModel extends ViewModel {
    /**
     * Null until setUser is called; nothing here fills it.
     */
    private User user;
    /**
     * The three live-data holders are created with the model and never reassigned, so observers
     * can subscribe to them straight away.
     */
    private BBMutableLiveData<MedalList> wallMedals = new BBMutableLiveData<>();
    private BBMutableLiveData<MedalList> hiddenMedals = new BBMutableLiveData<>();
    private BBMutableLiveData<MedalList> allMedals = new BBMutableLiveData<>();

    public final BBMutableLiveData<MedalList> getWallMedals() {
        return this.wallMedals;
    }

    public final BBMutableLiveData<MedalList> getHiddenMedals() {
        return this.hiddenMedals;
    }

    public final User getUser() {
        return this.user;
    }

    public final BBMutableLiveData<MedalList> getAllMedals() {
        return this.allMedals;
    }

    public final void setUser(User user) {
        this.user = user;
    }
}
