/*
 * Shows donation rankings in three tabs (daily, weekly, total), each a MyDonatefragment held in a
 * fixed array, plus a lock setting chosen in a dialog. onCreate binds the views, subscribes to
 * click and radio streams, observes the view model's donate data to show the lock icon and
 * preselect the matching radio, then builds the tabs. The radio choice lives in lockStatus and
 * reaches the server only through the confirm button. The title bar's right button toggles edit
 * mode on all three fragments.
 */
package cn.peldarel.baobao.donate

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.tabHost_new.app.FragmentTabSpec
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.personal.UserService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.DonateLockDialogBinding
import cn.peldarel.baobao.profile.databinding.MyDonateLayoutBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup

class MyDonateListActivity : BaseActivity(), View.OnClickListener {

    /**
     * Filled from the "yUId" intent extra by the generated ARouter injector and handed to the view
     * model as the donate id in onCreate.
     */
    @JvmField
    var yUId: String? = null

    private val viewModel by viewModels<DonateModel>()
    lateinit var mBinding: MyDonateLayoutBinding

    lateinit var mLockDialogBinding: DonateLockDialogBinding
    private var lockDialog: Dialog? = null
    /**
     * Lock choice picked in the dialog: 0 for hide_none, 1 for hide_gain, 2 for hide_all.
     */
    private var lockStatus = 0

    /**
     * Slots 0, 1 and 2 hold the daily, weekly and total tab fragments, filled by initTabs; slot 2
     * also receives the new lock status after a successful save.
     */
    private val fragments = arrayOfNulls<MyDonatefragment>(3)

    private var editing = false

    lateinit var mUserService: UserService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUserService = RetrofitClient.retrofit.create(UserService::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.my_donate_layout)
        mLockDialogBinding = DataBindingUtil
            .inflate(LayoutInflater.from(this), R.layout.donate_lock_dialog, null, false)

        mBinding.titleBar.initRightView()
        mBinding.titleBar.setRightClickListener(this)

        RxView.clicks(mBinding.lock).subscribe { showLockDialog() }
        RxView.clicks(mLockDialogBinding.btnConfirm).subscribe { onSet() }
        RxView.clicks(mLockDialogBinding.btnCancel).subscribe { onCancel() }
        // Maps the checked radio id to a status so lockStatus follows the current selection; any
        // id other than the two hide options yields 0.
        RxRadioGroup.checkedChanges(mLockDialogBinding.choice).subscribe {
            lockStatus = when (mLockDialogBinding.choice.checkedRadioButtonId) {
                R.id.hide_all -> 2
                R.id.hide_gain -> 1
                else -> 0
            }
        }


        viewModel.setDonateId(yUId)
        viewModel.donateData.observe(this) { donateData ->
            mBinding.lock.visibility =
                if (donateData.component5() == 1) View.VISIBLE else View.GONE
            mBinding.lock.setImageResource(
                if (donateData.component6() == 0) R.drawable.icon_suo_1 else R.drawable.icon_suo_2
            )
            // Keeps the dialog's radio in step with the server value each time new data arrives.
            checkLockRadio(donateData.component6())
        }

