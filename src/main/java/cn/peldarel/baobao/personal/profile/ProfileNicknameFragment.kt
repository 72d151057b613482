/*
 * Provides the screen for editing a user's nickname. newInstance packs the mode and an optional
 * user into the arguments. onCreateView then inflates the layout, finds the host activity's title
 * bar, wires the watcher and the clear and random-nickname clicks, and calls bindUser to load the
 * word arrays and prefill the field. The watcher keeps the title bar's right text and the clear
 * button in step with whether the field is empty.
 */
package cn.peldarel.baobao.personal.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.adk.core.helper.ViewHelper
import cn.peldarel.adk.core.widget.TitleBar
import cn.peldarel.adk.data.User
import cn.peldarel.adp.lib.BBRandomHelper
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.devlib.others.KeyboardUtil

class ProfileNicknameFragment : BaseFragment() {

    private lateinit var nicknameEdit: EditText
    private lateinit var clearButton: View
    private lateinit var randomNicknameView: TextView
    private lateinit var titleBar: TitleBar
    /**
     * Filled once in bindUser from resources and null before that, so generateRandomNickname
     * depends on bindUser having run.
     */
    private var adjectives: Array<String>? = null
    private var nouns: Array<String>? = null

    companion object {
        @JvmStatic
        fun newInstance(
            mode: Int, user: User?
        ): ProfileNicknameFragment {
            val fragment = ProfileNicknameFragment()
            val arguments = Bundle()
            arguments.putInt("mode", mode)
            // With no user stored, bindUser leaves the field empty and hides the random-nickname
            // option.
            if (user != null) arguments.putSerializable("user", user)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Every setText call also fires this watcher, including those from clearing, from the
     * random-nickname click and from the prefill.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (StringHelper.isNotEmpty(s.toString())) {
                titleBar.setRightTextEnable(true)
                clearButton.visibility = View.VISIBLE
            } else {
                titleBar.setRightTextEnable(false)
                clearButton.visibility = View.GONE
            }

        }
    }

    private fun bindUser() {
        if (adjectives == null) adjectives = resources.getStringArray(R.array.adj)
        if (nouns == null) nouns = resources.getStringArray(R.array.noun)
        // The nickname is prefilled only when UserHelper does not report an incomplete profile and
        // a user was passed.
        val user = arguments?.getSerializable("user") as User?
        if (UserHelper.isProfileIncomplete() || user == null) {
            // 完善资料或 未知用户 不回填昵称
        } else {
            nicknameEdit.setText(user.userBase.nickName)
        }
        // The random-nickname option is offered only when a user exists and UserHelper.isMale
        // accepts that user's sex value.
        if (user == null || !UserHelper.isMale(user.userBase.sex) ) {
            randomNicknameView.visibility = View.GONE
        } else {
            randomNicknameView.visibility = View.VISIBLE
        }
        KeyboardUtil.showKeyboard(requireActivity(), nicknameEdit)
        // Puts the cursor after any prefilled text so typing appends to it.
        ViewHelper.setSelectionToEnd(nicknameEdit)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val contentView: View = inflater.inflate(R.layout.profile_nickname_layout, null)
        // The title bar is looked up in the host activity, not in this fragment's layout, so the
        // activity must contain R.id.title_bar or the !! throws.
        titleBar = requireActivity().findViewById<TitleBar>(R.id.title_bar)!!
        randomNicknameView = contentView.findViewById<TextView>(R.id.nickname_random)!!
        nicknameEdit = contentView.findViewById<EditText>(R.id.edit_nickname)!!
        clearButton = contentView.findViewById<View>(R.id.clear)!!
        // The watcher is attached before bindUser runs, so a prefilled nickname updates the button
        // state at once.
        nicknameEdit.addTextChangedListener(watcher)
        clearButton.setOnClickListener { nicknameEdit.setText("") }
        randomNicknameView.setOnClickListener {
            nicknameEdit.setText(generateRandomNickname())
            ViewHelper.setSelectionToEnd(nicknameEdit)
        }
        KeyboardUtil.showKeyboard(requireContext(), nicknameEdit)
        bindUser()
        return contentView
    }

    fun getNicknameEdit(): EditText? {
        // Returns null instead of throwing when the view has not been created yet.
        return if (::nicknameEdit.isInitialized) nicknameEdit else null
    }

    fun getNickname(): String {
        // Throws if called before onCreateView has set nicknameEdit.
        return nicknameEdit.text.toString()
    }

    /**
     * 生成随机昵称
     */
    fun generateRandomNickname(): String {
        // Joins a randomly picked adjective, "的" and a randomly picked noun, so adjective "A" and
        // noun "B" give "A的B".
        return adjectives!![BBRandomHelper.nextInt(adjectives!!.size)] + "的" + nouns!![BBRandomHelper.nextInt(
            nouns!!.size
        )]
    }
}
