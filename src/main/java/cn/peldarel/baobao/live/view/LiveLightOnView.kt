/*
 * Plays floating praise bitmaps on the room's praiseView whenever the activity-scoped
 * LiveLightOnViewModel reports a nonzero count. Setup runs only when the binding's context
 * resolves to a BaseActivity. The view model is then shared through that activity, and the praise
 * animation pauses and resumes with the activity's lifecycle. Each nonzero count is consumed by
 * resetting it to 0. Bitmaps are decoded on first use and kept in a 12-slot cache keyed by icon
 * index.
 */
package cn.peldarel.baobao.live.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.util.SparseArray
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adp.lib.BBRandomHelper
import cn.peldarel.baobao.live.databinding.LiveRoomFrameBinding
import cn.peldarel.baobao.live.hipraiseanimationlib.HiPraise
import cn.peldarel.baobao.live.viewmodel.LiveLightOnViewModel
import cn.peldarel.devlib.image.BBContextUtil

class LiveLightOnView(val binding : LiveRoomFrameBinding) {
    private var currentIndex = 0
    private val iconPrefix = "icon_zhibo_zan_"
    private val cacheSize = 12
    /**
     * Slots 0 to 11 map to the drawables icon_zhibo_zan_1 to icon_zhibo_zan_12. Decoded bitmaps
     * are never removed.
     */
    private val bitmapCache = SparseArray<Bitmap>(cacheSize)

    private var viewModel: LiveLightOnViewModel? = null


    init {
        val activity = BBContextUtil.findActivity(binding.root.context) as BaseActivity?
        if (activity != null) {
            viewModel = ViewModelProvider(activity).get(LiveLightOnViewModel::class.java)
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause() {
                    this@LiveLightOnView.binding.praiseView.pause()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    this@LiveLightOnView.binding.praiseView.resume()
                }
            })
            // Resetting to 0 after playing marks the count as consumed. The check for 0 also skips
            // the notification that the reset itself triggers.
            viewModel!!.getLightOnNum().observe(activity) {
                if (it != 0) {
                    showLightAnimations(it)
                    viewModel!!.getLightOnNum().value = 0
                }
            }
        }
    }

    private fun showLightAnimations(num: Int) {
        // Adds one praise per unit of num, so a num of 0 or below adds nothing.
        for (i in num downTo 1) {
            // The double modulo keeps negative random values within 0..11: -5 % 12 is -5, adding
            // 12 gives 7, and 7 % 12 is 7.
            currentIndex = (BBRandomHelper.nextInt() % cacheSize + cacheSize) % cacheSize
            val bitmap = bitmapCache[currentIndex]
            if (bitmap == null) {
                // The resource is looked up by name with a 1-based suffix, so index 0 loads
                // icon_zhibo_zan_1.
                val resID = binding.root.resources.getIdentifier(iconPrefix + (currentIndex + 1), "drawable", TbadkApplication.requireContext().packageName)
                if (resID > 0) {
                    val img = BitmapFactory.decodeResource(
                            TbadkApplication.requireContext().resources,
                            resID)
                    // A failed decode skips this praise and caches nothing.
                    if (img != null) {
                        bitmapCache.put(currentIndex, img)
                        binding.praiseView.addPraise(HiPraise(img))
                    }
                } else {
                    // A missing drawable is only logged. That praise is skipped and the slot stays
                    // empty, so the lookup repeats the next time this index is drawn.
                    Log.e("miss gift","$iconPrefix${currentIndex + 1}")
                }
            } else {
                binding.praiseView.addPraise(HiPraise(bitmap))
            }
        }

    }

}
