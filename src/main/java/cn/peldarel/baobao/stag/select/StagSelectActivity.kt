/*
 * Lets the user pick or type a stag, and either saves it to their profile or opens its whispers,
 * depending on the routed type. onCreate binds the layout, initView wires the list, input and
 * buttons, and initData shows the current stag and loads a default list for the user's sex. Each
 * text change is trimmed and emoji-filtered, then either fetches suggestions or restores the
 * cached default list. Saving sends the update, sets the result and finishes the activity without
 * waiting for the request.
 */
package cn.peldarel.baobao.stag.select

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.data.StagData
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.emoji.EmojiFilter
import cn.peldarel.adk.utils.BdUtilHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.ProfileService
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.StagActivityBinding
import cn.peldarel.baobao.router.WhisperRouter
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import org.apache.commons.lang3.StringUtils
import java.util.HashMap
import java.util.LinkedList
import kotlin.jvm.JvmField

class StagSelectActivity : BaseActivity() {

    lateinit var mBinding: StagActivityBinding

    // 0 picks the user's own stag, other values open whispers for the chosen stag
    @Autowired(name = "type")
    @JvmField
    var mType = 1

    private val profileService: ProfileService = RetrofitClient.retrofit.create(ProfileService::class.java)

    val adapter = CommonRecyclerViewAdapter<StagData>()

    /**
     * Cached default list from loadStagList, shown again whenever the input becomes blank; it
     * stays empty until that request succeeds.
     */
    var stagList = LinkedList<StagData>()

    private fun initView() {
        mBinding.setRole(mType)
        mBinding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.list.adapter = adapter
        val delegate = CommonMultiTypeDelegate<StagData>()
        delegate.registViewType(StagData::class.java, R.layout.stag_sel_item)
        adapter.setMultiTypeDelegate(delegate)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.getItem(position) as StagData
            // A tapped item with a blank name just closes the screen instead of saving an empty
            // stag.
            if(mType == 0) {
                if(StringUtils.isNotBlank(item.name)) {
                    saveStag(item.name)
                } else {
                    finish()
                }
            } else {
                WhisperRouter.showStagWhisper(this, item.name, item.stagUsedNum)
            }
        }

        // RxBinding emits the current text on subscribe, so this runs once during initView with
        // empty input, before any list has loaded.
        RxTextView.textChanges(mBinding.input)
                .subscribe { text ->
                    var content = text.toString().trim()
                    val filtered = EmojiFilter.removeEmoji(content)
                    // Keeps the trimmed text when filtering yields null; for example, "ab😀"
                    // becomes "ab" before the hint and the suggestion request.
                    if (content != filtered && filtered != null) {
                        content = filtered
                    }
                    refreshHint(content)
                    if (StringUtils.isNotBlank(content)) {
                        requestSuggestions(content)
                    } else {
                        adapter.setNewData(stagList)
                    }
                }
        RxView.clicks(mBinding.roleHintView)
                .subscribe { submitStag() }
        RxView.clicks(mBinding.backButton)
                .subscribe { finish() }
        // Type 1 closes without saving, while any other type saves the typed text, matching the
        // hint view's click.
        RxView.clicks(mBinding.doneButton)
                .subscribe {
                    if(mType == 1) {
                        finish()
                    } else {
                        submitStag()
                    }
                }
        // Any scroll state change, including the start of a drag, hides the keyboard.
        mBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                KeyboardUtil.hideKeyboard(this@StagSelectActivity, mBinding.input)
            }
        })
        ViewHelper.requestFocus(mBinding.input)
        KeyboardUtil.showKeyboard(this, mBinding.input, 300)
    }

    private fun submitStag() {
        // Uses the raw input, not the trimmed, filtered text: "  ab " is saved with its spaces,
        // while whitespace-only input just finishes.
        val content = mBinding.input.text.toString()
        if (StringUtils.isNotBlank(content)) {
            saveStag(content)
        } else finish()
    }

    private fun loadStagList() {
        // If the user, their base profile or their sex is null, nothing is requested and the list
        // stays empty.
        val sex = BBAccount.user?.userBase?.sex ?: return
        profileService.stagList(sex)
                .subscribe({ stagList ->
                    if (stagList.hasError) {
                        BdUtilHelper.showToast(this@StagSelectActivity, stagList.error.usermsg)
                    } else {
                        // The lambda parameter shadows the field, so the qualified name is needed
                        // to replace the cache used for blank input.
                        this@StagSelectActivity.stagList = stagList.stagList.stag
                        adapter.setNewData(this.stagList)
                    }
                },{
                    BdUtilHelper.showToast(this@StagSelectActivity, it.localizedMessage ?: it.toString())
                })
    }

    private fun initData() {
        refreshHint("")
        loadStagList()
    }

    private fun requestSuggestions(key: String) {
        profileService.stagSug(key, BBAccount.user!!.userBase.sex)
                .subscribe({ stagList ->
                    if (stagList.hasError) {
                        BdUtilHelper.showToast(this@StagSelectActivity, stagList.error.usermsg)
                    } else {
                        // Suggestions replace the shown data but not the cached stagList.
                        adapter.setNewData(stagList.stagList.stag)
                    }
                },{
                    BdUtilHelper.showToast(this@StagSelectActivity, it.localizedMessage ?: it.toString())
                })
    }

    private fun refreshHint(content: String) {
        if (StringUtils.isBlank(content)) {
            mBinding.roleHintView.text = String.format(getString(R.string.stag_cur), BBAccount.user!!.userBase.stag)
        } else {
            mBinding.roleHintView.text = String.format(getString(R.string.stag_new), content)
        }
        adapter.notifyDataSetChanged()
        // Only type 0 changes the done label: a fixed label while the input is blank, and the
        // submit label otherwise.
        if(mType == 0) {
            if(StringUtils.isBlank(content)) {
                mBinding.doneButton.text = "取消"
            } else {
                mBinding.doneButton.text = getString(R.string.submit_done)
            }
        }
    }

    private fun saveStag(content: String) {
        val params = HashMap<String, String>()
        params["stag"] = content
        // The update result and errors are ignored; the result below is set right away.
        BBAccount.requestUserUpdate(params)
                .subscribe({ }, {

                })
        // Callers receive the saved text through the BBResult passed to setResult.
        setResult(BBResult(Activity.RESULT_OK, content))
        finish()
    }

    override fun finish() {
        super.finish()
        // Runs on every close path, including saves, item taps and the back button.
        KeyboardUtil.hideKeyboard(this@StagSelectActivity, mBinding.input)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView, because every listener and the first text
        // emission use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.stag_activity)
        initView()
        initData()
    }
}
