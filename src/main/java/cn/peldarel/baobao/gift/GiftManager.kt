/*
 * Keeps one process-wide catalogue of gifts: it restores the last stored gift data when first
 * created, replaces it with server replies after reload or reloadLatest, and answers lookups and
 * image requests by gift id. Every new data set goes through setData, which starts background
 * downloads of media for gifts that are new in a changed version, stores the data through
 * saveGiftData, and rebuilds the category lists and id indexes that the getters read. Gift images
 * are looked up in layers: an in-memory map, a file in the gift cache, a background download
 * marked in a url map, and last a bundled drawable named after the id. Frame animations come from
 * a fixed table of drawable ids that is filled once at creation.
 */
package cn.peldarel.baobao.gift

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseArray
import cn.peldarel.adk.R
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.data.BigGift
import cn.peldarel.adk.data.Config
import cn.peldarel.adk.data.GiftData
import cn.peldarel.adk.data.GiftItemData
import cn.peldarel.adk.data.GiftList
import cn.peldarel.adk.data.LiveMsgData
import cn.peldarel.adp.lib.util.BdBitmapHelper
import cn.peldarel.baobao.AppConfig
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.devlib.callback.BBResult
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.devlib.json.BBJsonUtil
import cn.peldarel.devlib.lifecycle.BBMutableLiveData
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.danikula.videocache.HttpProxyCacheServer
import org.apache.commons.lang3.StringUtils
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

/**
 * The constructor is private, so only getInstance creates the manager. Creating it reads local
 * storage, so the first getInstance call does that work on the calling thread.
 */
class GiftManager private constructor() {
    /**
     * Holds the data version the user last marked as seen. saveGiftData compares it with incoming
     * data to decide whether to raise the new-gift flag.
     */
    private val clickedVersionKey = "gift_version_clicked"
    /**
     * Holds the version of the data last stored. It is read back at creation and becomes the
     * version that reload sends.
     */
    private val versionKey = "gift_version"
    /**
     * KVStore key for the whole GiftData, stored as JSON.
     */
    private val giftDataKey = "gift_data"

    /**
     * Serves gift media through a local proxy that caches it in the gift cache directory, keeping
     * at most 100 files. It is built once, together with the singleton.
     */
    val proxyCacheServer = HttpProxyCacheServer.Builder(
        TbadkApplication.requireContext()
    )
        .cacheDirectory(GiftHelper.getGiftCacheDir())
        .maxCacheFilesCount(100)
        .build()

    /**
     * Created lazily on the first sync and reused after that.
     */
    private var commonService: CommonService? = null

    /**
     * Stays -1 until a version is known. setData sets it to the data's version, and syncGift
     * overwrites it with any argument other than -1.
     */
    var version: Int = -1
        private set

    /**
     * Recomputed on each setData call. It is true when the incoming version differs from the
     * current one.
     */
    private var versionChanged: Boolean = false

    /**
     * The last data passed to saveGiftData. It is null until data has been restored or received.
     */
    var giftData: GiftData? = null
        private set
    /**
     * Restored per account, using the uid that is active when the manager is created.
     */
    private var beetleShown: Boolean = false

    /**
     * True while a newer version than the seen one is waiting. saveGiftData raises it and
     * markGiftVersionSeen can lower it.
     */
    val newGiftLiveData = BBMutableLiveData<Boolean>()

    private val context: Context

    /**
     * Marks gift ids whose small-icon download is running. Only whether an id is present is
     * checked; the url stored as the value is not read.
     */
    private val smallGiftUrls: SparseArray<String> = SparseArray()
    /**
     * Marks gift ids whose big-image download is running. It works like smallGiftUrls and is
     * shared by downloadBigGift and getBigGiftDrawable.
     */
    private val bigGiftUrls: SparseArray<String> = SparseArray()

    /**
     * Holds only drawables decoded from cached files. Entries are added here and never removed.
     */
    private val smallGiftDrawables = HashMap<Int, Drawable>()
    /**
     * Filled by downloadBigGift after a decode succeeds and by getBigGiftDrawable after a file
     * load succeeds.
     */
    val bigGiftDrawables = HashMap<Int, Drawable>()

    /**
     * Index over the gifts of the main, interest, cp and guard lists, hidden ones included. Gifts
     * that appear only in the pk or im lists are not in it, so getGiftById returns null for them.
     */
    private val giftsById = SparseArray<GiftItemData>()

