/*
 * A bottom-anchored dialog hosts EffectFragment and turns its callbacks into buffered changes in
 * BTBeautyConfig, setting pendingApply each time. Nothing is sent to the engine here;
 * BTBeautyConfig.applyPending does that later. On dismiss it works out whether any of four beauty
 * items has a positive first value, stores the result under "BolOpenBeauty" (which
 * shouldOpenBeauty reads), and then runs dismissCallback. The reset button asks for confirmation,
 * then clears "Effect_state2" and calls f0 on the fragment.
 */
package cn.peldarel.baobao.live.beauty

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.BtBeautyControlDialogBinding
import cn.peldarel.devlib.db.KVStore
import com.effectsar.labcv.effect.fragment.EffectFragment
import com.effectsar.labcv.effect.model.EffectButtonItem

/**
 * dismissCallback runs only after the "BolOpenBeauty" preference has been written.
 */
open class BTBeautyDialog(private val dismissCallback:()->Unit) : BaseDialogFragment() {

    private val tag = "BTBeautyDialog_";

    private lateinit var mEffectFragment: EffectFragment
    lateinit var mBinding: BtBeautyControlDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.bt_beauty_control_dialog,null,false);
        // Window settings: full width, height sized to the content, anchored to the bottom,
        // transparent background, and cancelled by a touch outside.
        val window = dialog!!.window
        val wmlp = window!!.attributes
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(wmlp)

        window.setWindowAnimations(R.style.popup_dialog)
        window.setGravity(Gravity.BOTTOM)
        dialog!!.setCanceledOnTouchOutside(true)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        mEffectFragment = EffectFragment()
        // Receives the config's managers, which stay null until BTBeautyConfig.initEffectManager
        // has run.
        mEffectFragment.i0(
            context,
            BTBeautyConfig.mEffectDataManager,
            BTBeautyConfig.filterDataManager,
            tabItems
        )

        childFragmentManager.beginTransaction().add(R.id.fragment_stub,mEffectFragment,"EffectFragment").commit()

        mEffectFragment.h0(object : EffectFragment.IEffectCallback {
            // Queues one node, key and value for the next applyPending.
            override fun a(node: String, key: String, f: Float) {
                BTBeautyConfig.pendingNodes.add(BTBeautyConfig.NTV(node, key, f))
                BTBeautyConfig.setPendingApply(true)

            }

            // Only the view with id reset is handled; any other id is ignored.
            override fun b(lastItem: View?) {
                if (lastItem == null) {
                    return
                }
                when (lastItem.id) {
                    R.id.reset -> onResetClicked(this@BTBeautyDialog)
                }

            }

            override fun c(stylePath: String?) {
                // A null path is stored as "", because applyPending skips a null path but sends an
                // empty one.
                BTBeautyConfig.setPendingStylePath(stylePath ?: "")
                BTBeautyConfig.setPendingApply(true)
            }

            override fun d(intensity: Float) {
                //临时效果设置
                BTBeautyConfig.setPendingIntensity(intensity)
                BTBeautyConfig.setPendingApply(true)
            }

            override fun e(node: String?, key: String?) {

            }

            // Replaces any set recorded earlier instead of merging with it.
            override fun f(selectedItems: MutableSet<EffectButtonItem>?) {
                BTBeautyConfig.setPostItems(selectedItems)
                BTBeautyConfig.setPendingApply(true)
            }

            // Queues one value per key of each item's node, paired by index with h(). pendingApply
            // is set only if at least one item has a node.
            override fun g(selectedItems: MutableSet<EffectButtonItem>?) {
                for (selectedItem in selectedItems!!) {
                    if (selectedItem.node == null) {
                        // Skips an item without a node and goes on with the rest.
                        continue
                    }
                    val nodes = selectedItem.node.keyArray
                    for (i in nodes.indices) {
                        BTBeautyConfig.pendingNodes.add(
                            BTBeautyConfig.NTV(
                                selectedItem.node.path,
                                nodes[i],
                                selectedItem.h()[i]
                            )
                        )
                    }
                    BTBeautyConfig.setPendingApply(true)
                }
            }

            // A null item or node returns without setting pendingApply.
            override fun h(item: EffectButtonItem?) {
                if (item == null || item.node == null) {
                    return
                }
                val nodes = item.node.keyArray
                for (i in nodes.indices) {
                    BTBeautyConfig.pendingNodes.add(
                        BTBeautyConfig.NTV(
                            item.node.path,
                            nodes[i],
                            item.h()[i]
                        )
                    )
                }
                BTBeautyConfig.setPendingApply(true)
            }
        })


        return mBinding.getRoot();
    }

    override fun onDismiss(dialog: DialogInterface){
        super.onDismiss(dialog)
        mEffectFragment.g0()
        //如果开启了美颜，那么这个美颜值就会为true
        //只判断美颜的几个值，滤镜和其他可能是默认的
        val beautyish = listOf(
            199424,
            199680,
            199936,
            201984
        )
        // Example: one listed item whose h()[0] is 0.3 stores true; if every listed item is at 0,
        // it stores false. Filter and other items never count.
        val items = mEffectFragment.Z().filter {
            it.g() in beautyish &&
                    it.h() != null &&
                    it.h()[0] > 0
        }
        val beauty = items.isNotEmpty()
        KVStore.putBoolean("BolOpenBeauty",beauty)
        dismissCallback.invoke()
    }



    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        // This sets the layout again after resume, on top of what onCreateView set.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Passes the persisted first-launch flag to s0 on each resume.
        mEffectFragment.s0(BTBeautyConfig.isFirstLaunch)
    }

    /**
     * The reset runs only when the OK button is pressed; here, this refers to the dialog.
     */
    private fun showResetConfirm() {
        DialogHelper.showOkDialog(
            requireContext(),
            resources.getString(R.string.reset_beauty_config)
        ) {
            resetBeautyConfig(this)
        }
    }


    /**
     * The getter builds a new list of four tabs, in a fixed order, on each access.
     */
    private val tabItems : List<EffectFragment.TabItem>
        get() = object : ArrayList<EffectFragment.TabItem>() {
            init {
                this.add(
                    EffectFragment.TabItem(
                        131072,
                        R.string.tab_face_beautification
                    )
                )
                this.add(
                    EffectFragment.TabItem(196608, R.string.tab_face_beauty_reshape1)
                )

                this.add(
                    EffectFragment.TabItem(
                        393216,
                        R.string.tab_filter
                    )
                )
                this.add(
                    EffectFragment.TabItem(
                        458752,
                        R.string.tab_palette
                    )
                )
            }
        }

    private fun resetBeautyConfig(dia: BTBeautyDialog) {
        // Clears the stored state before f0 is called on the fragment.
        KVStore.putString("Effect_state2", null)
        dia.mEffectFragment.f0()
    }

    private fun onResetClicked(dia: BTBeautyDialog) {
        dia.showResetConfirm()
    }
}
