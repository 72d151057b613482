/*
 * Screen for picking tags within a single TagCategory passed in as tagList. onCreate binds the
 * layout and finishes early if no category arrived; otherwise it sets up click handlers, then the
 * list, then its contents. The adapter displays userTags, and checkbox taps change those tags in
 * place. Tapping the title bar's right view returns the selected tags as a BBResult with code -1.
 * For category id 99, an add button opens the editor, and AddTagResultHandler inserts each new tag
 * at the top.
 */
package cn.peldarel.baobao.personal

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.data.TagCategory
import cn.peldarel.adk.data.UserTag
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.ActivityTagConfBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jakewharton.rxbinding2.view.RxView
import kotlin.jvm.JvmField

class TagConfActivity : BaseActivity() {

    /**
     * Assigned by TagConfActivity$$ARouter$$Autowired from the "tagList" intent extra. It must be
     * non-null before initView runs.
     */
    @JvmField
    var tagList: TagCategory? = null

    /**
     * Backing list shared with the adapter, so clearing or adding items here changes what the list
     * shows once the adapter is notified.
     */
    private val userTags = mutableListOf<UserTag>()
    val adapter: CommonRecyclerViewAdapter<UserTag> = CommonRecyclerViewAdapter(userTags)

    lateinit var mBinding: ActivityTagConfBinding

    private fun initView() {
        RxView.clicks(mBinding.titleBar.rightView).subscribe {
            val selectedTags = userTags.filter {
                it.isSelected == 1
            }
            this.finishWithResult(BBResult(-1, selectedTags))
        }

        RxView.clicks(mBinding.addButton).subscribe {
            ProfileRouter.editInfo(
                this,
                EditInfoActivity.tagType,
                "设置标签",
                ""
            ).subscribe(AddTagResultHandler(this@TagConfActivity))
        }

        // This line is reached only after onCreate's null check, so tagList is set here.
        if (tagList!!.cateId == 99) {
            mBinding.addButton.visibility = View.VISIBLE
        } else {
            mBinding.addButton.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.root.context)
        mBinding.recyclerView.adapter = adapter
        val delegate = CommonMultiTypeDelegate<UserTag>()
        delegate.registViewType(UserTag::class.java, R.layout.item_select_tag)
        adapter.setMultiTypeDelegate(delegate)
        adapter.addClickableViewId(R.id.checkbox)
        adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.checkbox) {
                val checkBox = view as CheckBox
                val tag = adapter.getItem(position) as UserTag
                // Writing the checkbox state into the tag lets the title-bar handler's isSelected
                // filter pick it up.
                tag.isSelected = if (checkBox.isChecked) 1 else 0
                this.adapter.notifyItemChanged(position)
            }
        }
    }

    fun refreshTags() {
        mBinding.setTagList(tagList)
        tagList?.let {
            val selectedList = it.tags
            userTags.clear()
            userTags.addAll(selectedList)
            adapter.notifyDataSetChanged()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tag_conf)
        if (tagList == null) {
            finish()
            return
        }
        initView()
        initRecyclerView()
        refreshTags()
    }
}
