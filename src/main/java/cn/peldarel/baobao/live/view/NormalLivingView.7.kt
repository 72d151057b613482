/*
 * A RelativeLayout that turns the latest LiveGetMsgData, kept in liveMsgData, into live-page
 * overlays: PK dialogs, a connecting toast, the banner, a gold egg dialog, an FM apply dialog and
 * two activity carousels. Dialogs are cached in nullable fields and then reused, rebound or
 * rebuilt based on ids or flags in that data. The PK and gold egg paths dereference activity and
 * liveMsgData with !!, so both must be set before those paths run. clearData passes null to the
 * data setters and cancels pending handler work.
 */
package cn.peldarel.baobao.live.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import cn.peldarel.adk.data.FmCallUp
import cn.peldarel.adk.data.LiveGetMsgData
import cn.peldarel.adk.data.PkInfo
import cn.peldarel.adk.data.ZfmWuserlist
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.LiveViewModel
import cn.peldarel.baobao.live.LivingActivity
import cn.peldarel.baobao.live.LivingPageListener
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.LivingNormalPageLayoutBinding
import cn.peldarel.baobao.live.fm.FmApplyDialog
import cn.peldarel.baobao.live.pk.PkBaseDialog
import cn.peldarel.baobao.live.pk.PkRejectDialog
import cn.peldarel.baobao.request.RelationService
import org.greenrobot.eventbus.EventBus
import org.libsdl.app.GameEventHandler
import java.util.HashMap

/**
 * Also serves as the gold egg dialog's listener and as the ILiveBanner target.
 */
class NormalLivingView : RelativeLayout, GoldEggDialog.IGoldEggInterface, ILiveBanner {

    private lateinit var relationService: RelationService;

    private lateinit var liveService: LiveService;

    lateinit var mContext: Context;

    /**
     * The PK and gold egg methods use this with !!, so it must be set before they are called.
     */
    private var activity: LivingActivity? = null

    constructor(context: Context?) : super(context) {
        // A null context throws here, so mContext is always non-null after construction.
        this.mContext = context!!;
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs) {
        this.mContext = context!!;
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.mContext = context!!;
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.mContext = context!!;
    }

    lateinit var mListener: LivingPageListener;
    lateinit var viewModel: LiveViewModel

    lateinit var mBinding: LivingNormalPageLayoutBinding;

    private var liveMsgData: LiveGetMsgData? = null

    private var goldEggDialog: GoldEggDialog? = null
    /**
     * Holds the call-up whose skeleton event was last sent. Its redId is compared with incoming
     * data so the event fires only once per redId.
     */
    private var fmCallUp: FmCallUp? = null

    /**
     * Once sendSkeletonEvent sets this, updateBannerVisibility stops passing new data to the
     * banner.
     */
    private var fmCallUpShown: Boolean = false;

