/*
 * Shows fatebox details in a tabbed pager. The regular tab is always present, and a high tab is
 * added only when the initial info carries highFateBoxInfo. Room and info arrive through the
 * arguments set by newInstance. onViewCreated builds the child fragments, pager and tabs, then
 * seeds the view model's LiveData, whose observer forwards every value to both children.
 * updateInfo merges partial updates into the held union and republishes it, and dismissal cleans
 * up the children before notifying dismissListener.
 */
package cn.peldarel.baobao.live.fatebox

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.FateboxInfo
import cn.peldarel.adk.data.FateboxInfoUnion
import cn.peldarel.adk.data.RoomData
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.FateboxInfoDialogBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.google.android.material.tabs.TabLayoutMediator

@SuppressLint("CheckResult")
class FateboxDialog: BaseDialogFragment() {
    lateinit var mBinding: FateboxInfoDialogBinding
    private val liveService = RetrofitClient.retrofit.create(LiveService::class.java)
    private val viewModel by viewModels<FateboxViewModel>()
    private var infoFragment: FateboxInfoFragment?=null
    private var highInfoFragment:FateboxHighInfoFragment?=null
    var info:FateboxInfoUnion?=null
    private val tabTitles = arrayListOf<String>()
    lateinit var fragmentList: MutableList<Fragment>
    lateinit var adapter: FragmentStateAdapter
    /**
     * Must be set before onViewCreated runs; it is read once there and reset after use.
     */
    var selectHighTab = false
    var dismissListener: DialogInterface.OnDismissListener?= null


    companion object {
        @JvmStatic
        fun newInstance(room: RoomData, info: FateboxInfoUnion): FateboxDialog {
            val fragment = FateboxDialog()
            val args = Bundle()
            args.putSerializable("room", room)
            args.putSerializable("info", info)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Child cleanup runs before the external listener, so the listener sees already-released
     * children.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        infoFragment?.release()
        highInfoFragment?.clearHandler()
        dismissListener?.onDismiss(di)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the context's inflater and no parent, ignoring the supplied inflater and
        // container.
        mBinding = FateboxInfoDialogBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    private var room:RoomData?= null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        room = requireArguments().getSerializable("room") as RoomData
        info = requireArguments().getSerializable("info") as FateboxInfoUnion
        mBinding.roomData = room
        mBinding.lifecycleOwner = this
        fragmentList = arrayListOf()
        infoFragment = FateboxInfoFragment.newInstance(info!!, room!!)
        // The high fragment is always created, even when it never becomes a page, so the observer
        // still calls updateFateboxInfo on it.
        highInfoFragment = FateboxHighInfoFragment.newInstance(info!!, room!!)
        fragmentList.add(infoFragment!!)
        tabTitles.add(getString(R.string.fatebox))
        if (info?.highFateBoxInfo != null) {
            fragmentList.add(highInfoFragment!!)
            tabTitles.add(getString(R.string.fatebox_high))
        }

        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // The pager neither saves nor restores its own state, and its pages come from the freshly
        // built fragmentList.
        mBinding.pager.isSaveEnabled = false
        mBinding.pager.adapter = adapter
        TabLayoutMediator(mBinding.tabLayout,mBinding.pager){
            tab, i -> tab.text = tabTitles[i]
        }.attach()
        // Jumps without animation to the high tab only when two pages exist; otherwise the flag
        // stays set.
        if(selectHighTab && fragmentList.size==2){
            mBinding.pager.setCurrentItem(1, false)
            selectHighTab = false
        }

        viewModel.fateboxInfo.observe(viewLifecycleOwner){
            highInfoFragment?.updateFateboxInfo(it.highFateBoxInfo)
            infoFragment?.updateInfo(it)
            // drop the high tab once the high fatebox is gone
            if (it?.highFateBoxInfo == null && fragmentList.size == 2) {
                // Only page 1 is removed; tabTitles keeps both entries.
                fragmentList.removeAt(1)
                adapter.notifyItemRemoved(1)
            }
        }
        // Seeding the LiveData makes the observer deliver the initial info as soon as the view
        // lifecycle is started.
        viewModel.fateboxInfo.value = info

    }



    /**
     * A null update is ignored; if info itself is null, sync is skipped and null is published.
     */
    fun updateInfo(fateboxInfo: FateboxInfo?) {
        if (fateboxInfo == null) {
            return
        }
        this.info = this.info?.sync(fateboxInfo)
        this.viewModel.fateboxInfo.value = info
    }
}
