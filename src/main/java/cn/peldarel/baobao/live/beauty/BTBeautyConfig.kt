/*
 * Keeps one shared set of beauty-engine objects and buffers the changes the beauty dialog records
 * until the engine can take them. initEffectManager builds the EffectManager and its data managers
 * once and registers a callback that restores the starting state: defaults or stored parameters.
 * applyPending first confirms readiness through e(), then drains the buffers in a fixed order:
 * queued node values, the selected item set, the style path, then intensity. The flags effectReady
 * and pendingApply decide whether a call does any work. effectLock wraps the calls to e, d, f and
 * i, but not the calls made while draining.
 */
package cn.peldarel.baobao.live.beauty

import android.content.Context
import androidx.annotation.Keep
import cn.peldarel.adp.lib.util.BBLog
import cn.peldarel.devlib.db.KVStore
import com.effectsar.labcv.core.effect.EffectManager
import com.effectsar.labcv.core.effect.EffectResourceHelper
import com.effectsar.labcv.core.license.EffectLicenseHelper
import com.effectsar.labcv.core.util.ImageUtil
import com.effectsar.labcv.effect.manager.EffectDataManager
import com.effectsar.labcv.effect.manager.FilterDataManager
import com.effectsar.labcv.effect.manager.LocalParamDataManager
import com.effectsar.labcv.effect.model.EffectButtonItem
import java.util.LinkedList
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

object BTBeautyConfig {


    var effectManager: EffectManager? = null
        private set
    var imageUtil: ImageUtil? = null
        private set
    var mEffectDataManager: EffectDataManager? = null
        private set
    var filterDataManager: FilterDataManager? = null
        private set
    /**
     * The dialog appends to this list directly. applyPending swaps in a fresh list before
     * iterating, so values added during a drain wait for the next call.
     */
    var pendingNodes = LinkedList<NTV>()
        private set


    /**
     * Starts true, so the first applyPending after the engine becomes ready runs even if nothing
     * was queued.
     */
    private var pendingApply =true
    private var pendingStylePath: String? = null
    /**
     * -1 means no pending intensity. It starts at -1, so the first apply leaves intensity as it is.
     */
    private var pendingIntensity: Float = -1f
    private var postNodes: Set<EffectButtonItem>? = null


    /**
     * Read without the lock in release, checkEffectReady and isEffectReady.
     */
    @Volatile
    private var effectReady = false
    private val effectLock: Lock = ReentrantLock()
    /**
     * Loaded from KVStore once, when the object is first used; it defaults to true when the key
     * has never been written.
     */
    private var firstLaunch = KVStore.getBoolean("isFirstLaunch",true)
    private var beautyAvailable = true
    private var initialLoadPending = true
    private var postTags: List<String>? = null


    /**
     * The setter writes through to KVStore so the value survives restarts; the getter returns only
     * the cached field.
     */
    var isFirstLaunch: Boolean
        get() = firstLaunch
        set(firstLaunch) {
            this.firstLaunch = firstLaunch
            KVStore.putBoolean("isFirstLaunch", firstLaunch)
        }
    var isBeautyAvailable: Boolean
        get() = beautyAvailable
        set(available) {
            beautyAvailable = available
        }

    fun setPendingApply(pendingApply: Boolean) {
        this.pendingApply = pendingApply
    }

    fun setPendingStylePath(path: String?) {
        pendingStylePath = path
    }

    fun setPendingIntensity(intensity: Float) {
        pendingIntensity = intensity
    }

    fun setPostItems(items: Set<EffectButtonItem>?) {
        postNodes = items
    }

    /**
     * Does nothing unless ready. Clearing the flag afterwards makes the next checkEffectReady call
     * e() again.
     */
    fun release() {
        if (!effectReady) return
        effectLock.lock()
        if (effectManager != null) {
            effectManager!!.d()
        }
        if (imageUtil != null) {
            imageUtil!!.f()
        }
        effectLock.unlock()
        effectReady = false
    }

    /**
     * An unavailable engine wins over the stored choice; otherwise it returns "BolOpenBeauty",
     * which the dialog rewrites on dismiss and which defaults to true.
     */
    fun shouldOpenBeauty(): Boolean {
        if (!beautyAvailable) return false
        return KVStore.getBoolean("BolOpenBeauty", true)
    }

    /**
     * A second call returns at once, so the objects built with the first context are kept.
     */
    fun initEffectManager(context: Context) {
        if (effectManager != null) return
        effectManager = EffectManager(
            context, EffectResourceHelper(context),
            EffectLicenseHelper.h(context)
        )
        imageUtil = ImageUtil()
        mEffectDataManager = EffectDataManager()
        filterDataManager = FilterDataManager(context)
        effectManager!!.n {
            onEffectInitialized()
        }
    }