    /**
     * Gifts from the main list that are not hidden and whose subType is not 1, in server order.
     */
    val normalGifts: LinkedList<GiftItemData> = LinkedList<GiftItemData>()
    /**
     * Replaced by a new filtered list when the data has a pk list. When the data has none, the
     * list stays empty after setData clears it.
     */
    var pkGifts: MutableList<GiftItemData> = ArrayList<GiftItemData>()
        private set
    val interestGifts: LinkedList<GiftItemData> = LinkedList()
    val cpGifts: LinkedList<GiftItemData> = LinkedList()
    val imGifts: LinkedList<GiftItemData> = LinkedList()
    val guardGifts: LinkedList<GiftItemData> = LinkedList<GiftItemData>()

    /**
     * Gifts from the indexed lists whose bolFall is 1, keyed by gift id.
     */
    val fallGifts = SparseArray<GiftItemData>()

    /**
     * Maps a gift id to the ordered drawable ids of its frame animation. The number of frames
     * differs from gift to gift.
     */
    private val giftFrameResIds = HashMap<Int, IntArray>()
    /**
     * A LinkedList, so containsComboGift scans it from start to end.
     */
    private val comboGiftIds = LinkedList<Int>()

    init {
        this.context = TbadkApplication.requireContext()
        // Stored data is applied before getInstance returns, so lookups work before any network
        // reply arrives.
        this.loadFromPrefs()
        this.initFrameResources()
    }

    private fun loadFromPrefs() {
        // The stored version normally equals the version inside the stored JSON. For example, if
        // both are 12, setData sees no change and starts no downloads.
        this.version = SharedPreferenceHelper.getInt2(this.versionKey, -1)
        val json = KVStore.getString(this.giftDataKey, null)
        if (json != null) {
            // Because of the non-null assertion, JSON that parses to null throws here and the
            // singleton is not created.
            val data = BBJsonUtil.fromJsonString<GiftData?>(
                json,
                GiftData::class.java
            )!!
            // If the stored main list is empty, setData returns false and the manager stays empty.
            this.setData(data)
        }

        // The key is the active uid followed by "beetle", so each account has its own flag.
        this.beetleShown = SharedPreferenceHelper.getBoolean2(BBAccount.getActiveUid() + "beetle", false)
    }

