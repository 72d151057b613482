package cn.peldarel.baobao.live.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.baobao.live.LiveService

/**
 * Builds the room page's RoomViewModel over a RoomRepository on the given service.
 */
class RoomViewModelFactory(private val service: LiveService) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RoomViewModel(RoomRepository(service)) as T
    }
}
