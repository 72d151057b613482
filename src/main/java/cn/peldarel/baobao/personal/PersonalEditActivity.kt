/*
 * Edits a user profile received as a serializable intent extra: rows for portrait, nickname, sex,
 * stag and details each open a ProfileRouter screen and subscribe to the result it emits. Returned
 * data replaces the held profile, and populateViews redraws from it. bindClickListeners also reads
 * the intent, so onCreate has to call it before populateViews, which returns early while the
 * profile is null. On destroy a BBResult with code -1 and no data goes to deliverResult.
 */
package cn.peldarel.baobao.personal

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import cn.peldarel.adk.base.BaseActivity
import cn.peldarel.adk.core.imageloader.ImageConfig
import cn.peldarel.adk.data.UserProfileData
import cn.peldarel.adp.lib.util.StringHelper
import cn.peldarel.baobao.profile.R
import cn.peldarel.baobao.profile.databinding.PersonalEditLayoutBinding
import cn.peldarel.baobao.router.ProfileRouter
import cn.peldarel.devlib.callback.BBResult

import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.functions.Consumer

class PersonalEditActivity : BaseActivity() {

    /**
     * Assigned in onCreate; touching it earlier throws because it is lateinit.
     */
    lateinit var binding: PersonalEditLayoutBinding
    /**
     * Replaced wholesale by router results; the sex and details handlers dereference it with !!,
     * so it must be set before those clicks.
     */
    private var profile: UserProfileData? = null
    /**
     * 1 hides the portrait, nickname and sex rows; read from the "personal_type" extra, defaulting
     * to 0.
     */
    private var personalType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<PersonalEditLayoutBinding>(this,
                R.layout.personal_edit_layout)
        bindClickListeners()
        populateViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after the superclass teardown, with code -1 and null data regardless of what was
        // edited.
        deliverResult(BBResult<Any>(-1,null))
    }

    private fun bindClickListeners() {
        RxView.clicks(binding.portrait)
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        // openEdit is called with 1 here and 0 for the nickname row; the safe call
                        // means nothing subscribes when it returns null. Code -1 is treated as the
                        // result to apply.
                        ProfileRouter.openEdit(this@PersonalEditActivity, 1)?.subscribe(object : Consumer<Any> {
                            override fun accept(o: Any) {
                                onResult(o as BBResult<UserProfileData>)
                            }

                            private fun onResult(result: BBResult<UserProfileData>) {
                                if(result.code==-1){
                                    profile=result.data
                                    populateViews()
                                }
                            }
                        })
                    }
                })

        RxView.clicks(binding.nickName)
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        ProfileRouter.openEdit(this@PersonalEditActivity, 0)?.subscribe(object : Consumer<Any>{
                            override fun accept(o: Any) {
                                onResult(o as BBResult<UserProfileData>)
                            }

                            private fun onResult(result: BBResult<UserProfileData>) {
                                if(result.code==-1){
                                    profile=result.data
                                    populateViews()
                                }
                            }
                        })
                    }
                })

        RxView.clicks(binding.sex)
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        // A null result defaults the sex to "1"; the row then shows that code
                        // string, whereas populateViews maps "1" and "2" to 男 (male) and 女
                        // (female).
                        ProfileRouter.selectSex(this@PersonalEditActivity,profile!!).subscribe(object : Consumer<Any> {
                            override fun accept(o: Any) {
                                onResult(o as BBResult<String>)
                            }

                            private fun onResult(result: BBResult<String>) {
                                profile!!.userBase.sex = result.data ?: "1"
                                binding.sex.setTextValue(profile!!.userBase.sex)
                            }
                        })
                    }
                })

        RxView.clicks(binding.stagItem)
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        ProfileRouter.openStagEdit(this@PersonalEditActivity,0).subscribe(object : Consumer<Any>{
                            override fun accept(o: Any) {
                                onResult(o as BBResult<UserProfileData>)
                            }

                            private fun onResult(result: BBResult<UserProfileData>) {
                                // Unlike the other handlers this ignores the code and applies any
                                // non-null data.
                                val data = result.data
                                if(data!=null){
                                    profile=data
                                    populateViews()
                                }
                            }
                        })
                    }
                })

        RxView.clicks(binding.detailsItem)
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        ProfileRouter.openDetailEdit(this@PersonalEditActivity,profile!!).subscribe(object : Consumer<Any> {
                            override fun accept(o: Any) {
                                onResult(o as BBResult<UserProfileData>)
                            }

                            private fun onResult(result: BBResult<UserProfileData>) {
                                // The stored profile is updated but populateViews is not called,
                                // so the rows keep their current values.
                                if (result.code == -1) {
                                    profile = result.data
                                }
                            }
                        })
                    }
                })

        // The as cast fails if the extra is absent or of another type, so the extra is required.
        profile = intent.getSerializableExtra(BaseActivity.KEY_DATA) as UserProfileData
        personalType = intent.getIntExtra("personal_type", 0)

        // Stag and details stay visible in this mode.
        if (personalType == 1) {
            binding.portrait.visibility = View.GONE
            binding.nickName.visibility = View.GONE
            binding.sex.visibility = View.GONE
        }
    }

    private fun populateViews() {
        val profile = this.profile ?: return

        // Empty URLs skip the call, leaving whatever image the view already shows.
        if (StringHelper.isNotEmpty(profile.userBase.portraitUrl)) {
            binding.portrait.setImageUrl(profile.userBase.portraitUrl, ImageConfig.portrait)
        }

        binding.nickName.setTextValue(profile.userBase.nickName)

        // Codes other than "1" and "2" leave the sex row's current text untouched.
        if ("1" == profile.userBase.sex) {
            binding.sex.setTextValue("男")
        } else if ("2" == profile.userBase.sex) {
            binding.sex.setTextValue("女")
        }

        // Likewise an empty stag keeps the previous text instead of clearing it.
        if (StringHelper.isNotEmpty(profile.userBase.stag)) {
            binding.stagItem.setTextValue(profile.userBase.stag)
        }
    }
}