    private fun initFrameResources() {
        // Each put maps a gift id to its frames in play order. A later put with the same id would
        // replace the earlier table.
        this.giftFrameResIds.put(
            9, intArrayOf(
                R.drawable.bangbangtang0001,
                R.drawable.bangbangtang0002,
                R.drawable.bangbangtang0003,
                R.drawable.bangbangtang0004,
                R.drawable.bangbangtang0005,
                R.drawable.bangbangtang0006,
                R.drawable.bangbangtang0007,
                R.drawable.bangbangtang0008,
                R.drawable.bangbangtang0009,
                R.drawable.bangbangtang0010
            )
        )
        this.giftFrameResIds.put(
            3, intArrayOf(
                R.drawable.meiguihua0001,
                R.drawable.meiguihua0002,
                R.drawable.meiguihua0003,
                R.drawable.meiguihua0004,
                R.drawable.meiguihua0005,
                R.drawable.meiguihua0006,
                R.drawable.meiguihua0007,
                R.drawable.meiguihua0008,
                R.drawable.meiguihua0009,
                R.drawable.meiguihua0010,
                R.drawable.meiguihua0011
            )
        )
        this.giftFrameResIds.put(
            26, intArrayOf(
                R.drawable.super60001,
                R.drawable.super60002,
                R.drawable.super60003,
                R.drawable.super60004,
                R.drawable.super60005,
                R.drawable.super60006,
                R.drawable.super60007,
                R.drawable.super60008,
                R.drawable.super60009,
                R.drawable.super60010,
                R.drawable.super60011
            )
        )
        this.giftFrameResIds.put(
            4, intArrayOf(
                R.drawable.pijiu0001,
                R.drawable.pijiu0002,
                R.drawable.pijiu0003,
                R.drawable.pijiu0004,
                R.drawable.pijiu0005,
                R.drawable.pijiu0006,
                R.drawable.pijiu0007,
                R.drawable.pijiu0008,
                R.drawable.pijiu0009,
                R.drawable.pijiu0010,
                R.drawable.pijiu0011,
                R.drawable.pijiu0012,
                R.drawable.pijiu0013
            )
        )
        this.giftFrameResIds.put(
            27, intArrayOf(
                R.drawable.shangremen0001,
                R.drawable.shangremen0002,
                R.drawable.shangremen0003,
                R.drawable.shangremen0004,
                R.drawable.shangremen0005,
                R.drawable.shangremen0006,
                R.drawable.shangremen0007,
                R.drawable.shangremen0008,
                R.drawable.shangremen0009,
                R.drawable.shangremen0010,
                R.drawable.shangremen0011,
                R.drawable.shangremen0012,
                R.drawable.shangremen0013
            )
        )

        this.giftFrameResIds.put(
            30, intArrayOf(
                R.drawable.qingshu0001,
                R.drawable.qingshu0002,
                R.drawable.qingshu0003,
                R.drawable.qingshu0004,
                R.drawable.qingshu0005,
                R.drawable.qingshu0006,
                R.drawable.qingshu0007,
                R.drawable.qingshu0008,
                R.drawable.qingshu0009,
                R.drawable.qingshu0010
            )
        )

        this.giftFrameResIds.put(
            1, intArrayOf(
                R.drawable.yingguangbao0001,
                R.drawable.yingguangbao0002,
                R.drawable.yingguangbao0003,
                R.drawable.yingguangbao0004,
                R.drawable.yingguangbao0005,
                R.drawable.yingguangbao0006,
                R.drawable.yingguangbao0007,
                R.drawable.yingguangbao0008,
                R.drawable.yingguangbao0009,
                R.drawable.yingguangbao0010,
                R.drawable.yingguangbao0011,
                R.drawable.yingguangbao0012,
                R.drawable.yingguangbao0013,
                R.drawable.yingguangbao0014,
                R.drawable.yingguangbao0015
            )
        )

        this.giftFrameResIds.put(
            140, intArrayOf(
                R.drawable.maikefeng_animation_0,
                R.drawable.maikefeng_animation_1,
                R.drawable.maikefeng_animation_2,
                R.drawable.maikefeng_animation_3,
                R.drawable.maikefeng_animation_4,
                R.drawable.maikefeng_animation_5,
                R.drawable.maikefeng_animation_6,
                R.drawable.maikefeng_animation_7,
                R.drawable.maikefeng_animation_8
            )
        )
        this.giftFrameResIds.put(
            147, intArrayOf(
                R.drawable.gift_147_1,
                R.drawable.gift_147_2,
                R.drawable.gift_147_3,
                R.drawable.gift_147_4,
                R.drawable.gift_147_5,
                R.drawable.gift_147_6,
                R.drawable.gift_147_7,
                R.drawable.gift_147_7,
                R.drawable.gift_147_7,
                R.drawable.gift_147_10,
                R.drawable.gift_147_11
            )
        )
        this.giftFrameResIds.put(
            154, intArrayOf(
                R.drawable.banka0001,
                R.drawable.banka0002,
                R.drawable.banka0003,
                R.drawable.banka0004,
                R.drawable.banka0005,
                R.drawable.banka0006,
                R.drawable.banka0007,
                R.drawable.banka0008,
                R.drawable.banka0009,
                R.drawable.banka0010,
                R.drawable.banka0011,
                R.drawable.banka0012,
                R.drawable.banka0013,
                R.drawable.banka0014
            )
        )

        this.giftFrameResIds.put(
            166, intArrayOf(
                R.drawable.panta_01,
                R.drawable.panta_02,
                R.drawable.panta_03,
                R.drawable.panta_04,
                R.drawable.panta_05,
                R.drawable.panta_06,
                R.drawable.panta_07,
                R.drawable.panta_08,
                R.drawable.panta_09,
                R.drawable.panta_10
            )
        )
    }

    /**
     * Joins the gifts of the main, interest, cp, pk, guard and im lists in that order. Missing
     * lists are skipped, null data gives an empty list, and a gift that appears in two lists is
     * kept twice.
     */
    private fun allGifts(data: GiftData?): MutableList<GiftItemData?> {
        val gifts = LinkedList<GiftItemData?>()
        if (data == null) return gifts
        val giftLists = listOf<GiftList?>(
            data.giftList,
            data.interestGiftList,
            data.cpGiftList,
            data.pkGiftList,
            data.guardGiftList,
            data.imGiftList
        )

        for (giftList in giftLists) {
            giftList?.gift?.let { gifts.addAll(it) }
        }
        return gifts
    }