        initTabs()
    }

    private fun showLockDialog() {
        // lockDialog?.show() yields Unit when the dialog exists, so the elvis branch runs only on
        // first use, creating the dialog and caching it for later calls.
        lockDialog?.show() ?: DialogHelper.showCenteredViewDialog(this, mLockDialogBinding.root)
            .also { lockDialog = it }
    }

    private fun checkLockRadio(status: Int) {
        when (status) {
            0 -> mLockDialogBinding.choice.check(R.id.hide_none)
            1 -> mLockDialogBinding.choice.check(R.id.hide_gain)
            2 -> mLockDialogBinding.choice.check(R.id.hide_all)
        }
    }

    /**
     * Dismisses the dialog, then posts lockDonate with the chosen status. On success the icon is
     * updated and the total tab fragment gets the status; a server-reported error only shows its
     * message, while a thrown error also re-checks the radio from the last loaded data.
     */
    private fun onSet() {
        lockDialog?.dismiss()
        val map = hashMapOf("lockDonate" to lockStatus)
        mUserService.uSettings(map)
            .subscribe( {
                if (it.hasError) {
                    BdUtilHelper.showToastMessage(this, it.error.usermsg)
                } else {
                    mBinding.lock.setImageResource(
                        if (lockStatus == 0) R.drawable.icon_suo_1 else R.drawable.icon_suo_2
                    )
                    fragments[2]?.updateLockStatus(lockStatus)
                }
            }) {
                BdUtilHelper.showToastMessage(this, it.localizedMessage ?: it.toString())
                viewModel.donateData.value?.let { data -> checkLockRadio(data.lockStatus) }
            }
    }

    /**
     * Builds three tabs with the same text styling; the daily and weekly fragments get donate
     * types 2 and 1, the total one keeps its default type.
     */
    private fun initTabs() {
        mBinding.tabHost.setup(this, supportFragmentManager)

        val textSize = TbadkApplication.getContext().resources
            .getDimensionPixelSize(R.dimen.default_size_30)
        val tag1 = TextView(this)
        val tabSpec1 = FragmentTabSpec()
        val fragment1 = MyDonatefragment().apply {
            this.setDonateType(2)
        }
        tabSpec1.fragment = fragment1
        tabSpec1.tabIndex = 0
        tabSpec1.indicatorView = tag1
        tag1.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        tag1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        tag1.setPadding(0, resources.getDimensionPixelSize(R.dimen.default_gap_5),
            0, resources.getDimensionPixelSize(R.dimen.default_gap_5))
        tag1.setTextColor(resources.getColorStateList(R.color.tab_donate))
        tag1.text = "日榜"
        mBinding.tabHost.addTab(tabSpec1)
        fragments[0] = fragment1

        val tag2 = TextView(this)
        val tabSpec2 = FragmentTabSpec()
        val fragment2 = MyDonatefragment().apply {
            this.setDonateType(1)
        }
        tabSpec2.fragment = fragment2
        tabSpec2.tabIndex = 0
        tabSpec2.indicatorView = tag2
        tag2.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        tag2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        tag2.setPadding(0, resources.getDimensionPixelSize(R.dimen.default_gap_5),
            0, resources.getDimensionPixelSize(R.dimen.default_gap_5))
        tag2.setTextColor(resources.getColorStateList(R.color.tab_donate))
        tag2.text = "周榜"
        mBinding.tabHost.addTab(tabSpec2)
        fragments[1] = fragment2

        val tag3 = TextView(this)
        val tabSpec3 = FragmentTabSpec()
        val fragment3 = MyDonatefragment()
        tabSpec3.fragment = fragment3
        tabSpec3.tabIndex = 1
        tag3.text = "总榜"
        tag3.setPadding(0, resources.getDimensionPixelSize(R.dimen.default_gap_5),
            0, resources.getDimensionPixelSize(R.dimen.default_gap_5))
        tabSpec3.indicatorView = tag3
        tag3.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        tag3.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        tag3.setTextColor(resources.getColorStateList(R.color.tab_donate))
        fragments[2] = fragment3
        mBinding.tabHost.addTab(tabSpec3)
        mBinding.tabHost.commitTabs()

        // Opens on the weekly tab with the lock disabled; the page listener below enables it only
        // when index 2, the total tab, is selected.
        mBinding.tabHost.setCurrentIndex(1)
        mBinding.lock.isEnabled = false
        mBinding.tabHost.setOnScrollChangedListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                // the lock setting applies only to the total ranking tab
                mBinding.lock.isEnabled = position == 2
            }
        })
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.titleBar.rightView -> {
                // Each press toggles: the first switches all three fragments into edit mode and
                // relabels the button with submit_done, the next calls exitEditMode; the !! calls
                // rely on initTabs having filled every slot.
                if (editing) {
                    exitEditMode()
                } else {
                    mBinding.titleBar.setRightText(resources.getString(R.string.submit_done))
                    fragments[0]!!.setEditMode(true)
                    fragments[1]!!.setEditMode(true)
                    fragments[2]!!.setEditMode(true)
                }
                editing = !editing
            }
        }
    }

    private fun exitEditMode() {
        // cancel all
        fragments[0]!!.setEditMode(false)
        fragments[1]!!.setEditMode(false)
        fragments[2]!!.setEditMode(false)
        mBinding.titleBar.setRightText(resources.getString(R.string.donate_set_manager))
    }

    /**
     * Drops an unsaved radio choice by re-checking the status from the last loaded donate data.
     */
    private fun onCancel() {
        lockDialog?.dismiss()
        val donateData = viewModel.donateData.value!!
        checkLockRadio(donateData.lockStatus)
    }

    /**
     * Delegates to the title bar to restore its right view; nothing in this class calls it.
     */
    fun resetRightView() {
        mBinding.titleBar.resetRightView()
    }
}
