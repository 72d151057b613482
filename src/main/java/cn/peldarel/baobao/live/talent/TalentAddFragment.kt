/*
 * Lets a user type a talent name and pick a gift, sends both to the server for this live room, and
 * passes the saved entry to the parent fragment. The parent is cast to ITalentCallback and drives
 * the page: updateItem loads an entry or clears the form with null, and setGiftIds supplies the
 * gifts already in use. The entry being edited lives in item; the gift dialog creates or edits it,
 * the binding mirrors it, and onSave reads it and then clears it. onCreateView must inflate the
 * binding before initView wires the listeners and input filters.
 */
package cn.peldarel.baobao.live.talent

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adp.lib.util.ToastUtil
import cn.peldarel.baobao.live.LiveService
import cn.peldarel.baobao.live.R
import cn.peldarel.baobao.live.data.TalentGift
import cn.peldarel.baobao.live.data.TalentItem
import cn.peldarel.baobao.live.databinding.TalentAddBinding
import cn.peldarel.devlib.newnetwork.RetrofitClient
import cn.peldarel.devlib.others.KeyboardUtil
import com.jakewharton.rxbinding2.view.RxView
import java.io.UnsupportedEncodingException
import java.util.regex.Pattern

@SuppressLint("CheckResult")
class TalentAddFragment() : BaseFragment() {

    // Recreated through the empty constructor like TalentShowFragment: the room id is kept in the
    // arguments and the callback is the dialog that holds the pager.
    constructor(liveId: Long) : this() {
        arguments = Bundle().apply { putLong("zId", liveId) }
    }

    /**
     * Read on every access; requireArguments throws if the fragment was made without arguments.
     */
    private val liveId: Long get() = requireArguments().getLong("zId")

    lateinit var mBinding: TalentAddBinding

    private var liveService: LiveService? = null

    /**
     * The entry being edited: gTId 0 marks one created in showGiftDialog, and null means no gift
     * is chosen yet, which onSave rejects.
     */
    private var item: TalentItem? = null

    /**
     * Gift ids already used by the room's talents, set by the parent when this page is shown and
     * passed on to the gift dialog.
     */
    private var giftIds: IntArray? = null

    private fun initView() {
        // UTF-8 byte limit for the name: letters take one byte and characters in the u4e00-u9fa5
        // range take three, so it fits 15 letters or 5 such characters.
        val maxBytes = 15 * 1
        // First filter: returning an empty string rejects the whole inserted chunk unless every
        // character is a letter or in the range, and null keeps it as typed, so pasting "ab1"
        // inserts nothing.
        val ipHtoN: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val p: Pattern = Pattern.compile("^[a-zA-Z\\u4e00-\\u9fa5]+$")
            if (p.matcher(source.subSequence(start, end).toString()).matches()) {
                null
            } else {
                ""
            }
        }

        // Keeps only letters and Chinese characters, limited to maxBytes UTF-8 bytes
        mBinding.contentEdit.filters = arrayOf(ipHtoN, object : InputFilter {
            private val pattern = Pattern.compile("[a-zA-Z\u4e00-\u9fa5]")
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence {
                // Filters run in array order, so this one sees what the first let through and
                // drops any remaining characters outside the pattern one at a time.
                val filteredSource = StringBuilder()
                for (i in start until end) {
                    val current = source[i]
                    if (pattern.matcher(current.toString()).matches()) {
                        filteredSource.append(current)
                    }
                }
                // The text as it would read after the edit, with the replaced range dstart..dend
                // of dest left out.
                val value = "" + dest.subSequence(0, dstart) + filteredSource + dest.subSequence(
                    dend,
                    dest.length
                )
                try {
                    if (value.toByteArray(Charsets.UTF_8).size > maxBytes) {
                        // Find the longest prefix that still fits
                        var keep = filteredSource.length

                        // Grows the kept prefix one character at a time and stops at the first
                        // that overflows. Example: dest holds four three-byte characters (12
                        // bytes) and "ab" plus one such character is pasted; the full result is 17
                        // bytes, the prefixes give 13, 14 and 17, so keep = 2 and only "ab" goes
                        // in.
                        for (i in 0 until filteredSource.length) {
                            val string =
                                "" + dest.subSequence(0, dstart) + filteredSource.substring(
                                    0,
                                    i + 1
                                ) + dest.subSequence(dend, dest.length)
                            if (string.toByteArray(Charsets.UTF_8).size > maxBytes) {
                                keep = i
                                break
                            }
                        }
                        // If even the first character overflows, keep is 0 and nothing is
                        // inserted.
                        return filteredSource.subSequence(0, keep)
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    return ""
                }

                return filteredSource
            }

        })

        RxView.clicks(mBinding.contentEdit).subscribe {
            mBinding.contentEdit.requestFocus()
            KeyboardUtil.showKeyboard(requireContext(), mBinding.contentEdit)
        }

        RxView.clicks(mBinding.closeButton).subscribe {
            // Tab 0 with no item sends the parent back to the list page.
            getCallback().onTabChanged(0, null)
        }

        RxView.clicks(mBinding.giftImage).subscribe {
            showGiftDialog()
        }

        RxView.clicks(mBinding.giftInfo).subscribe {
            showGiftDialog()
        }

        mBinding.button.setOnClickListener {
            onSave()
        }
    }