    /**
     * True when any of the webm, mp4 or svga urls is non-blank. For example, a gift with only an
     * svga url counts as having media.
     */
    private fun hasMedia(data: GiftItemData): Boolean {
        return !(data.alphaVideo?.webMUrl.isNullOrBlank() &&
                data.alphaVideo?.mp4Url.isNullOrBlank() &&
                data.svga?.url.isNullOrBlank())
    }

    /**
     * Returns false and changes nothing when the main list is missing or empty, even if other
     * lists have gifts. Otherwise it returns true after replacing all lists.
     */
    private fun setData(data: GiftData): Boolean {
        val gift = data.giftList?.gift
        if (gift.isNullOrEmpty()) return false
        // For example, a current version of 5 and incoming data with version 6 make this true;
        // incoming version 5 makes it false and skips the download step.
        this.versionChanged = this.version != data.version
        if (this.versionChanged) {
            val oldGifts = allGifts(this.giftData)
            val newGifts = allGifts(data)
            val downloadList: MutableList<BigGift> = ArrayList<BigGift>()
            // When gifts were already loaded, only media of ids not seen before is downloaded. For
            // example, old ids {1, 2} and new ids {2, 3}, all with media, download only gift 3.
            if (oldGifts.isNotEmpty()) {
                val oldIds = oldGifts.asSequence().map { it?.giftId }.toHashSet()
                for (g in newGifts) {
                    if (hasMedia(g!!) && !oldIds.contains(g.giftId)) {
                        downloadList.add(g.getBigGift()!!)
                    }
                }
            } else {
                // With nothing loaded before, every gift that has media is queued.
                for (g in newGifts) {
                    if (hasMedia(g!!)) {
                        downloadList.add(g.getBigGift()!!)
                    }
                }
            }

            if (downloadList.isNotEmpty()) {
                // Both the progress and result callbacks are empty, so setData doesn't wait for
                // the downloads and ignores their outcome.
                RxGiftDownloader.downloadAllBigGifts(downloadList, { _: Int, _: Int ->
                }, { _: List<RxGiftDownloader.GiftDownloadResult> ->
                })
            }
        }
        // The version is updated and the data stored before the lists are rebuilt. saveGiftData
        // may also raise newGiftLiveData at this point.
        this.version = data.version
        this.saveGiftData(data)

        // Each list is cleared before it is refilled, so a second call never leaves duplicates.
        // The index maps giftsById and fallGifts are cleared too; comboGiftIds is not, so entries
        // from an earlier data set stay in it.
        this.giftsById.clear()
        this.fallGifts.clear()
        this.normalGifts.clear()
        this.guardGifts.clear()
        this.imGifts.clear()
        this.interestGifts.clear()
        this.cpGifts.clear()
        this.pkGifts.clear()

        // Every main-list gift is indexed, hidden ones included, so getGiftById still finds a gift
        // that the visible list leaves out.
        for (item in data.giftList?.gift.orEmpty()) {
            if (item.hide == 0 && item.subType != 1) {
                this.normalGifts.add(item)
            }
            this.indexGift(item)
        }

        for (item in data.interestGiftList?.gift.orEmpty()) {
            if (item.hide == 0 && item.subType != 1) {
                this.interestGifts.add(item)
            }
            this.indexGift(item)
        }

        // The cp list is filtered on hide alone; a subType of 1 is still shown.
        for (item in data.cpGiftList?.gift.orEmpty()) {
            if (item.hide == 0) {
                this.cpGifts.add(item)
            }
            this.indexGift(item)
        }

        // The pk list is copied through the filter and its gifts are not indexed.
        data.pkGiftList?.gift?.let { gifts ->
            this.pkGifts =
                gifts.filter { it: GiftItemData -> it.hide == 0 && it.subType != 1 }
                    .toMutableList()
        }

        for (item in data.guardGiftList?.gift.orEmpty()) {
            if (item.hide == 0 && item.subType != 1) {
                this.guardGifts.add(item)
            }
            this.indexGift(item)
        }

        // The im list is filtered for display but not indexed, so its gifts can't be looked up by
        // id.
        for (item in data.imGiftList?.gift.orEmpty()) {
            if (item.hide == 0 && item.subType != 1) {
                this.imGifts.add(item)
            }
        }
        return true
    }

