/*
 * Shows a panel listing users who can be challenged to a PK, with a header row holding a
 * fast-match button and a cancel button. The constructor inflates the layout and builds a paging
 * list delegate that loads pages from liveService2.zpkList. It routes header, button and row
 * clicks to companion handlers that call back into this view. Both ways of starting a PK need
 * bolOpenApm set to 1 or a plugged-in headset, and they send the request through applyPkRequest.
 * On success, applyPkRequest shows a connecting toast and clicks the cancel view so the host's
 * listener can close the panel.
 */
package cn.peldarel.baobao.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.data.ProfileJumpData
import cn.peldarel.adk.data.TreasureSeize
import cn.peldarel.adk.data.User
import cn.peldarel.adk.data.ZpkList
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.song.util.HeadsetUtil
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkConnectingDialogBinding
import cn.peldarel.baobao.live.databinding.PkRecHeaderBinding
import cn.peldarel.baobao.live.databinding.PkRecLayoutBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.data.IPage
import cn.peldarel.devlib.data.IPageWapper
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.RecyclerLogicDelegate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class PkRecView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Kotlin runs property initializers right after the super call and before this body, so
     * liveService2 is already created when the delegate below first uses it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context, attrs, defStyleAttr
    ) {
        // The lateinit binding is only assigned here, and attachToRoot is true, so the layout
        // becomes this view's child.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.pk_rec_layout, this, true
        )
        binding.list.layoutManager = LinearLayoutManager(context)

        // The header is inflated without a parent because the adapter inserts its root as a list
        // header further down.
        val bindingHeader: PkRecHeaderBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.pk_rec_header, null, false
        )
        // Each subscription passes this view to the companion handler, because those handlers hold
        // no reference of their own.
        RxView.clicks(bindingHeader.fastPk).subscribe { onHeaderButtonClicked(this, it) }
        RxView.clicks(bindingHeader.cancel).subscribe { onCancelClicked(this, it) }

        listDelegate =
                object : RecyclerLogicDelegate<User>(binding.list) {

                    // The page's key and value become the only query parameter; a null key or
                    // value throws at the !! operator.
                    override fun loadMore(page: IPage<out User>): Observable<out IPageWapper<out User>> {
                        val map = HashMap<String, String>()
                        map[page.pageKey!!] = page.pageValue!!
                        return liveService2.zpkList(map)
                    }

                    // An empty map asks for the first page.
                    override fun refresh(): Observable<out IPageWapper<out User>> {
                        return liveService2.zpkList(HashMap())
                    }

                    // On an error result the previously bound zpkList stays on screen; otherwise
                    // the wrapper must really be a ZpkList, or the cast throws.
                    private fun onRefreshDone(pkRecView: PkRecView, wapper: IPageWapper<out User>) {
                        if (wapper.hasError) {
                            return
                        }
                        pkRecView.binding.zpkList = wapper as ZpkList
                    }

                    // Overriding this consumer is how the delegate hands each finished refresh to
                    // onRefreshDone.
                    override var mRefreshDoneConsumer: Consumer<in IPageWapper<out User>>? =
                            Consumer { wapper -> onRefreshDone(this@PkRecView, wapper) }
                }
        val multiTypeDelegate = CommonMultiTypeDelegate<User>()
        multiTypeDelegate.registViewType(User::class.java, R.layout.pk_invite_item_layout)
        listDelegate.setup(multiTypeDelegate)
        // Registering btn_pk makes taps on that button reach the child-click listener instead of
        // the row-click listener.
        listDelegate.mAdapter.addClickableViewId(R.id.btn_pk)
        listDelegate.mAdapter.addHeaderView(bindingHeader.root)
        listDelegate.mAdapter.setOnItemChildClickListener { adapter, view, i ->
            onPkButtonClicked(context, this, adapter, view, i)
        }
        listDelegate.mAdapter.setOnItemClickListener { adapter, view, i ->
            onItemClicked(this, adapter, view, i)
        }
    }

    private val liveService2 = RetrofitClient.retrofit.create(LiveService::class.java)
    private lateinit var listDelegate: RecyclerLogicDelegate<User>
    private lateinit var binding: PkRecLayoutBinding
    /**
     * applyPkRequest clicks this view after a successful request, so any listener set through
     * setListener also runs then.
     */
    val cancelView: View
        get() = binding.cancel
    private var cancelView2: View? = null

    fun refreshList() {
        listDelegate.doRefresh(false)
    }

    fun setCancelView(view: View?) {
        this.cancelView2 = view
    }

    /**
     * Both the header's cancel button and a successful PK request end in
     * binding.cancel.performClick, so this listener decides what closing the panel means.
     */
    fun setListener(listener: View.OnClickListener) {
        binding.cancel.setOnClickListener(listener)
    }

    companion object {
        private fun onHeaderButtonClicked(pkRecView: PkRecView, obj: Any) {
            pkRecView.applyDefaultPk()
        }

        private fun onCancelClicked(pkRecView: PkRecView, obj: Any) {
            // The event is posted before the cancel listener runs, so subscribers hear of the
            // cancel first.
            val eventBusMessage = EventBusMessage(3002)
            EventBus.getDefault().post(eventBusMessage)
            pkRecView.binding.cancel.performClick()
        }

        private fun onPkButtonClicked(
            context: Context, pkRecView: PkRecView, adapter: BaseQuickAdapter<*, *>, view: View,
            i: Int
        ) {
            // The child-click listener can fire for any registered child id, so only the PK button
            // is acted on here.
            if (view.id != R.id.btn_pk) {
                return
            }
            // A missing syncext or conf gives null, and null == 1 is false, so in that case only a
            // plugged-in headset allows the request.
            val bolOpenApm: Boolean =
                    StategyManager.getInstance().syncext?.conf?.bolOpenApm == 1
            if (bolOpenApm || HeadsetUtil.isHeadsetOn()) {
                val user: User = adapter.getItem(i) as User
                // Type 1 invites the user in the tapped row by uId.
                pkRecView.applyPkRequest(1, user.userBase.uId)
            } else {
                BdUtilHelper.showToastFromResource(context, R.string.please_plug_headerset_pk)
            }
        }

        private fun onItemClicked(
            pkRecView: PkRecView,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            // A tap elsewhere on the row opens that user's profile, passing the constant 132 in
            // the jump data.
            val user: User = adapter.getItem(i) as User
            ProfileRouter.openProfileJump(pkRecView.context, ProfileJumpData(user, 132))
        }

    }

    // type 0 is a fast match, any other type invites the given user
    private fun applyPkRequest(i: Int, str: String? = null) {
        // Errors from the observable are shown to the user as a toast message.
        liveService2.zpkApply(i, str).subscribe({ response: TreasureSeize ->
            if (response.hasError) {
                // The server's user-facing message is shown, and the panel stays open.
                BdUtilHelper.showToastMessage(context, response.error.usermsg)
            } else {
                // The toast is shown before the cancel click, so it still appears after the panel
                // closes.
                showConnectingToast(response, i)
                cancelView.performClick()
            }
        }) { throwable: Throwable ->
            BdUtilHelper.showToastMessage(context, throwable.message ?: throwable.toString())
        }
    }

    /**
     * This is the same audio gate as the invite button, but it requests a fast match (type 0) with
     * no user id.
     */
    private fun applyDefaultPk() {
        val bolOpenApm: Boolean =
                StategyManager.getInstance().syncext?.conf?.bolOpenApm == 1
        if (bolOpenApm || HeadsetUtil.isHeadsetOn()) {
            applyPkRequest(0)
        } else {
            BdUtilHelper.showToastFromResource(context, R.string.please_plug_headerset_pk)
        }
    }

    private fun showConnectingToast(treasureSeize: TreasureSeize, i: Int) {
        // The plain success text is shown first, and the custom centred toast below it carries the
        // bound result.
        BdUtilHelper.showToastMessage(TbadkApplication.getRequireContext(), treasureSeize.succTips)
        val toast: Toast = Toast(TbadkApplication.getRequireContext())
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        val bindingToast: PkConnectingDialogBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.pk_connecting_dialog,
                        null,
                        false
                )
        bindingToast.treasureSeize = treasureSeize
        // bolBattle == 1 takes priority over the request type. For example, type 0 with bolBattle
        // 0 shows the fast tip, type 1 with bolBattle 0 shows the friend tip, and either type with
        // bolBattle 1 shows the versus tip.
        bindingToast.content.text =
                if (treasureSeize.bolBattle == 1) context.getString(R.string.pk_vs_connect_tip) else if (i == 0) context.getString(
                        R.string.pk_fast_connect_tip
                ) else context.getString(
                        R.string.pk_friend_connect_tip
                )
        // The inflated connecting layout replaces the toast's default view, which is why the
        // gravity and duration were set on an empty Toast.
        toast.view = bindingToast.root
        toast.show()
    }

}
