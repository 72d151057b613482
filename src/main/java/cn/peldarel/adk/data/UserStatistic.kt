/*
 * Serializable user counters for replies, sent dates, voices and whispers, with a text copy of the
 * date count.
 */
package cn.peldarel.adk.data

import java.io.Serializable

/**
 * No field has a default, so every count and strInteractLikeNum must be given at construction.
 */
data class UserStatistic(
    /**
     * 对我的回复总数
     */
    var vReplyNum:Int,
    /**
     * 我的回复总数
     */
    var myVReplyNum:Int,
    /**
     * 对我的回复新增数目
     */
    var vReplyNewNum:Int,
    /**
     * 新增跟帖数目
     */
    var newReplyNum:Int,
    /**
     * 我发出的约会总数
     */
    var interactLikeNum:Int,
    /**
     * 我发出的约会总数（文本形式）
     */
    var strInteractLikeNum:String,
    var voiceNum:Int,
    var whisperNum:Int
) : Serializable