    private fun syncGift(version: Int) {
        // With -1 the current version is kept, but -1 is still what the request sends.
        if (version != -1) {
            this.version = version
        }

        // Built from the shared Retrofit instance on the first sync.
        if (this.commonService == null) {
            this.commonService = RetrofitClient.retrofit
                .create<CommonService?>(CommonService::class.java)
        }

        // App flag 1 uses the sdk endpoint; every other flag uses syncGift. Replies with hasError
        // and network failures are ignored, so the current data stays.
        if (1 == AppConfig.getAppFlag()) {
            this.commonService!!.syncGiftsdk(version)
                .subscribe({ data: GiftData? ->
                    if (!data!!.hasError) {
                        this.applyData(data)
                    }
                }, { throwable: Throwable? ->
                })
        } else {
            this.commonService!!.syncGift(version)
                .subscribe({ data: GiftData? ->
                    if (!data!!.hasError) {
                        this.applyData(data)
                    }
                }, { throwable: Throwable? ->
                })
        }
    }

    //初始化gift
    private fun indexGift(item: GiftItemData) {
        // A later put with the same id replaces the earlier entry. Since lists are indexed in the
        // order main, interest, cp, guard, a guard gift replaces a main gift that has the same id.
        this.giftsById.put(item.giftId, item)
        if (item.canCombo == 0) {
            this.comboGiftIds.add(item.giftId)
        }
        if (item.bolFall == 1) {
            this.fallGifts.put(item.giftId, item)
        }
    }

    /**
     * An id missing from the index gets the default drawable, which is not cached. Otherwise the
     * lookup goes memory, then cached file, then bundled drawable, then default, and a download
     * starts if no file was found.
     */
    fun getSmallGiftDrawable(giftId: Int): Drawable? {
        val gift = this.giftsById.get(giftId) ?: return context.resources.getDrawable(
            R.drawable.gift_default
        )

        val cached = this.smallGiftDrawables[giftId]
        if (cached != null) {
            return cached
        }

        var drawable: Drawable? = null
        val file = GiftHelper.getSmallGiftFile(giftId)
        // The file sits in the gift cache, where an earlier download left it.
        if (file != null && file.exists()) {
            drawable = BitmapDrawable.createFromPath(file.absolutePath)
        }

        // Only drawables decoded from files are cached. Bundled and default drawables are built
        // again on every call.
        if (drawable != null) {
            this.smallGiftDrawables[giftId] = drawable
            return drawable
        }

        // The url map marks a download in progress, so repeated calls start at most one download
        // per id. The mark is removed when the download succeeds or fails, so a later call can
        // retry after a failure.
        if (this.smallGiftUrls.get(gift.giftId) == null) {
            this.smallGiftUrls.put(gift.giftId, gift.iPicUrl)
            // The download result isn't used here. A later call finds the new file and caches its
            // drawable.
            RxGiftDownloader.createSmallGiftObservable(gift)
                .subscribe({ f: BBResult<File> ->
                    this.smallGiftUrls.remove(gift.giftId)
                }, { throwable: Throwable? ->
                    this.smallGiftUrls.remove(gift.giftId)
                })
        }

        // Looks for a bundled drawable named after the id; for example, id 42 looks for gift_42.
        // getIdentifier returns 0 when there is no such resource.
        val localId = context.resources.getIdentifier(
            "gift_$giftId",
            "drawable", context.packageName
        )
        if (localId != 0) {
            // The bundled image is decoded on the calling thread each time this path is taken.
            val bitmap = this.context.resources.openRawResource(localId).use { BitmapFactory.decodeStream(it) }
            return BitmapDrawable(this.context.resources, bitmap)
        }

        return this.context.resources.getDrawable(R.drawable.gift_default)
    }

    /**
     * Records the current version as seen, so saveGiftData won't raise the flag again for this
     * version. The flag is lowered only while "newer_rose_got" is false. Without data, nothing
     * happens.
     */
    fun markGiftVersionSeen() {
        val data = this.giftData
        if (data != null) {
            SharedPreferenceHelper.putInt(this.clickedVersionKey, data.version)
            if (!SharedPreferenceHelper.getBoolean2("newer_rose_got", false)) {
                this.newGiftLiveData.value = false
            }
        }
    }

    fun setBeetleShown(y: Boolean) {
        this.beetleShown = y
        SharedPreferenceHelper.putBoolean(BBAccount.getActiveUid() + "beetle", true)
    }

