/*
 * Lets the user set up a red envelope of coins and checks the amount and, for a group, the
 * envelope count as they are typed. The send button is enabled only while both checks pass.
 * onCreate binds the layout. initViews picks limits from the strategy config based on mSendData's
 * type. observeUser fills in the user's coin balance once the account sync reports it. The two
 * text watchers share the coin and envelope fields, and each one rechecks the other's flag. On
 * send without mSendData, a locally built message is returned to the caller; with mSendData, the
 * envelope is posted to the server first.
 */
package cn.peldarel.baobao.red

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.connection.PollingManager
import cn.peldarel.adk.core.util.TimeHelper
import cn.peldarel.adk.data.MsgData
import cn.peldarel.adk.data.SendData
import cn.peldarel.adk.data.UserSyncData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.lib.util.BdAnimUtils
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.SendRedLayoutBinding
import cn.peldarel.baobao.chat.msg.MsgService
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.data.CommonData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import org.json.JSONObject

class SendRedEnvelopeActivity: BaseActivity() {
    lateinit var mBinding: SendRedLayoutBinding
    private val msgService = RetrofitClient.retrofit.create(MsgService::class.java)

    private var maxCoin = 0
    private var memberNum = 0
    /**
     * userCoin stays -1 until the account sync delivers a balance, and the coin watcher's
     * not-enough check is skipped while it is negative.
     */
    private var userCoin = -1

    /**
     * envelopeValid starts true so private envelopes, which have no count field, can pass;
     * initViews sets it false for groups. envelopeNum and coinNum hold -1 while their fields are
     * empty.
     */
    private var envelopeValid = true
    private var envelopeNum = -1
    private var coinValid = false
    private var coinNum = -1

    @JvmField
    var mSendData: SendData? = null

    /**
     * Builds the outgoing message returned when no mSendData is supplied, with fixed type and
     * status values and the current server time.
     */
    private fun createMsgData(): MsgData {
        return MsgData().apply {
            mType = 45
            iSelf = 1
            sendStatus = 2
            readStatus = 0
            // The message time is in seconds, while getServerTimeMillis() is in milliseconds.
            time = TimeHelper.getServerTimeMillis() / 1000
        }
    }

    /**
     * The observer is registered before the sync is requested, so doSync's result reaches
     * onUserSynced; it is bound to this activity's lifecycle.
     */
    private fun observeUser() {
        BBAccount.userSyncLiveData.observe(this, Observer {
            onUserSynced(it)
        })
        BBAccount.doSync()
    }

    /**
     * A null payload or user leaves userCoin unchanged, so an earlier balance or -1 remains.
     */
    private fun onUserSynced(data: UserSyncData?) {
        data?.user?.let {
            userCoin = it.userZhibo.coinNum
        }
    }

    /**
     * Type 2 is the group case: it shows the envelope count field, reads the family member count
     * and uses the family maximum. Any other type, including a null mSendData, uses the chat
     * maximum.
     */
    private fun initViews() {
        val config = StategyManager.instance.conf
        if (mSendData?.type == 2) {
            maxCoin = config?.familyRedMaxCoin?:0
            mBinding.envelopeLayout.visibility= View.VISIBLE
            mBinding.title.text = resources.getString(R.string.group_envelope)
            mBinding.envelopeNum.addTextChangedListener(envelopeWatcher)
            envelopeValid = false
            memberNum = mSendData!!.mFamilyChat.memberNum
            mBinding.memberNum.text = String.format(resources.getString(R.string.red_family_member_num), memberNum)
            mBinding.coinLabel.text = resources.getString(R.string.total_coin)
            mBinding.coinLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_zshb_grant_pin, 0);
        } else {
            maxCoin = config?.chatRedMaxCoin?:0
            mBinding.title.text = resources.getString(R.string.private_envelope)
            mBinding.coinLabel.text = resources.getString(R.string.coin)
            mBinding.coinLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Limits typed digits to the width of maxCoin. For example, maxCoin 5000 allows 4 digits,
        // so up to 9999 can be typed and the watcher flags anything above 5000. With maxCoin 0 the
        // limit is 1 digit.
        val length = maxCoin.toString().length
        var filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        mBinding.coinNum.filters = filters
        // Send stays disabled until the watchers mark the input valid.
        setSendEnabled(false)
        mBinding.coinNum.addTextChangedListener(coinWatcher)
        RxView.clicks(mBinding.send).subscribe { onSendClicked(it) }
        RxView.clicks(mBinding.close).subscribe { onCloseClicked(it) }
    }

    /**
     * Rechecks the coin amount on each edit, then recomputes envelopeValid for groups, because the
     * envelope count may not exceed the coin amount.
     */
    private val coinWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (StringHelper.isNotEmpty(s.toString()) == false) {
                    mBinding.coinShow.setText("0")
                    coinNum = -1
                    setSendEnabled(false)
                    BdAnimUtils.hideView(mBinding.tip)
                    return
                } else {
                    coinNum = s.toString().toInt()
                }
                mBinding.coinShow.setText(coinNum.toString())
                // the per-envelope maximum applies only while the user owns more than it
                val hasEnoughCoin = maxCoin < userCoin
                // Example: with maxCoin 1000 and userCoin 5000, typing 1200 takes the first
                // branch; with userCoin 800, typing 900 takes the second. While userCoin is still
                // -1, hasEnoughCoin is false and both checks are skipped, so any amount is
                // accepted.
                if (hasEnoughCoin && coinNum > maxCoin) {
                    mBinding.tip.text = String.format(resources.getString(R.string.red_coin_max_tip), maxCoin)
                    mBinding.coinNum.setTextColor(resources.getColor(R.color.live_red))
                    coinValid = false
                    showRedTip()
                } else if (!hasEnoughCoin && coinNum > userCoin && userCoin >= 0) {
                    mBinding.tip.text = resources.getString(R.string.red_coin_not_enough)
                    mBinding.coinNum.setTextColor(resources.getColor(R.color.live_red))
                    coinValid = false
                    showRedTip()
                } else {
                    mBinding.coinNum.setTextColor(resources.getColor(R.color.reply_text_gray))
                    coinValid = true
                    BdAnimUtils.hideView(mBinding.tip)
                }
                // Rechecked only once a count has been typed; otherwise envelopeValid keeps its
                // current value.
                if (mSendData?.type == 2 && envelopeNum >= 0) {
                    envelopeValid = envelopeNum <= memberNum && envelopeNum <= coinNum
                }
                if (coinValid && envelopeValid) {
                    setSendEnabled(true)
                } else {
                    setSendEnabled(false)
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }

    /**
     * Checks the envelope count against the member count and, once an amount is entered, against
     * coinNum, so every envelope can get at least one coin.
     */
    private val envelopeWatcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                if (StringHelper.isNotEmpty(s.toString()) == false) {
                    envelopeNum = -1
                    envelopeValid = false
                    BdAnimUtils.hideView(mBinding.tip)
                    setSendEnabled(false)
                    return
                } else {
                    envelopeNum = s.toString().toInt()
                }
                if (envelopeNum > memberNum) {
                    envelopeValid = false
                    mBinding.envelopeNum.setTextColor(resources.getColor(R.color.live_red))
                    if (mSendData?.type == 2) {
                        mBinding.tip.text = resources.getString(R.string.red_envelope_max_tip_family)
                    } else {
                        mBinding.tip.text = resources.getString(R.string.red_envelope_max_tip)
                    }
                    showRedTip()
                } else if (envelopeNum > coinNum && coinNum >= 0) {
                    envelopeValid = false
                    mBinding.envelopeNum.setTextColor(resources.getColor(R.color.live_red))
                    mBinding.tip.text = resources.getString(R.string.red_envelope_coin_unmatch)
                    showRedTip()
                } else {
                    envelopeValid = true
                    mBinding.envelopeNum.setTextColor(resources.getColor(R.color.reply_text_gray))
                    BdAnimUtils.hideView(mBinding.tip)
                }
                if (envelopeValid && coinValid) {
                    setSendEnabled(true)
                } else {
                    setSendEnabled(false)
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }

    private fun onSendClicked(o: Any?) {
        mSendData?.let {
            it.mMessage.coin = mBinding.coinNum.text.toString().toInt()
            it.mMessage.num = mBinding.envelopeNum.text.toString().toInt()
        }
        // Empty message text falls back to the red_hint string.
        val content = if (StringHelper.isNotEmpty(mBinding.content.text.toString())) mBinding.content.text.toString() else
            resources.getString(R.string.red_hint)
        val coin = mBinding.coinNum.text.toString().toInt()
        if (mSendData == null) {
            val msg = createMsgData().apply {
                // JSONObject.quote escapes and wraps the text so it forms a valid JSON string
                // inside the hand-built content.
                this.content = """{"redId":0, "content":${JSONObject.quote(content)}}"""
                this.coin = coin
            }
            finishWithResult(BBResult(Activity.RESULT_OK, msg))
        } else {
            mSendData!!.mMessage.coin = coin
            mSendData!!.mMessage.num = mBinding.envelopeNum.text.toString().toInt()
            sendRedEnvelope(content)
        }
    }

    /**
     * Posts the group envelope with the family id, amount, count, local message id and content. On
     * success it finishes with mSendData and requests an immediate poll 800 ms later, so the new
     * message is fetched. A server error or a failed call shows a toast and keeps the screen open.
     */
    private fun sendRedEnvelope(content: String) {
        mSendData!!.mMessage.content = content
        msgService.fmSred(mSendData!!.mFamilyChat.fId,
                    mSendData!!.mMessage.coin, mSendData!!.mMessage.num, mSendData!!.mMessage.localMId, mSendData!!.mMessage.content)
                    .subscribe({ data: CommonData ->
                        if (data.hasError) {
                            BdUtilHelper.showToastMessage(this, data.error.usermsg)
                        } else {
                            Handler().postDelayed({
                                PollingManager.getInstance().requestImmediatePoll()
                            }, 800)
                            finishWithResult(BBResult(Activity.RESULT_OK, mSendData))
                        }
                    }) {
                        BdUtilHelper.showToastMessage(this, it.message ?: it.toString())
                    }
    }

    /**
     * A disabled send button is drawn at half opacity.
     */
    private fun setSendEnabled(enabled: Boolean) {
        if (enabled) {
            mBinding.send.isEnabled = true
            mBinding.send.setAlpha(1f)
        } else {
            mBinding.send.isEnabled = false
            mBinding.send.setAlpha(0.5f)
        }
    }

    /**
     * Returns early when the tip is already visible, so the show animation does not restart on
     * every keystroke.
     */
    private fun showRedTip() {
        if (mBinding.tip.visibility == View.VISIBLE) {
            return
        }

        mBinding.tip.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(this, R.anim.red_tip_show)
        mBinding.tip.startAnimation(anim)
    }

    private fun onCloseClicked(o: Any?) {
        finish()
    }

    /**
     * The layout must be bound before initViews, which uses mBinding. observeUser follows so that
     * a synced balance can update userCoin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.send_red_layout)
        initViews()
        observeUser()
    }
}
