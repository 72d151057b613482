/*
 * Preloads the images that live-room chat messages display, then turns the cached images into
 * spans for name plates and noble plates. preloadMsgImages and preLoadDoodleGift build one
 * Observable per uncached URL or gift, merge them, and fill the caches on the main thread before
 * calling back. The span builders read drawableCache by the URL's hashCode, so they show an image
 * only after a preload for that URL has finished. Nothing in this object removes cache entries.
 */
package cn.peldarel.baobao.live.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.CenterVerticalImageSpan
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.ImageLoadData
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adk.data.NamePlate
import cn.peldarel.adk.databinding.NamePlateBinding
import cn.peldarel.adk.utils.ColorParser
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.NobleNameplateBinding
import cn.peldarel.devlib.callback.ICallback
import cn.peldarel.sunhapper.drawable.DrawableTarget
import cn.peldarel.sunhapper.spedit.createGifDrawableSpan
import cn.peldarel.sunhapper.spedit.gif.drawable.ProxyDrawable
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import pl.droidsonroids.gif.GifDrawable

object MsgImageUtil {
    /**
     * Keyed by the image URL's hashCode. A GIF URL maps to a ProxyDrawable and any other URL to a
     * plain drawable.
     */
    private val drawableCache: SparseArray<Drawable> = SparseArray()
    /**
     * Keyed by the noble plate URL's hashCode, or by 0 when that URL is null.
     */
    private val nobleSpanCache: SparseArray<CenterVerticalImageSpan> = SparseArray(50)
    /**
     * Keyed by the name plate id. It is written here but not read.
     */
    private val namePlateSpanCache: SparseArray<Spannable> = SparseArray(50)
    private fun addImageLoad(
        context: Context,
        list: ArrayList<Observable<ImageLoadData>>,
        path: String?
    ) {
        if (path.isNullOrBlank()) {
            return
        }
        // Skips URLs already in the cache. Duplicates within one message are not checked, so two
        // plates sharing a URL queue two loads, and the second write overwrites the first.
        if (drawableCache.get(path.hashCode()) != null) {
            return
        }
        val loadData = ImageLoadData(path)
        val observable = Observable.create<Drawable> { emitter ->
            loadImage(
                path,
                context,
                emitter
            )
        }
        // Sorts the result by type so onNext in preloadMsgImages can prefer the GIF drawable when
        // it fills the cache.
        val observableR = observable.map {
            if (it is ProxyDrawable) {
                loadData.gifDrawable = it
            } else {
                loadData.drawable = it
            }
            loadData
        }
        // Loading runs on the io scheduler because the non-GIF path blocks until Glide finishes.
        list.add(
            observableR.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        )
    }

