package cn.peldarel.baobao.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.adk.core.socket.data.PushData
import cn.peldarel.adk.data.SyncextData
import cn.peldarel.adk.data.SysInitData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.adk.mainTab.FragmentTabStructure
import cn.peldarel.adk.utils.BBDownload
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.baobao.R
import cn.peldarel.baobao.call.PhoneCallActivity
import cn.peldarel.baobao.chat.ChatDelegateStatic
import cn.peldarel.baobao.databinding.MaintabsActivityBinding
import cn.peldarel.baobao.gift.GiftManager
import cn.peldarel.baobao.db.ChatDao
import cn.peldarel.baobao.home.FamilyDelegateStatic
import cn.peldarel.baobao.home.WhisperDelegateStatic
import cn.peldarel.baobao.imagepage.ImagePageActivity
import cn.peldarel.baobao.live.LiveDelegateStatic
import cn.peldarel.baobao.personal.PersonalDelegateStatic
import cn.peldarel.baobao.push.CommonPushDataUtil
import cn.peldarel.baobao.request.CommonService
import cn.peldarel.baobao.router.MainRouter
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.newnetwork.RetrofitClient
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.sdk.api.ZXManager
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The main page (route /main/mainpage): the tabs of the app in a pager with a bottom tab bar and
 * the post button, and the start-up sync (sys init with the push token, syncext, expressions,
 * beauty licence). Extras: maintab (tab index), subtab, bolForceRefresh, data (a push).
 */
class MainTabActivity : BaseActivity() {
    @JvmField
    var mMainTab = 0

    @JvmField
    var bolForceRefresh = false

    @JvmField
    var mSubTab = 0

    val commonService: CommonService by lazy { RetrofitClient.retrofit.create(CommonService::class.java) }

    lateinit var binding: MaintabsActivityBinding

    /**
     * The tabs in index order, as the callers open them (maintab): live 0, whisper (home) 1, chat 2
     * (a chat link, leaving a group, the login's "im"), personal 3 (the login's "profile"); the family
     * tab, which no caller opens by index, comes last.
     */
    private val tabs: List<FragmentTabStructure> by lazy {
        listOf(
            LiveDelegateStatic(), WhisperDelegateStatic(), ChatDelegateStatic(),
            PersonalDelegateStatic(), FamilyDelegateStatic()
        ).map { it.getTabStructure() }
    }
    private val tabViews = ArrayList<TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = WeakReference(this)
        binding = DataBindingUtil.setContentView(this, R.layout.maintabs_activity)
        // The family tab reads the stored sync config while its view is made: with none stored
        // yet (a first start), the tabs are built once syncConfig has stored it.
        if (StategyManager.getInstance().getSyncextData() != null) {
            initTabs()
            selectTab(mMainTab)
        }
        handleIntent(intent)
        ZXManager.getZXID(MainTabActivityZxidListener())
        syncConfig()
        EventBus.getDefault().register(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        ARouter.getInstance().inject(this)
        selectTab(mMainTab)
        if (bolForceRefresh) {
            currentFragment()?.forceRefresh()
        }
        handleIntent(intent)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        if (instance?.get() === this) {
            instance = null
        }
        super.onDestroy()
    }

    /**
     * The main page's events: 6018, the Me tab's settings row, opens the settings; 6014, a tapped
     * post of a user's list (my posts, a profile's posts), opens the image page on that list's model.
     */
    @Subscribe
    fun onMessage(msg: EventBusMessage) {
        when (msg.messageType) {
            6018 -> ProfileRouter.openSetting(msg.context ?: this)
            6014 -> ImagePageActivity.startWithTag(msg.context ?: this, msg.data as Int)
        }
    }

