/*
 * Shows a top-anchored dialog for the home whisper list with two radio groups: one filters by sex,
 * the other turns images on or off. On construction the layout is inflated, the saved filter for
 * the current user is restored, and only then are the radio listeners attached. Each change
 * updates the in-memory value, saves it, logs an analytics event and notifies the callers. The
 * dialog is built on the first show and reused afterwards.
 */
package cn.peldarel.baobao.song

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.TbadkApplication
import cn.peldarel.adk.base.mananger.StategyManager
import cn.peldarel.adk.core.helper.SharedPreferenceHelper
import cn.peldarel.baobao.BBAccount
import cn.peldarel.baobao.R
import cn.peldarel.baobao.databinding.DialogWhisperFilterSexBinding
import cn.peldarel.baobao.dialog.DialogHelper
import cn.peldarel.baobao.setting.Setting
import cn.peldarel.devlib.db.KVStore
import com.umeng.analytics.MobclickAgent

class HomeWhisperFilterSexDialog(
    private val context: Context,
    private var sexChangedListener: OnFilerSexChangedListener?,
    private val imageNoChangedListener: OnImageNoChangedListener?
) {
    interface OnFilerSexChangedListener {
        fun onSexChanged(sex: Int)
    }

    interface OnImageNoChangedListener {
        fun onImageNoChanged(imageNo: Int)
    }

    /**
     * Filter code: 1 male, 2 female, 3 all; 0 appears only while initSexFilter is still resolving
     * a value.
     */
    private var sex: Int = 0
    private var dialog: Dialog? = null
    private val mFilterBinding: DialogWhisperFilterSexBinding = DataBindingUtil.inflate<DialogWhisperFilterSexBinding>(LayoutInflater.from(context), R.layout.dialog_whisper_filter_sex, null, false)

    init {
        // Runs before the listeners are attached, so checking the restored buttons here fires no
        // events or callbacks.
        initSexFilter()
        mFilterBinding.filterRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.male -> {
                    sex = 1
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "tag_male")
                    SharedPreferenceHelper.saveString("config_key_class_v1", "male")
                    sexChangedListener?.onSexChanged(1)
                }

                R.id.female -> {
                    sex = 2
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "tag_female")
                    SharedPreferenceHelper.saveString("config_key_class_v1", "female")
                    sexChangedListener?.onSexChanged(2)
                }

                R.id.all -> {
                    sex = 3
                    SharedPreferenceHelper.saveString("config_key_class_v1", "all")
                }
            }
            // The key ends with the user id, or 0 when there is no profile, so each account keeps
            // its own filter.
            KVStore.putInt("home_whisper_sex_filter${BBAccount.getUserProfile()?.userBase?.getUId() ?: 0}", sex)
            sexChangedListener?.onSexChanged(sex)
        }
        mFilterBinding.sexRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.image_no -> {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "tag_no_image_on")
                    Setting.whisperNoImage = true
                    // Callers receive 1 when images are hidden and 0 when they are shown.
                    imageNoChangedListener?.onImageNoChanged(1)
                }
                R.id.image_yes -> {
                    MobclickAgent.onEvent(TbadkApplication.getInstance(), "tag_no_image_off")
                    Setting.whisperNoImage = false
                    imageNoChangedListener?.onImageNoChanged(0)
                }
            }
        }
    }

    fun getSex(): Int = sex

    private fun initSexFilter() {
        // Fallback order: stored value, then the server default, then the user's profile. For
        // example, if nothing is stored and there is no server default, profile sex "1" gives 2
        // and "2" gives 1; anything else, including no profile, gives 3.
        sex = KVStore.getInt("home_whisper_sex_filter${BBAccount.getUserProfile()?.userBase?.getUId() ?: 0}", 0)
        if (sex == 0) {
            sex = StategyManager.getInstance().getSyncextData()?.songConf?.singDefaultSex ?: 0
        }
        if (sex == 0) {
            sex = when (BBAccount.getUserProfile()?.userBase?.getSex()) {
                "1" -> 2
                "2" -> 1
                else -> 3
            }
        }

        // Any value other than 1 or 2 checks "all" but leaves sex unchanged, and that value is
        // then written back below.
        when (sex) {
            1 -> {
                mFilterBinding.male.isChecked = true
                SharedPreferenceHelper.saveString("config_key_class_v1", "male")
            }
            2 -> {
                mFilterBinding.female.isChecked = true
                SharedPreferenceHelper.saveString("config_key_class_v1", "female")
            }
            else -> {
                mFilterBinding.all.isChecked = true
                SharedPreferenceHelper.saveString("config_key_class_v1", "all")
            }
        }
        // Saves the resolved value, so later constructions read it directly instead of repeating
        // the fallbacks.
        KVStore.putInt("home_whisper_sex_filter${BBAccount.getUserProfile()?.userBase?.getUId() ?: 0}", sex)
        if (Setting.whisperNoImage) {
            mFilterBinding.imageNo.isChecked = true
        } else {
            mFilterBinding.imageYes.isChecked = true
        }
    }

    fun setFilterEnabled(enabled: Boolean) {
        mFilterBinding.filterSex = enabled
    }

    /**
     * Changes only the in-memory value; the radio buttons and the stored filter stay as they were.
     */
    fun setSex(newSex: Int) {
        sex = newSex
    }

    fun show() {
        // The first call builds the dialog centred at the top with the default_gap_120 offset;
        // later calls show the same instance again.
        if (null == dialog) {
            dialog = DialogHelper.showCommentDialog(context, mFilterBinding.root, Gravity.TOP or Gravity.CENTER_HORIZONTAL, true,
                context.resources.getDimensionPixelOffset(R.dimen.default_gap_120))
        } else {
            dialog?.show()
        }
    }
}
