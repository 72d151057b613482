/*
 * Shows a dialog whose three-page pager (info, match, PK) opens on the page for the current
 * cricket stage, with a "more" popup that opens rule, record and rank dialogs through
 * CricketRouter. The starting stage comes from the CricketConf passed in. Later EventBus messages
 * of type 3024 move the pager to another page. Each page selection makes that child reload or
 * refresh. EventBus registration is the last step of onViewCreated and is undone in onDestroy,
 * while dismissing also removes this dialog's simple class name from LiveDialogStatics.
 */
package cn.peldarel.baobao.live.cricket

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.BaseDialogFragment
import cn.peldarel.adk.data.CricketConf
import cn.peldarel.adk.data.RoomData
import cn.peldarel.adk.eventbus.EventBusMessage
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.databinding.CricketMoreViewBinding
import cn.peldarel.baobao.live.databinding.DialogCricketBinding
import cn.peldarel.baobao.live.meet.TipsPopupWindow
import cn.peldarel.baobao.live.utils.LiveDialogStatics
import com.jakewharton.rxbinding2.view.RxView
import com.nightonke.wowoviewpager.WoWoViewPagerAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Both values come in through the constructor and are kept in fields; roomData is public and
 * reassignable, and it is what the record and rank dialogs receive.
 */
class CricketDialog(cricketConf: CricketConf, roomData: RoomData):
    BaseDialogFragment() {
    lateinit var binding: DialogCricketBinding
    private lateinit var viewModel: CricketViewModel
    var roomData: RoomData = roomData
    private val cricketConf = cricketConf
    /**
     * The three pages are created once per dialog instance, so the adapter and the page-change
     * listener work on the same objects.
     */
    private val infoDialog = CricketInfoDialog()
    private val matchDialog = CricketMatchDialog()
    private val pkDialog = CricketPKDialog()

    /**
     * Holds the most recently shown popup so the item handlers can dismiss it; stays null until
     * the first "more" click.
     */
    private var tipsWindow: TipsPopupWindow? = null
    /**
     * Starts from the conf's stage, is overwritten by stage events, and picks the opening page in
     * onViewCreated.
     */
    private var stage = this.cricketConf.stage

    private fun setupMoreMenu() {
        // The popup content is inflated once and reused, while every "more" click wraps it in a
        // new TipsPopupWindow.
        val moreBinding = CricketMoreViewBinding.inflate(LayoutInflater.from(context))

        binding.moreButton.setOnClickListener {
            showMorePopup(moreBinding, it)
        }
        moreBinding.apply {
            ruleView.setOnClickListener { onFirstItemClick(it) }
            recordView.setOnClickListener { onSecondItemClick(it) }
            rankView.setOnClickListener { onThirdItemClick(it) }
        }
    }

    private fun showMorePopup(moreBinding: CricketMoreViewBinding, view: View) {
        // Both offsets are negated dimensions, so the popup sits left of and above the default
        // drop-down spot under the button.
        tipsWindow = TipsPopupWindow(moreBinding).apply {
            showAsDropDown(
                binding.moreButton,
                -requireActivity().resources.getDimensionPixelOffset(R.dimen.default_gap_16),
                -requireActivity().resources.getDimensionPixelOffset(R.dimen.default_gap_25)
            )
        }
    }

    private fun onFirstItemClick(view: View) {
        CricketRouter.showRuleDialog(this, CricketViewModel.ruleInfo())
        tipsWindow?.dismiss()
    }

    private fun onSecondItemClick(view: View) {
        // Needs the host activity to be a BaseActivity, because otherwise the cast throws; the
        // popup is dismissed only after the dialog is opened.
        CricketRouter.showRecordDialog(requireActivity() as BaseActivity, roomData)
        tipsWindow?.dismiss()
    }

    private fun onThirdItemClick(view: View) {
        CricketRouter.showRankDialog(requireActivity() as BaseActivity, roomData)
        tipsWindow?.dismiss()
    }

    private fun setupFragments() {
        val fragments = listOf(infoDialog, matchDialog, pkDialog)
        binding.viewPager.apply {
            // With three pages and a limit of three, every page stays alive while the user
            // switches between them.
            offscreenPageLimit = fragments.size
            adapter = object : WoWoViewPagerAdapter(childFragmentManager) {
                override fun getCount() = fragments.size

                override fun getItem(position: Int) = fragments[position]
            }
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // ViewPager also calls this when setCurrentItem changes the page, so stage events
                // and the initial page choice trigger the same reload as a swipe.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> infoDialog.loadData()
                        1 -> matchDialog.loadData()
                        2 -> pkDialog.refresh()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }


    override fun onDialogDismiss(di: DialogInterface) {
        super.onDialogDismiss(di)
        // Removes the entry registered under this class's simple name.
        LiveDialogStatics.unregister(CricketDialog::class.java.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CricketViewModel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCricketBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call at the end of onViewCreated.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(msg: EventBusMessage) {
        // Stage update: switch to the page of the new stage unless it is already shown
        if (msg.messageType == 3024) {
            // Treats the flag as a 1-based page number, so on page 1 a flag of 2 returns early.
            if (msg.flag == binding.viewPager.currentItem + 1) return
            // The field is updated before the page switch, even when the flag matches none of the
            // three stage constants and no page changes.
            stage = msg.flag
            if (msg.flag == CricketConf.CRICKET_STAGE_APPLYING) {
                binding.viewPager.setCurrentItem(0, false)
            } else if (msg.flag == CricketConf.CRICKET_STAGE_MATCHING) {
                binding.viewPager.setCurrentItem(1, false)
            } else if (msg.flag == CricketConf.CRICKET_STAGE_PKING) {
                binding.viewPager.setCurrentItem(2, false)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeight(resources.getDimensionPixelOffset(R.dimen.default_gap_936))
        binding.lifecycleOwner = this
        // Back-button clicks reach onCloseClick through RxView, which dismisses the dialog.
        RxView.clicks(binding.backButton).subscribe { this.onCloseClick(it) }
        setupMoreMenu()
        setupFragments()

        viewModel.stageData().observe(viewLifecycleOwner) {
            when (it) {
                CricketConf.CRICKET_STAGE_APPLYING -> {
                }
                CricketConf.CRICKET_STAGE_MATCHING -> {
                }
                CricketConf.CRICKET_STAGE_PKING -> {
                }
            }
        }
        // Seeds the view model with the stage from the constructor's conf.
        viewModel.stageData().value = cricketConf.stage
        if (stage == CricketConf.CRICKET_STAGE_APPLYING) {
            binding.viewPager.setCurrentItem(0, false)
        } else if (stage == CricketConf.CRICKET_STAGE_MATCHING) {
            binding.viewPager.setCurrentItem(1, false)
        } else if (stage == CricketConf.CRICKET_STAGE_PKING) {
            binding.viewPager.setCurrentItem(2, false)
        }

        // Registering last means every event arrives after the binding and pager exist, which
        // onEvent depends on.
        EventBus.getDefault().register(this)

    }

    private fun onCloseClick(o: Any) {
        dismiss()
    }

}