    private fun initTabs() {
        val bar = binding.bottomTabBinding
        tabs.forEachIndexed { index, tab ->
            val view = layoutInflater.inflate(R.layout.maintab_item, bar.tabLayout, false) as TextView
            view.setText(tab.titleResId)
            view.setCompoundDrawablesWithIntrinsicBounds(0, tab.iconResId, 0, 0)
            view.setOnClickListener { onTabClick(index) }
            bar.tabLayout.addView(view)
            tabViews.add(view)
        }
        // The post button stands over a gap in the middle of the bar (with an odd number of tabs
        // the gap's middle is not the bar's, so the button is moved over it).
        val gap = Space(this)
        bar.tabLayout.addView(gap, tabs.size / 2, LinearLayout.LayoutParams(0, 0, 1f))
        bar.tabLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            bar.postButton.translationX = gap.left + gap.width / 2f - bar.tabLayout.width / 2f
        }
        bar.postButton.setOnClickListener { PostDialog().show(supportFragmentManager, "post") }
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int): Fragment = tabs[position].fragment
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            private var selected = -1
            override fun onPageSelected(position: Int) {
                if (selected in tabs.indices) tabs[selected].fragment.onUnSelected()
                selected = position
                tabViews.forEachIndexed { i, v -> v.isSelected = i == position }
                tabs[position].fragment.onSelected()
            }
        }.also { it.onPageSelected(binding.viewPager.currentItem) })
    }

    private fun onTabClick(index: Int) {
        if (binding.viewPager.currentItem == index) {
            tabs[index].fragment.onDupSelected()
        } else {
            selectTab(index)
        }
    }

    /** Shows the tab at index; an index outside the tabs keeps the current one. */
    fun selectTab(index: Int) {
        if (index !in tabs.indices) return
        binding.viewPager.currentItem = index
        tabViews.forEachIndexed { i, v -> v.isSelected = i == index }
    }

    fun setTabHideState(hide: Boolean) {
        binding.bottomTabBinding.root.visibility = if (hide) View.GONE else View.VISIBLE
    }

    private fun currentFragment(): BaseFragment? = tabs.getOrNull(binding.viewPager.currentItem)?.fragment

    private fun handleIntent(intent: Intent) {
        (intent.getSerializableExtra("data") as? PushData)?.let { CommonPushDataUtil.dispatchPush(this, it) }
        val cid = intent.getIntExtra(EXTRA_PHONE_CID, 0)
        if (cid != 0) {
            intent.removeExtra(EXTRA_PHONE_CID)
            ChatDao.getInstance().queryAll().firstOrNull { it.cId.toString() == cid.toString() }?.let { PhoneCallActivity.startActivity(this, 1, it) }
        }
    }

    /** sys init and syncext run together; their results are stored, then onSyncConfigDone runs. */
    private fun syncConfig() {
        lifecycleScope.launch(
            CoroutineExceptionHandler { _, e -> MainTabActivityInitGlobalError(e) },
            block = MainTabActivitySyncConfigClosure1x1(this)
        )
    }

    fun onSyncConfigDone(sysInitData: SysInitData, syncextData: SyncextData) {
        if (tabViews.isEmpty()) {
            initTabs()
            selectTab(mMainTab)
        }
        commonService.sysExprlist().subscribe(MainTabActivitySysInitDoneClosure, MainTabActivitySysInitDoneClosure2)
        // the gift list, as the sync of the start loads it (a chat's gift option shows it)
        GiftManager.getInstance().reload()
    }

    /**
     * Downloads the beauty licence when the server names one that is not the stored one; the
     * file is named after the last path part of the url.
     */
    fun downloadBeautyLicenseFor(url: String?) {
        if (url.isNullOrBlank()) return
        val newName = url.substringAfterLast('/')
        if (newName == SharedPreferenceHelper.getString("beauty_licence", "")) return
        val file = Ref.ObjectRef<File>()
        file.element = File(filesDir, newName)
        BBDownload.downloadService.downloadFile(url)
            .flatMap { RxFile.downloadFileAsync(file.element, it, null) }
            .subscribe(MainTabActivityDownloadBeautyLicenseResult(newName), MainTabActivityDownloadBeautyLicenseError(file))
    }

    companion object {
        private const val EXTRA_PHONE_CID = "phoneCid"
        private var instance: WeakReference<MainTabActivity>? = null

        @JvmStatic
        fun sharedInstance(): MainTabActivity? = instance?.get()

        @JvmStatic
        fun getInstance(): MainTabActivity? = instance?.get()

        @JvmStatic
        fun start(context: Context, tab: Int) = MainRouter.openMainPage(context, tab)

        @JvmStatic
        @JvmOverloads
        fun startActivity(context: Context, tab: Int = 0) = MainRouter.openMainPage(context, tab)

        @JvmStatic
        fun startTab(context: Context, tab: Int, subTab: Int) {
            ARouter.getInstance().build("/main/mainpage")
                .withInt("maintab", tab)
                .withInt("subtab", subTab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(context)
        }

        /** Opens the main page, which then shows the call screen of the chat cid. */
        @JvmStatic
        fun startPhoneActivity(context: Context, cid: Int) {
            ARouter.getInstance().build("/main/mainpage")
                .withInt(EXTRA_PHONE_CID, cid)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(context)
        }
    }
}
