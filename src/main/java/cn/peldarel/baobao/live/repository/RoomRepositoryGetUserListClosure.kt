/*
 * Success callback for getUserList: it posts the viewer list and clears the repository's loading
 * flag so that another request may start.
 */
package cn.peldarel.baobao.live.repository

import cn.peldarel.adk.data.UserList
import cn.peldarel.adk.data.UserListData
import cn.peldarel.devlib.lifecycle.BBMutableLiveData

internal class RoomRepositoryGetUserListClosure(
    private val data: BBMutableLiveData<UserList>,
    private val repository: RoomRepository
) :
    (UserListData) -> Unit {
    override fun invoke(p1: UserListData) {
        data.value = p1.userList
        repository.loading = false
    }
}
