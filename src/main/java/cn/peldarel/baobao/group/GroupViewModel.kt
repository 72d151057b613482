/*
 * Holds local group data as observable state that survives configuration changes.
 */
package cn.peldarel.baobao.group

import androidx.lifecycle.ViewModel
import cn.peldarel.baobao.group.data.LocalGroupData
import cn.peldarel.devlib.lifecycle.BBMutableLiveData

class GroupViewModel : ViewModel(){
    val localGroupData = BBMutableLiveData<LocalGroupData>()

}
