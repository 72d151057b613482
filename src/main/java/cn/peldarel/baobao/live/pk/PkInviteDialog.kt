/*
 * A bottom dialog fragment that holds a ViewPager of invite pages. A PkRecView page is always
 * present, and an LxRecView page with its own tab is added when the bolRtcZRoom argument is 1.
 * onCreate sets the window style, onCreateView calls initViews to build the pages and tabs, and
 * refresh reloads both pages from outside once they exist. Each page's cancel view dismisses the
 * dialog.
 */
package cn.peldarel.baobao.live.pk

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.NewBaseDialogFragment
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.PkInviteDialogLayoutBinding
import cn.peldarel.baobao.live.widget.LxRecView
import cn.peldarel.baobao.live.widget.PkRecView
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.widget.CommonViewAdapter
import com.jakewharton.rxbinding2.view.RxView

class PkInviteDialog: NewBaseDialogFragment(){
    lateinit var liveService:LiveService
    lateinit var mBinding: PkInviteDialogLayoutBinding
    lateinit var mViewPagerAdapter:CommonViewAdapter

    private lateinit var mPkRecView:PkRecView
    private lateinit var mLxRecView:LxRecView

    /**
     * Builds the pages and tabs. Tab titles are passed in the same order the pages were added, so
     * the two counts must match.
     */
    private fun initViews() {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.pk_invite_dialog_layout,
            null,
            false
        )
        mViewPagerAdapter = CommonViewAdapter()
        // Both page views are created even when only the PK page is added, so refresh and the
        // cancel subscription below can use mLxRecView in either case.
        mLxRecView = LxRecView(requireContext())
        mPkRecView = PkRecView(requireContext())
        mViewPagerAdapter.addView(mPkRecView)
        // arguments is checked first because requireArguments throws when no arguments were set.
        if(arguments!=null && requireArguments().getInt("bolRtcZRoom") ==1) {
            mViewPagerAdapter.addView(mLxRecView)
            mBinding.viewPager.adapter = mViewPagerAdapter
            mBinding.newIcon.visibility = View.VISIBLE
            mBinding.tabLayout.setViewPager(
                mBinding.viewPager,
                arrayListOf(
                    requireContext().resources.getString(R.string.pk_invite_title),
                    requireContext().resources.getString(R.string.lx_start)
                ).toTypedArray()
            )
        }else{
            mBinding.viewPager.adapter = mViewPagerAdapter
            mBinding.tabLayout.setViewPager(
                mBinding.viewPager,
                arrayListOf(
                    requireContext().resources.getString(R.string.pk_invite_title)
                ).toTypedArray()
            )
        }
        // Starts on the PK invite page, which is always index 0.
        mBinding.viewPager.currentItem = 0


        // cancelView must be non-null at this point, or the !! throws while the view is being
        // created.
        RxView.clicks(mPkRecView.cancelView!!).subscribe {
            dismiss()
        }

        RxView.clicks(mLxRecView.getCancelView()).subscribe {
            dismiss()
        }
    }

    fun refresh() {
        // both pages exist only once the view has been created
        if(::mPkRecView.isInitialized && ::mLxRecView.isInitialized){
            mPkRecView.refreshList()
            mLxRecView.refreshList()
        }
    }

    /**
     * The style is set in onCreate so that it applies before the dialog and its window are
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.TranslucentTheme
        )
        setCancelOnTouchOutside(true)
        setGravity(Gravity.BOTTOM)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.pk_invite_dialog_layout, container,
            false
        )

        // initViews assigns mBinding itself, so the root returned below is the binding that
        // initViews built.
        initViews()
        return mBinding.root
    }

}