    private fun onSave() {

        // Both a name and a gift are required before the request is sent.
        if (mBinding.contentEdit.text.isNullOrBlank()) {
            ToastUtil.showToast(requireContext(), "请输入才艺名称")
            return
        }

        if (item?.gift == null) {
            ToastUtil.showToast(requireContext(), "请选择礼物")
            return
        }
        // gTId is 0 for an entry created on this page, otherwise the id of the entry being edited.
        liveService!!.zTalentAdd(item!!.gift!!.giftId, mBinding.contentEdit.text.toString(), liveId, item!!.gTId)
            .subscribe({
                if (it.hasError) {
                    ToastUtil.showToast(requireContext(), it.error.usermsg)
                } else {
                    // The saved entry is the first element of the response's giftList, given the
                    // locally chosen gift object before it is passed up.
                    val gift = it.giftList?.firstOrNull()
                    gift?.gift = item!!.gift

                    getCallback().onItemSelected(gift)

                    // 重置页面缓存
                    updateItem(null)
                }

            }, {
                // context?.let skips the toast if the fragment is detached by the time the request
                // fails.
                context?.let { ctx -> ToastUtil.showToast(ctx, "保存失败，请重试") }
            })
    }

    private fun showGiftDialog() {
        // The dialog gets the chosen gift id, or 0 when none, plus the ids already in use.
        TalentGiftDialog.newInstance(item?.giftId?:0, giftIds).apply {
            setListener(object : ITalentListener {
                override fun onGiftSelected(gift: TalentGift) {
                    // With no item, a new one is built with gTId 0 and the name typed so far;
                    // otherwise only gift and giftId change and gTId is kept, so the save updates
                    // that entry.
                    if (this@TalentAddFragment.item == null) {
                        this@TalentAddFragment.item = TalentItem(gTId = 0, content = this@TalentAddFragment.mBinding.contentEdit.text.toString(), giftId = gift.gift.giftId, gift = gift.gift)
                    } else {
                        this@TalentAddFragment.item!!.apply {
                            this.gift = gift.gift
                            this.giftId = this.gift!!.giftId
                        }
                    }
                    this@TalentAddFragment.mBinding.setTalentItem(this@TalentAddFragment.item)
                }
            })
        }.show(childFragmentManager, "TalentGiftDialog")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        liveService = RetrofitClient.retrofit.create(LiveService::class.java)
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.talent_add,
            container,
            false
        )

        // initView reads mBinding, so it has to run after inflation.
        initView()

        return mBinding.root
    }

    fun getCallback(): ITalentCallback {
        // Throws if there is no parent fragment or the parent does not implement ITalentCallback.
        return parentFragment as ITalentCallback
    }

    /**
     * Called with null after a save or before adding a new entry; the binding is updated too, so
     * the layout follows the new item.
     */
    fun updateItem(item: TalentItem?) {
        this.item = item
        mBinding.setTalentItem(item)
    }

    fun setGiftIds(id: IntArray) {
        this.giftIds = id
    }
}
