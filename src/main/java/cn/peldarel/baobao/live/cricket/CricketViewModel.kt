package cn.peldarel.baobao.live.cricket

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.peldarel.adk.data.Cricket
import cn.peldarel.adk.data.CricketConf
import cn.peldarel.adk.data.CricketInfo
import cn.peldarel.adk.data.CricketMatchList
import cn.peldarel.adk.data.CricketPK
import cn.peldarel.adk.data.CricketPKList
import cn.peldarel.adk.data.CricketRecordData
import cn.peldarel.adk.data.CricketUserRank
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.baobao.live.LiveMessageManager
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import java.util.Timer
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State of the cricket game of the room being watched: the crickets one can sign up with, the
 * matches, the running PKs (shown one after another), the ranks and one's own record, and the
 * countdown to the next stage (applying, matching, PK).
 */
class CricketViewModel : ViewModel() {

    companion object {
        private var ruleUrl: String = ""

        /** The rule page of the game, as the last loaded list gave it. */
        @JvmStatic
        fun ruleInfo(): String = ruleUrl
    }

    private val service: LiveService = RetrofitClient.retrofit.create(LiveService::class.java)

    /** The game type the lists are asked for. */
    var type: Int = 0

    val cricketInfo = MutableLiveData<CricketInfo>()
    val signEvent = MutableLiveData<Cricket>()
    val cancelSignEvent = MutableLiveData<Cricket>()
    val matchList = MutableLiveData<CricketMatchList>()
    val pkList = MutableLiveData<CricketPKList>()
    val rankData = MutableLiveData<CricketUserRank>()
    val recordData = MutableLiveData<CricketRecordData>()

    val stageLiveData = MutableLiveData<Int>()
    val countDownLiveData = MutableLiveData<String>()
    /** The PK list as shown (titles, notices and PKs), which the carousel walks through. */
    val pkListLiveData = MutableLiveData<List<Any>>()
    /** Position of the PK shown now. */
    val currentIndexLiveData = MutableLiveData<Int>()
    val changedIndex: MutableLiveData<Int> get() = currentIndexLiveData

    var timer: Timer? = null
    private var carousel: Job? = null
    /** The cricket the cancel dialog was opened for. */
    private var cancelCricket: Cricket? = null

    fun stageData(): MutableLiveData<Int> = stageLiveData

    private fun roomId(): Long = LiveMessageManager.getInstance().roomId

    private fun showError(e: Throwable) {
        ToastUtil.showToast(AdpInterface.getContext(), e.message)
    }

    fun requestCricketInfo() {
        viewModelScope.launch {
            try {
                val info = service.zgCricketInfo(roomId(), type, 0)
                if (info.hasError) {
                    ToastUtil.showToast(AdpInterface.getContext(), info.error.usermsg)
                    return@launch
                }
                ruleUrl = info.ruleUrl
                cricketInfo.value = info
                startCountDown(info.endTime, CricketConf.CRICKET_STAGE_APPLYING)
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    /** The right button of a cricket: sign up with it (after the cost is confirmed). */
    fun onRightButtonClick(cricket: Cricket?) {
        cricket ?: return
        signEvent.value = cricket
    }

    /** The left button, shown on the cricket one is signed up with: cancel the sign-up. */
    fun onLeftButtonClick(cricket: Cricket?) {
        cricket ?: return
        cancelCricket = cricket
        cancelSignEvent.value = cricket
    }

    fun signUp(cricket: Cricket) {
        viewModelScope.launch {
            try {
                val result = service.zgCricketSign(roomId(), type, cricket.cNumber)
                if (result.hasError) {
                    ToastUtil.showToast(AdpInterface.getContext(), result.error.usermsg)
                    return@launch
                }
                requestCricketInfo()
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    fun cancelSign() {
        viewModelScope.launch {
            try {
                val result = service.zgCricketSignCancel(roomId(), type)
                if (result.hasError) {
                    ToastUtil.showToast(AdpInterface.getContext(), result.error.usermsg)
                    return@launch
                }
                cancelCricket = null
                requestCricketInfo()
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    fun requestMatchList() {
        viewModelScope.launch {
            try {
                val list = service.zgCricketMatchlist(roomId(), type)
                if (list.hasError) {
                    ToastUtil.showToast(AdpInterface.getContext(), list.error.usermsg)
                    return@launch
                }
                ruleUrl = list.ruleUrl
                matchList.value = list
                startCountDown(list.endTime, CricketConf.CRICKET_STAGE_MATCHING)
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    fun loadPkList() {
        viewModelScope.launch {
            try {
                val list = service.zgCricketPKlist(roomId(), type)
                if (list.hasError) {
                    ToastUtil.showToast(AdpInterface.getContext(), list.error.usermsg)
                    return@launch
                }
                ruleUrl = list.ruleUrl
                pkList.value = list
                pkListLiveData.value = list.wrappedPKList
                startCountDown(list.endTime, CricketConf.CRICKET_STAGE_PKING)
                startAnimation()
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    fun loadRank() {
        viewModelScope.launch {
            try {
                val rank = service.zgCricketUserRank(roomId())
                if (rank.hasError) {
                    ToastUtil.showToast(AdpInterface.getContext(), rank.error.usermsg)
                    return@launch
                }
                rankData.value = rank
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    fun loadRecord() {
        viewModelScope.launch {
            try {
                val data = service.zgCricketMyRecord(roomId())
                if (data.hasError) {
                    ToastUtil.showToast(AdpInterface.getContext(), data.error.usermsg)
                    return@launch
                }
                recordData.value = data
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    /** Counts down each second to endTime (seconds), then moves on from the given stage. */
    private fun startCountDown(endTime: Int, stage: Int) {
        timer?.cancel()
        timer = Timer().apply {
            schedule(CricketViewModelStartCountDownClosure(endTime, this@CricketViewModel, stage), 0L, 1000L)
        }
    }

    /** Shows the PKs of the list one after another. */
    private fun startAnimation() {
        carousel?.cancel()
        carousel = viewModelScope.launch(block = CricketViewModelStartAnimationClosure(this, AtomicReference<CricketPK?>(null)))
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        carousel?.cancel()
    }
}