    /**
     * With null, giftData becomes null in memory while the stored copy stays as it was.
     */
    fun saveGiftData(data: GiftData?) {
        this.giftData = data
        val clickedVer =
            SharedPreferenceHelper.getInt2(this.clickedVersionKey, -1)

        // If the new-gift flag is already true it stays true. The flag is raised when the stored
        // seen version is missing or older than this data. The data is written to storage on
        // every call with data.
        if (data != null && this.newGiftLiveData.getValue() != true) {
            // For example, a seen version of 7 and data version 8 set the flag to whether
            // bolNewGift is 1 or "newer_rose_got" is true. A seen version of 8 leaves the flag
            // unchanged.
            if (clickedVer == -1 || clickedVer < data.version) {
                this.newGiftLiveData.value =
                    data.bolNewGift == 1 || SharedPreferenceHelper.getBoolean2("newer_rose_got", false)
            }
        }

        if (this.giftData != null) {
            SharedPreferenceHelper.putInt(this.versionKey, this.giftData!!.version)
            KVStore.putString(
                this.giftDataKey,
                BBJsonUtil.toJsonString(this.giftData)
            )
        }
    }

    /**
     * Clears hasSelected only on main-list gifts; gifts in the other lists keep their selection.
     */
    fun clearSelection() {
        val d = this.giftData?.giftList ?: return
        for (g in d.gift.orEmpty()) {
            g.hasSelected = false
        }
    }

    /**
     * Unlike getBigGiftDrawable, this method also decodes the downloaded file and caches the
     * drawable right away.
     */
    fun downloadBigGift(data: GiftItemData) {
        // A download starts only if none is marked for this id. The mark is cleared when the
        // download ends, so a failed or undecodable download can be retried for this id.
        if (this.bigGiftUrls.get(data.giftId) == null) {
            this.bigGiftUrls.put(data.giftId, data.gPicUrl)
            RxGiftDownloader.createGiftItemObservable(data).subscribe(
                { f: BBResult<File> ->
                    this.bigGiftUrls.remove(data.giftId)
                    val file = f.data!!
                    val drawable = BitmapDrawable.createFromPath(file.absolutePath)
                    // If the file can't be decoded, nothing is cached, and a later
                    // getBigGiftDrawable call tries the file again.
                    if (drawable != null) {
                        this.bigGiftDrawables.put(data.giftId, drawable)
                    }
                },
                { throwable: Throwable? ->
                    this.bigGiftUrls.remove(data.giftId)
                }
            )
        }
    }

    /**
     * Null data gives the default drawable. Otherwise the lookup goes memory, then the cached file
     * scaled to GIFT_SIZE, then a background download together with a bundled drawable.
     */
    fun getBigGiftDrawable(data: GiftItemData?): Drawable? {
        if (data == null) {
            return context.resources.getDrawable(R.drawable.gift_default)
        } else {
            var drawable: Drawable? = this.bigGiftDrawables[data.giftId]
            if (drawable != null) {
                return drawable
            } else {
                val file = GiftHelper.getBigGiftFile(data.giftId)
                drawable = null
                if (file != null && file.exists()) {
                    // If the file exists but loadBitmap gives null, the method returns null at
                    // once, with no download and no bundled fallback.
                    val bitmap = BdBitmapHelper.getInstance().loadBitmap(
                        "/.gift/", file.name, Config.GiftConfig.GIFT_SIZE
                    ) ?: return null
                    drawable = BitmapDrawable(context.resources, bitmap)
                }

                if (drawable != null) {
                    this.bigGiftDrawables[data.giftId] = drawable
                    return drawable
                } else {
                    // This download only fills the file cache; the drawable is loaded from that
                    // file on a later call.
                    if (this.bigGiftUrls.get(data.giftId) == null) {
                        this.bigGiftUrls.put(data.giftId, data.gPicUrl)
                        RxGiftDownloader.createGiftItemObservable(data).subscribe(
                            { f: BBResult<File> ->
                                this.bigGiftUrls.remove(data.giftId)
                            },
                            { throwable: Throwable? ->
                            }
                        )
                    }

                    // Stays null when no bundled drawable exists, so unlike the small-icon path
                    // the caller gets null rather than the default.
                    var ret: BitmapDrawable? = null
                    val localId = context.resources.getIdentifier(
                        "gift_" + data.giftId,
                        "drawable", context.packageName
                    )
                    if (localId != 0) {
                        val bitmap =
                            context.resources.openRawResource(localId).use { BitmapFactory.decodeStream(it) }
                        ret = BitmapDrawable(context.resources, bitmap)
                    }
                    return ret
                }
            }
        }
    }

