package cn.peldarel.baobao.donate;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.peldarel.adk.data.DonateData;

/**
 * Shared by the donation list page and its tabs: whose list is shown, and the last list loaded
 * (it carries the lock state the page shows). Java, so Kotlin callers may read the list both as
 * the property donateData and through getDonateData().
 */
public class DonateModel extends ViewModel {

    private String donateId = null;

    private final MutableLiveData<DonateData> donateData = new MutableLiveData<>();

    public String getDonateId() {
        return donateId;
    }

    public void setDonateId(String id) {
        donateId = id;
    }

    public LiveData<DonateData> getDonateData() {
        return donateData;
    }
}
