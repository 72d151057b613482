/*
 * Holds search state shared by the search activity and its fragments: the launch origin, the
 * committed keyword and the user found by id lookup.
 */
package cn.peldarel.baobao.search

import androidx.lifecycle.ViewModel
import cn.peldarel.adk.data.User
import cn.peldarel.devlib.lifecycle.BBMutableLiveData

class SearchViewModel : ViewModel() {
    var from = 0

    val keyWord: BBMutableLiveData<String> = BBMutableLiveData()
    val userProfile: BBMutableLiveData<User> = BBMutableLiveData()
}
