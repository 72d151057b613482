/*
 * Adapts whisper lists to rows whose layout and binding come from a BaseLayoutDelegate, obtained
 * through the ARouter route "/circle/cwhisper". TypeDelegate supplies that delegate's layout as
 * the view type. A convert listener registered in init binds each row through the delegate, then
 * passes the same holder and item on to convertListener. The page, more-options and toolbar
 * setters only forward to layoutDelegate.
 */
package cn.peldarel.circle.circle.adapter

import androidx.lifecycle.LifecycleOwner

import cn.peldarel.adk.base.BaseLayoutDelegate
import cn.peldarel.adk.base.BaseLayoutDelegateProvider
import cn.peldarel.adk.base.OnMoreOptListener
import cn.peldarel.adk.data.CWhisper
import cn.peldarel.devlib.widget.recyclerview2.BaseBindingViewHolder
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.util.MultiTypeDelegate

class CommonLittleCardFlowAdapter(data:List<CWhisper> = ArrayList()) :
    CommonRecyclerViewAdapter<CWhisper>(data) {
    /**
     * The route is resolved when this is created, so once per adapter instance.
     */
    private val typeDelegate = TypeDelegate()

    init {
        multiTypeDelegate = typeDelegate
        setListener(object : OnConvertItemListener<CWhisper> {
            override fun convertItem(helper: BaseBindingViewHolder, item: CWhisper) {
                typeDelegate.bindItem(helper, item)
                // Runs after the delegate has bound the row, so an outside listener can adjust
                // what it set.
                convertListener?.convertItem(helper, item)
            }

        })
    }
    var convertListener: OnConvertItemListener<CWhisper>? = null

    fun setFromPage(from: String) {
        typeDelegate.layoutDelegate.setFrom(from)
    }

    fun setMoreOptListener(listener: OnMoreOptListener) {
        typeDelegate.layoutDelegate.setMoreOptListener(listener)
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {

    }

    fun setAutoScroll(autoScroll: Boolean) {
        typeDelegate.layoutDelegate.setToolbarVisible(autoScroll)
    }

    class TypeDelegate : MultiTypeDelegate<CWhisper>() {

        val layoutDelegate: BaseLayoutDelegate<CWhisper> =
            (ARouter.getInstance().build("/circle/cwhisper").navigation() as BaseLayoutDelegateProvider<BaseLayoutDelegate<CWhisper>>).getDelegate() as BaseLayoutDelegate<CWhisper>

        fun bindItem(helper: BaseBindingViewHolder, any: Any) {
            // Anything that is not a CWhisper is left unbound.
            val cWhisper = any as? CWhisper ?: return
            layoutDelegate.bind(helper.mBinding, cWhisper)
        }

        override fun getItemType(whisper: CWhisper?): Int {
            // A null item falls back to view type 0.
            if (whisper == null) return 0
            return layoutDelegate.getItemLayout(whisper)
        }

    }

}