    private fun showConnectingToast(type: Int) {
        val toast = Toast(mContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        val view = LayoutInflater.from(mContext).inflate(R.layout.pk_connecting_dialog, null);
        val content = view.findViewById<View>(R.id.content) as TextView;
        // A type of 0 picks the fast-connect tip. Any other value, such as 1, picks the
        // friend-connect tip.
        content.setText(mContext.getString(if (type == 0) R.string.pk_fast_connect_tip else R.string.pk_friend_connect_tip));
        toast.setView(view);
        toast.show();
    }

    private var pkDialog: PkBaseDialog<PkInfo>? = null;

    private var pkRejectDialog: PkRejectDialog? = null;

    /**
     * The PK dialog is dismissed before the bolInit check, so it is hidden even when no reject
     * dialog follows. If a reject dialog already holds the same pkId, this returns without showing
     * it again.
     */
    private fun showPkRejectDialog() {
        dismissPkDialog();
        // Requires both liveMsgData and its pkInfo to be non-null.
        if (liveMsgData!!.pkInfo!!.bolInit == 0) {
            return;
        }
        if (pkRejectDialog != null) {
            // the same pk is already bound to the dialog
            if (pkRejectDialog!!.data.pkId == liveMsgData!!.pkInfo!!.pkId) {
                return;
            }
        } else {
            pkRejectDialog = PkRejectDialog(mContext);
            // The listener is attached only when the dialog is first created, and later calls
            // reuse it.
            pkRejectDialog!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    pkRejectDialog?.dismiss();
                    handlePkRejectClick();
                }
            })
        }
        // Rebinds the cached dialog to the new PK before it is shown.
        pkRejectDialog!!.data = liveMsgData!!.pkInfo
        if (pkRejectDialog != null) {
            // Showing a dialog on a finishing activity is skipped.
            if (!activity!!.isFinishing) {
                pkRejectDialog!!.show();
            }
        }
    }

    /**
     * Hides any reject dialog first. If pkDialog is null, nothing is shown.
     */
    private fun showPkDialog() {
        if (pkRejectDialog != null) {
            if (pkRejectDialog!!.isShowing) {
                pkRejectDialog!!.dismiss();
            }
        }
        if (!activity!!.isFinishing) {
            pkDialog?.run {
                show();
            }
        }
    }

    /**
     * Keeps the instance, unlike releasePkDialog, which drops it so a fresh dialog is needed next
     * time.
     */
    private fun dismissPkDialog() {
        pkDialog?.run {
            if (this.isShowing) {
                dismiss();
            }
        }
    }

    private fun releasePkDialog() {
        pkDialog?.run {
            dismiss();
            pkDialog = null;
        }
    }

    fun resetAndShowConnecting(type: Int) {
        releasePkDialog();
        showConnectingToast(type);
    }

    /**
     * A null token removes every pending callback and message on this handler.
     */
    fun clearData() {
        setData(null);
        setMemberList(null);
        setTextMsgList(null);
        handler.removeCallbacksAndMessages(null);
    }

    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /* Banner过程 */
    private var bannerHidden: Boolean = false;

    /**
     * Bound to the looper of the thread that creates the view.
     */
    private val handler = Handler();

    private val msgScrollBottom: Int;
    private val msgCountCheck: Int;
    private val layoutId: Int;
    private var currentIndex = 0;
    private val msgRepeatTick: Int;

    private var baseMode: Int = 0
        set(value: Int) {
            field = value;
        }

    /**
     * For example, if incoming data has matureTime 5 and redId 7 while the cached call-up has
     * redId 6, the skeleton event is sent and redId 7 is cached. A later update with redId 7 sends
     * nothing. An added gold egg dialog always keeps the banner hidden, whatever bannerHidden
     * says.
     */
    private fun updateBannerVisibility() {
        if (liveMsgData?.fmCallUp != null && liveMsgData!!.fmCallUp!!.matureTime > 0) {
            if (fmCallUp != null) {
                if (fmCallUp!!.redId != liveMsgData!!.fmCallUp!!.redId) {
                    sendSkeletonEvent();
                }
            } else {
                sendSkeletonEvent();
            }
        }
        if (!fmCallUpShown) {
            mBinding.banner.setData(liveMsgData);
        }
        if (goldEggDialog != null && goldEggDialog!!.isAdded) {
            mBinding.banner.visibility = View.GONE;
        } else {
            mBinding.banner.visibility = if (bannerHidden) View.GONE else View.VISIBLE;
        }
    }

    private fun sendSkeletonEvent() {
        // The call-up is recorded before the event is sent, so the redId comparison sees it on the
        // next update.
        fmCallUp = liveMsgData!!.fmCallUp;
        fmCallUpShown = true;
        val map = HashMap<String, String>();
        map.put("PATH", "Urho2D/hongbaodiaojinbi/skeleton.json")
        GameEventHandler.sendEvent(401, map)
    }

    /**
     * Only dark mode is reset here. The banner stays GONE until updateBannerVisibility runs again.
     */
    override fun onGoldEggDismissed() {
        activity?.isDarkMode = false;
    }

    /**
     * The dialog is built once from the data present at that moment, and later calls reuse that
     * same instance. The isAdded check keeps the fragment from being added twice.
     */
    override fun showGoldEgg() {
        if (liveMsgData != null && liveMsgData!!.goldEggList != null) {
            if (goldEggDialog == null) {
                goldEggDialog = GoldEggDialog.newInstance(liveMsgData);
                goldEggDialog!!.setListener(this)
            }
            if (!goldEggDialog!!.isAdded) {
                goldEggDialog!!.show(activity!!.supportFragmentManager, "GoldEggDialog");
            }
            mBinding.banner.visibility = View.GONE;
        }
    }

    private var fmApplyDialog: FmApplyDialog? = null;
    /**
     * Each call builds a new dialog unless one is already showing. The dismiss listener clears the
     * field so the next call starts fresh.
     */
    private fun showFmApplyDialog(wuserlist: ZfmWuserlist?) {
        if (wuserlist?.wUserList == null) {
            return;
        }
        if (fmApplyDialog?.isShowing == true) {
            return;
        }
        fmApplyDialog = FmApplyDialog(mContext);
        fmApplyDialog!!.setListener(mListener);
        fmApplyDialog!!.setDialogData(wuserlist);
        fmApplyDialog!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                fmApplyDialog!!.dismiss();
                // A bolWUser of 1 routes the click to handleWaitingUserClick. Any other value
                // applies through applyLianmai.
                if (wuserlist.bolWUser == 1) {
                    handleWaitingUserClick();
                } else {
                    applyLianmai()
                }
            }

        })
        fmApplyDialog!!.show();
        fmApplyDialog!!.setOnDismissListener {
            fmApplyDialog = null;
        }
    }

    /**
     * A null or empty carousel clears the pager and hides it. So does a pkInfo whose part is 4000
     * or 5000: with three carousel items and part 4000, the pager is still GONE.
     */
    public fun updateActivityCarousel() {
        if (liveMsgData?.activityCarousel == null || liveMsgData!!.activityCarousel!!.size == 0) {
            mBinding.activityPager.setData(null);
            mBinding.activityPager.visibility = View.GONE;
        } else {
            if (liveMsgData?.pkInfo != null && (liveMsgData?.pkInfo?.part == 4000 || liveMsgData?.pkInfo?.part == 5000)) {
                mBinding.activityPager.setData(null);
                mBinding.activityPager.visibility = View.GONE;
                return;
            }
            mBinding.activityPager.setData(liveMsgData!!.activityCarousel);
            mBinding.activityPager.visibility = View.VISIBLE;
        }
    }

    /**
     * Follows the same rules as updateActivityCarousel, applied to the left carousel and its
     * pager.
     */
    public fun updateLeftActivityCarousel() {
        if (liveMsgData?.leftActivityCarousel == null || liveMsgData!!.leftActivityCarousel!!.size == 0) {
            mBinding.activityPagerLeft.setData(null);
            mBinding.activityPagerLeft.visibility = View.GONE;
        } else {
            if (liveMsgData?.pkInfo != null && (liveMsgData?.pkInfo?.part == 4000 || liveMsgData?.pkInfo?.part == 5000)) {
                mBinding.activityPagerLeft.setData(null);
                mBinding.activityPagerLeft.visibility = View.GONE;
                return;
            }
            mBinding.activityPagerLeft.setData(liveMsgData!!.leftActivityCarousel);
            mBinding.activityPagerLeft.visibility = View.VISIBLE;
        }
    }


    companion object {
        /**
         * Exposed to Java as a static field on NormalLivingView.
         */
        @JvmField
        var beautyLevelKey: String? = null
    }
}