    private fun loadImage(
        path: String,
        context: Context,
        emitter: ObservableEmitter<Drawable>
    ) {
        try {
            // A GIF emits its ProxyDrawable at once, while Glide fills it later with live_pull as
            // the placeholder. Any other image blocks on submit().get() until it is decoded.
            if (path.trim().endsWith(".gif")) {
                val defDrawable = (GifDrawable(
                    context.resources,
                    R.drawable.live_pull
                ) as Drawable)
                val drawable = ProxyDrawable()
                Glide.with(context).load(path).placeholder(defDrawable).into(DrawableTarget(drawable))
                emitter.onNext(drawable)
            } else {
                emitter.onNext(Glide.with(context).load(path.trim()).submit().get())
            }
            emitter.onComplete()
        } catch (e: Exception) {
            // After disposal the error is not passed on, since RxJava would send it to its global
            // error handler.
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Works like loadImage without the GIF branch, loading the gift's gPicUrl by a blocking call.
     */
    private fun loadGiftImage(
        context: Context,
        giftItem: GiftItemData,
        emitter: ObservableEmitter<Drawable>
    ) {
        try {
            emitter.onNext(Glide.with(context).load(giftItem.gPicUrl).submit().get())
            emitter.onComplete()
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Returns null for a null plate. The span always covers the placeholder text "space".
     */
    fun buildNamePlateSpan(context: Context, newItem: NamePlate?): Spannable? {
        if (newItem == null) {
            return null
        }
        val key = newItem.getNamePlateId()
        val op = drawableCache[newItem.namePlatePic.hashCode()]
        // An animated plate becomes a GIF span over the shared ProxyDrawable, so it keeps
        // animating instead of being frozen into a bitmap.
        val span = if (op is ProxyDrawable) {
            val s = createGifDrawableSpan(
                op, "space"
            )
            namePlateSpanCache.put(key, s)
            s
        } else {
            // A static plate is drawn by inflating the layout, filling it, and rendering the view
            // into a bitmap. If the picture was never preloaded, the image view gets null and the
            // plate is drawn without it.
            val binding = DataBindingUtil.inflate<NamePlateBinding>(
                LayoutInflater.from(context), R.layout.name_plate, null, false
            )
            binding.imageView.setImageDrawable(drawableCache[newItem.namePlatePic.hashCode()])
            if (StringHelper.isNotEmpty(newItem.namePlate)) {
                binding.nameView.text = newItem.namePlate
                // The name text and colour are set only when the plate has a name; otherwise the
                // layout defaults stay.
                binding.nameView.setTextColor(ColorParser.parseColor(newItem.namePlateColor))
            }

            val s = SpannableString("space")
            val drawable = ViewHelper.viewToBitmapDrawable(binding.root)
            s.setSpan(
                CenterVerticalImageSpan(drawable),
                0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            namePlateSpanCache.put(key, s)
            s
        }
        return span
    }

    fun getNobleNameplateSpan(
        context: Context,
        data: LiveMsgData?
    ): CenterVerticalImageSpan? {
        // Throws when data or its user is null. A null plate URL gives key 0, so every such
        // message shares one cached span.
        val cacheKey = data!!.user!!.userNoble.namePlatePic?.hashCode()?:0
        if (nobleSpanCache[cacheKey] != null) {
            return nobleSpanCache[cacheKey]
        }
        val binding = DataBindingUtil.inflate<NobleNameplateBinding>(
            LayoutInflater.from(context), R.layout.noble_nameplate, null, false
        )

        // The same hash key reads drawableCache. A span built before the preload finished stays
        // cached without its image.
        binding.image.setImageDrawable(drawableCache[cacheKey])
        val drawable = ViewHelper.viewToBitmapDrawable(binding.root)
        nobleSpanCache.put(
            cacheKey,
            CenterVerticalImageSpan(drawable)
        )
        return nobleSpanCache[cacheKey]
    }

    /**
     * Collects the user's name plate pictures, noble plate, love group plate and medal, plus the
     * gift image when the message type is 5. It calls back once they are all cached.
     */
    fun preloadMsgImages(
        context: Context,
        msg: LiveMsgData,
        callback: ICallback<Boolean>
    ) {
        val list: ArrayList<Observable<ImageLoadData>> = ArrayList()
        msg.user?.let { user ->
            user.userZhibo?.let { position ->
                position.namePlateList?.let {
                    it.forEach {
                        addImageLoad(
                            context,
                            list, it.namePlatePic
                        )
                    }
                }
            }
        }
        addImageLoad(
            context,
            list,
            msg.user?.userNoble?.namePlatePic
        )
        addImageLoad(
            context,
            list,
            msg.user?.userLoveGroup?.namePlate?.namePlatePic
        )
        addImageLoad(
            context,
            list,
            msg.user?.userZhibo?.medalSq
        )
        if (msg.mType == 5) {
            val giftItem = GiftManager.getInstance().getGiftById(msg.giftId)
            addImageLoad(
                context,
                list,
                giftItem?.iPicUrl
            )
        }
        // With nothing to load, the callback runs at once on the calling thread.
        if (list.size == 0) {
            callback.callback(true)
            return
        }
        Observable.merge(list).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ImageLoadData> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ImageLoadData) {
                    //缓存drawable
                    if (t.gifDrawable != null) {
                        // A GIF is cached as its ProxyDrawable so buildNamePlateSpan can recognise
                        // it.
                        getDrawableCache().put(t.url.hashCode(), t.gifDrawable)
                    } else {
                        getDrawableCache().put(t.url.hashCode(), t.drawable)
                    }
                }

                // On any failure the callback is never invoked, unlike preLoadDoodleGift.
                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    callback.callback(true)
                }
            })
    }

    /**
     * Only the first element of each array is read, as a gift id. Ids already cached or unknown to
     * GiftManager add no load, so an empty result calls back at once.
     */
    fun preLoadDoodleGift(context: Context, path: List<Array<Int>>, callback: (() -> Unit)?) {
        val list: ArrayList<Observable<ImageLoadData>> = ArrayList()
        path.forEach {
            val giftId = it[0]
            // Checked before any load starts, so an id that appears twice in path and is not yet
            // cached is loaded twice.
            if (!isGiftCached(giftId)) {
                val giftItem = GiftManager.getInstance().getGiftById(giftId)
                giftItem?.let { item ->
                    val loadData = ImageLoadData(item.gPicUrl, giftId = giftId)
                    val observable = Observable.create<Drawable> { emitter ->
                        loadGiftImage(
                            context,
                            item,
                            emitter
                        )
                    }
                    val observableR = observable.map {
                        loadData.drawable = it
                        loadData
                    }
                    list.add(
                        observableR.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    )
                }
            }
        }
        if (list.isEmpty()) {
            callback?.invoke()
            return
        }
        Observable.merge(list).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ImageLoadData> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ImageLoadData) {
                    //缓存drawable
                    t.drawable?.let {
                        // Stored by gift id rather than URL hash, in GiftManager's map instead of
                        // drawableCache.
                        GiftManager.getInstance().bigGiftDrawables
                            .put(t.giftId, it)
                    }
                }

                // One failed load still invokes the callback; a gift it left out shows no image.
                override fun onError(e: Throwable) {
                    callback?.invoke()
                }
                override fun onComplete() {
                    callback?.invoke()
                }
            })
    }

    /**
     * Returns the live cache itself, so writes through it affect later span building.
     */
    fun getDrawableCache(): SparseArray<Drawable> {
        return drawableCache
    }
    /**
     * True when GiftManager already returns a drawable for the id; preLoadDoodleGift then skips
     * that id.
     */
    fun isGiftCached(fromGiftId:Int): Boolean {
        return GiftManager.getInstance().getGiftDrawable(fromGiftId)!=null
    }

}
