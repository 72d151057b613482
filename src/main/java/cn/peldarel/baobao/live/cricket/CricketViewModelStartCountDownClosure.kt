/*
 * Timer task that refreshes a countdown text on each run from the seconds left until endTime. When
 * time is up, it shows zero and moves the stage on: applying to matching, matching to PKing, and
 * any other stage back to applying. It posts the new stage to the view model and sends it as event
 * 3024, then cancels the view model's timer.
 */
package cn.peldarel.baobao.live.cricket

import cn.peldarel.adk.data.CricketConf
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.TimeUtil
import cn.peldarel.devlib.time.BBTimeUtil
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

class CricketViewModelStartCountDownClosure(
    private val endTime: Int,
    private val viewModel: CricketViewModel,
    private val stage: Int
) : TimerTask() {

    override fun run() {
        // Seconds left, for example endTime 1000 at time 990 gives 10, shown as formatTimeOfDay(10000).
        val timer = endTime - TimeUtil.currentTime()
        if (timer > 0) {
            viewModel.countDownLiveData.postValue(BBTimeUtil.formatTimeOfDay(timer * 1000L))
        } else {
            viewModel.countDownLiveData.postValue(BBTimeUtil.formatTimeOfDay(0L))
            val message = EventBusMessage(3024)
            if (stage == CricketConf.CRICKET_STAGE_APPLYING) {
                message.flag = CricketConf.CRICKET_STAGE_MATCHING
                viewModel.stageLiveData.postValue(CricketConf.CRICKET_STAGE_MATCHING)
            } else if (stage == CricketConf.CRICKET_STAGE_MATCHING) {
                message.flag = CricketConf.CRICKET_STAGE_PKING
                viewModel.stageLiveData.postValue(CricketConf.CRICKET_STAGE_PKING)
            } else {
                message.flag = CricketConf.CRICKET_STAGE_APPLYING
                viewModel.stageLiveData.postValue(CricketConf.CRICKET_STAGE_APPLYING)
            }
            EventBus.getDefault().post(message)
            // This cancels whatever timer the view model holds; if that timer schedules this task,
            // later ticks cannot repeat the stage change.
            viewModel.timer?.cancel()
        }

    }
}