    /**
     * Unknown ids give null rather than the default drawable.
     */
    fun getGiftDrawable(giftId: Int): Drawable? {
        val data = this.giftsById.get(giftId)
        return if (data != null) this.getBigGiftDrawable(data) else null
    }

    /**
     * Takes the catalogue entry first and falls back to the gift carried in the message. Checks
     * run in this order: webm url gives 3, mp4 url or magic video url gives 4, any svga url or
     * svga list gives 2, anything else 0. For example, a gift with both a webm url and an svga url
     * gives 3.
     */
    fun getMsgGiftType(msg: LiveMsgData): Int {
        var giftData = this.getGiftById(msg.giftId)
        if (giftData == null) {
            giftData = msg.gift
        }

        var result: Int
        result = 0
        if (StringUtils.isNotBlank(giftData?.alphaVideo?.webMUrl)) {
            result = 3
        } else if (!TextUtils.isEmpty(giftData?.alphaVideo?.mp4Url) || !TextUtils.isEmpty(msg.magicVideoUrl)) {
            result = 4
        } else if (!StringUtils.isNotBlank(giftData?.svga?.url)
            && !StringUtils.isNotBlank(giftData?.svga?.otherUrl)
            && !StringUtils.isNotBlank(msg.svgaData?.url)
            && !StringUtils.isNotBlank(msg.svgaData?.otherUrl)
            && (msg.getSvgaList() == null || msg.getSvgaList()!!.isEmpty())
        ) {
            result = 0
        } else {
            result = 2
        }

        return result
    }

    /**
     * Null for ids that have no frame table.
     */
    fun getFrameResIds(giftId: Int): IntArray? {
        return this.giftFrameResIds[giftId]
    }

    fun getGiftById(giftId: Int): GiftItemData? {
        return this.giftsById.get(giftId)
    }

    fun containsComboGift(giftId: Int): Boolean {
        // True for any id that indexGift has recorded in comboGiftIds.
        return this.comboGiftIds.contains(giftId)
    }

    fun isBeetleShown(): Boolean {
        return this.beetleShown
    }

    fun reload() {
        // Sends the current version to the server.
        this.syncGift(this.version)
    }

    fun reloadLatest() {
        // Sends -1 and leaves the version field unchanged.
        this.syncGift(-1)
    }

    private fun applyData(data: GiftData) {
        // setData's result is dropped, so a reply with an empty main list is ignored without
        // notice.
        this.setData(data)
    }

    fun getGift(giftId: Int): GiftItemData? {
        return this.getGiftById(giftId)
    }

    /**
     * The gift's type (how a game room shows it), 0 for a gift the list doesn't hold.
     */
    fun getGiftType(giftId: Int): Int {
        return getGiftById(giftId)?.type ?: 0
    }

    fun getSvgaUrl(giftId: Int): String? {
        // Null when the id is unknown or the gift has no svga.
        return getGiftById(giftId)?.svga?.url
    }

    companion object {
        @Volatile
        private var sInstance: GiftManager? = null

        // Kotlin callers read GiftManager.instance; Java ones call getInstance().
        @get:JvmName("instanceOf")
        val instance: GiftManager get() = getInstance()

        @JvmStatic
        fun getInstance(): GiftManager {
            // The check is repeated inside the lock so that two threads cannot both create an
            // instance. The field is volatile, so the unlocked check sees a fully built instance.
            if (sInstance == null) {
                synchronized(GiftManager::class.java) {
                    if (sInstance == null) {
                        sInstance = GiftManager()
                    }
                }
            }

            return sInstance!!
        }
    }

    fun hasGift(giftId: Int): Boolean {
        // Only indexed gifts count, so ids from the pk and im lists return false.
        return this.getGiftById(giftId) != null
    }

    /**
     * Shows the gift's icon; an unknown gift leaves the view as it is.
     */
    fun loadGiftIcon(giftId: Int, view: cn.peldarel.devlib.widget.BBImageView) {
        val gift = this.getGiftById(giftId) ?: return
        view.loadImage(gift.iPicUrl)
    }
}
