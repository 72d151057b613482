/*
 * Groups the countdown, duration, background-music and subtitle-topic option lists into one
 * configuration.
 */
package cn.peldarel.tiaoyin.video.bean

import androidx.annotation.Keep

@Keep
data class AddConf(
    val countDownList: List<Duration>,
    val durationList: List<Duration>,
    val bgmList: List<Bgm>,
    val subtitleTopic: List<SubTitleTopic>
)
