/*
 * Keeps a seconds count and a flag as LiveData that outlive configuration changes; both start
 * unset, and each getter returns the same instance to observers and writers.
 */
package cn.peldarel.baobao.personal.phonenum;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PhoneViewModel extends ViewModel {
        private MutableLiveData<Integer> secondsData = new MutableLiveData<>();
        private MutableLiveData<Boolean> flagData = new MutableLiveData<>();

        public final MutableLiveData<Boolean> getFlagData() {
            return this.flagData;
        }

        public final MutableLiveData<Integer> getSecondsData() {
            return this.secondsData;
        }
    }
