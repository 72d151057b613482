/*
 * Drives a three-page ViewPager whose title bar acts as the step control. createLiveData in
 * FamilyViewModel holds the draft: the first page's text watcher fills its name, and this class
 * only reads its picKey. Each change to the draft or to the page re-evaluates the right button.
 * Confirming page 1 copies the draft into FamilyCreateModel and calls create(). createListener,
 * registered in onCreate, handles the reply by publishing the family list, syncing the account,
 * putting the first family into chatLiveData and jumping to page 2.
 */
package cn.peldarel.baobao.family.create

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.data.PollingData
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.adp.framework.MessageManager
import cn.peldarel.adp.framework.listener.HttpMessageListener
import cn.peldarel.adp.framework.message.CustomMessage
import cn.peldarel.adp.framework.message.HttpResponsedMessage
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.chat.R
import cn.peldarel.baobao.chat.databinding.FamilyCreateActivityBinding
import cn.peldarel.baobao.family.message.FamilyCreateResponsedMessage
import cn.peldarel.baobao.group.create.GroupCreateActivity
import com.jakewharton.rxbinding2.view.RxView

/**
 * Founding a family (route /chat/createfamily, the family list's add button), in three steps as a
 * group is created: its name, its portrait, then the new family with the way into its chat. The
 * family is created (fm/create, command 1030002) when the portrait step is confirmed.
 */
class FamilyCreateActivity : BaseActivity() {

    lateinit var mBinding: FamilyCreateActivityBinding

    /**
     * Resolved lazily from this activity's own ViewModelStore with its default factory.
     */
    private val viewModel: FamilyViewModel by ViewModelLazy(FamilyViewModel::class, { viewModelStore },
        { defaultViewModelProviderFactory }, FamilyCreateActivityExtrasProducer(null, this))

    /**
     * Kept as a field because onCreate attaches the name watcher to it and leaving page 0 hides
     * its keyboard.
     */
    private val firstFragment = FamilyCreateFirstFragment()

    private val createModel = FamilyCreateModel()

    private val createListener = object : HttpMessageListener(1030002) {
        override fun onMessage(message: HttpResponsedMessage) {
            if (message.hasError()) {
                BdUtilHelper.showToast(this@FamilyCreateActivity, message.errorString)
                return
            }
            val list = (message as FamilyCreateResponsedMessage).getData()
            // A reply with no list, or with an empty family list, ends here with no toast and no
            // page change.
            val family = list?.family?.firstOrNull() ?: return
            // the new family goes to the chat screens as polling data, as a new group does
            val polled = CustomMessage<PollingData>(2008001)
            polled.data = PollingData()
            polled.data.familyList = list
            MessageManager.getInstance().sendMessage(polled)
            // the founder is now in a family: the account's profile tells so (the family tab)
            BBAccount.doSync()
            viewModel.chatLiveData.value = family
            // Switching without animation still fires onPageSelected(2), which hides the right
            // button.
            mBinding.viewPager.setCurrentItem(2, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.family_create_activity)
        createModel.setPageContext(this)
        registerListener(createListener)
        // Must be set before the watcher runs, because afterTextChanged uses !! on this value.
        viewModel.createLiveData.value = FamilyCreateData()
        firstFragment.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val data = viewModel.createLiveData.value!!
                // The same object is mutated and then set again, so observers fire and updateNext
                // runs.
                data.name = s.toString()
                viewModel.createLiveData.value = data
            }
        })
        val adapter = GroupCreateActivity.GroupFragmementPageAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = adapter
        // Every currentItem check in this class relies on this page order: 0 is the name, 1 the
        // portrait, 2 the result.
        adapter.setFragments(arrayListOf(firstFragment, FamilyCreateSecondFragment(), FamilyCreateThirdFragment()))
        mBinding.titleBar.setText(R.string.family_create_input_name)
        mBinding.titleBar.setRightText(R.string.submit_next)
        viewModel.createLiveData.observe(this) { updateNext() }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> mBinding.titleBar.setText(R.string.family_create_input_name)
                    1 -> {
                        mBinding.titleBar.setText(R.string.family_create_upload_por)
                        firstFragment.hideKeyboard()
                    }
                    2 -> {
                        mBinding.titleBar.setText(R.string.family_create_succ)
                        // Nothing in this class shows the button again, and pressing back on page
                        // 2 finishes the activity.
                        mBinding.titleBar.rightView.visibility = View.GONE
                    }
                }
                updateNext()
            }
        })
        RxView.clicks(mBinding.titleBar.rightView).subscribe { submitCurrentStep() }
        RxView.clicks(mBinding.titleBar.backView).subscribe {
            // Back returns from the portrait step to the name step; on page 0 or page 2 it
            // finishes the activity.
            if (mBinding.viewPager.currentItem == 1) mBinding.viewPager.setCurrentItem(0, false) else finish()
        }
    }

    /** The title's button goes on once the step has what it asks for: a name, then a portrait. */
    private fun updateNext() {
        val data = viewModel.createLiveData.value
        val page = mBinding.viewPager.currentItem
        // For example, on page 0 a name of only spaces keeps the button disabled; on page 2 it is
        // always disabled.
        mBinding.titleBar.setRightTextEnable((page == 0 && !data?.name.isNullOrBlank())
                || (page == 1 && !data?.picKey.isNullOrBlank()))
    }

    private fun submitCurrentStep() {
        val data = viewModel.createLiveData.value ?: return
        if (mBinding.viewPager.currentItem == 0) {
            mBinding.viewPager.setCurrentItem(1, false)
        } else if (mBinding.viewPager.currentItem == 1) {
            createModel.familyName = data.name
            createModel.picKey = data.picKey
            // Page 2 matches neither branch, so a click there does nothing.
            createModel.create()
        }
    }
}