    fun checkEffectReady(context: Context) {
        if (effectReady) return
        effectLock.lock()
        // Only a result of 0 marks the engine ready; any other value leaves the flag false, so the
        // next call tries again.
        val ret = effectManager!!.e()
        effectLock.unlock()
        if (ret == 0) {
            effectReady = true
        }
    }

    fun applyPending(context: Context) {
        checkEffectReady(context)
        if (!effectReady) return
        if (!pendingApply) return
        // Cleared before draining, so a call made while nothing new is queued returns early.
        pendingApply = false

        val nodes = pendingNodes
        pendingNodes = LinkedList()
        for (node in nodes) {
            effectManager!!.p(node.n, node.t, node.v)
        }

        if (postNodes != null) {
            // a turns the items into an array of string arrays, and only the first array is passed
            // to k.
            val ss: Array<Array<String>> = mEffectDataManager!!.a(postNodes!!)
            effectManager!!.k(ss[0])
            postNodes = null
            postTags = null
        }

        if (pendingStylePath != null) {
            effectManager!!.m(pendingStylePath!!)
            pendingStylePath = null
        }
        // Compared against the -1 sentinel, which is restored once the value has been sent.
        if (pendingIntensity != -1f) {
            effectManager!!.q(pendingIntensity)
            pendingIntensity = -1f
        }
    }

    val isEffectReady: Boolean
        get() = effectReady

    fun setEffectEnabled(enabled: Boolean) {
        effectLock.lock()
        effectManager!!.i(enabled)
        effectLock.unlock()
    }

    private fun onEffectInitialized() {
        BBLog.errorLog("onEffectInitialized ")
        applyInitialState()
    }

    /**
     * Loads every item from k() through a and l. It then replays stored entries whose j is true: a
     * "filter" entry sends path b and value d, and a "composer_node" entry sends b, c and d to p.
     */
    private fun applyLocalEffects(applyToFragment: Boolean) {
        val allItems: Set<EffectButtonItem> = mEffectDataManager!!.k()
        val items = HashSet<EffectButtonItem>()
        items.addAll(allItems)
        val ss: Array<Array<String>> = mEffectDataManager!!.a(items)
        effectManager!!.l(ss[0], ss[1])

        // restore filter and composer nodes
        var hasFilter = false
        val cacheApis = LocalParamDataManager.a()
        if (cacheApis != null) {
            for (api in cacheApis) {
                if (api.j && api.a == "filter") {
                    effectManager!!.m(api.b)
                    effectManager!!.q(api.d)
                    hasFilter = true
                } else if (api.j && api.a == "composer_node") {
                    effectManager!!.p(api.b, api.c, api.d)
                }
            }
            // Runs only when the stored list exists. Example: a list holding one composer_node
            // entry gives one p call, then m(null); a null list changes nothing here.
            if (!hasFilter) {
                effectManager!!.m(null)
            }
        }
    }

    /**
     * Sends m("") and q(0f), then loads the default items. c() runs before each item is recorded
     * with d(item).
     */
    private fun applyDefaultEffects() {
        // no filter
        effectManager!!.m("")
        effectManager!!.q(0f)

        // default effects
        val allItems = mEffectDataManager!!.getDefaultItems()
        val ss: Array<Array<String>> = mEffectDataManager!!.a(allItems)
        effectManager!!.l(ss[0], ss[1])

        LocalParamDataManager.c()
        for (item in allItems) {
            if (item.node == null) continue
            LocalParamDataManager.d(item)
            val len = item.node.keyArray.size
            for (i in 0 until len) {
                // Keys and values are paired by index. Example: a keyArray of two keys sends
                // h()[0] and h()[1], so h() needs at least as many entries.
                effectManager!!.p(item.node.path, item.node.keyArray[i], item.h()[i])
            }
        }
    }

    /**
     * When i() is true, the first launch gets the defaults and later launches get the stored
     * parameters.
     */
    private fun applyInitialState() {
        if (LocalParamDataManager.i()) {
            if (firstLaunch) {
                applyDefaultEffects()
            } else {
                applyLocalEffects(true)
            }
        }


        // One-shot: defaults are applied for a false i() only on the first call, and later
        // callbacks skip this part.
        if (!initialLoadPending) return
        initialLoadPending = false

        // first load: apply default effects if no local data
        if (!LocalParamDataManager.i()) {
            applyDefaultEffects()
        }
    }

    @Keep
    data class NTV(
        val n: String,
        val t: String,
        val v: Float
    )
}
