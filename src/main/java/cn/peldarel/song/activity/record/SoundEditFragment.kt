/*
 * Shows a two-page pager with a sound-effect picker and an environment-sound picker for a
 * recording, restores the last picked positions from KVStore, and passes each pick to a
 * SoundEffectViewModel that renders the audio again. onCreateView must run first: it gets the
 * activity-scoped PostViewModel, builds the effect model with the file callback and any file
 * handed in earlier, and only then calls initLists to wire the views. setFileCallback has to be
 * called before the view is created, while updateFile may come before or after it.
 */
package cn.peldarel.song.activity.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter

import cn.peldarel.adk.core.BaseFragment
import cn.peldarel.devlib.db.KVStore
import cn.peldarel.song.R
import cn.peldarel.song.databinding.SoundEditFragmentBinding
import cn.peldarel.song.widget.ItemSelectView
import cn.peldarel.song.widget.OnItemClickListener
import cn.peldarel.song.widget.SelectItem

import io.reactivex.functions.Consumer

import java.io.File

class SoundEditFragment : BaseFragment() {

    private lateinit var binding: SoundEditFragmentBinding

    private lateinit var viewModel: PostViewModel
    private lateinit var soundEffect: SoundEffectViewModel

    /**
     * Read only once, in onCreateView, so setting it later does not reach an effect model that
     * already exists.
     */
    private var fileCallback: Consumer<File>? = null

    private lateinit var effectList: List<SelectItem>
    private lateinit var environmentList: List<SelectItem>

    private lateinit var effectView: ItemSelectView
    private lateinit var environmentView: ItemSelectView

    /**
     * Holds a source given to updateFile before soundEffect exists; only the source is kept here,
     * not the second file.
     */
    private var pendingFile: File? = null

    /**
     * Needs binding and viewModel to be set already, since it writes the restored types into
     * viewModel and fills binding's pager.
     */
    private fun initLists() {
        // Each item's type is what reaches the view model, while its list position is what gets
        // stored; the two differ, e.g. position 3 (bathroom) has type 1.
        effectList = listOf(
                SelectItem(getString(R.string.sound_effect_default), R.drawable.icon_fb_yl_yx_yuansheng, type = 0),
                SelectItem(getString(R.string.sound_effect_hallway), R.drawable.icon_fb_yl_yx_guangchang, type = 2),
                SelectItem(getString(R.string.sound_effect_garage), R.drawable.icon_fb_yl_yx_juyuan, type = 3),
                SelectItem(getString(R.string.sound_effect_bathroom), R.drawable.icon_fb_yl_yx_yushi, type = 1),
                SelectItem(getString(R.string.sound_effect_king), R.drawable.icon_fb_yl_hjy_geshen, type = 4)
        )

        environmentList = listOf(
                SelectItem(getString(R.string.sound_environment_no), R.drawable.icon_fb_yl_hjy_bushiyong, type = 1),
                SelectItem(getString(R.string.sound_effect_cricket), R.drawable.icon_fb_yl_hjy_xishuai, type = 6),
                SelectItem(getString(R.string.sound_effect_clap), R.drawable.icon_fb_yl_hjy_guzhang, type = 7),
                SelectItem(getString(R.string.sound_effect_cat), R.drawable.icon_fb_yl_hjy_momo, type = 4),
                SelectItem(getString(R.string.sound_effect_wave), R.drawable.icon_fb_yl_hjy_hailang, type = 3),
                SelectItem(getString(R.string.sound_effect_bird), R.drawable.icon_fb_yl_hjy_niaoming, type = 2)
        )

        val titles = listOf("音效", "环境音")

        effectView = ItemSelectView(activity!!)
        environmentView = ItemSelectView(activity!!)

        // A stored position past the end, e.g. 7 with five effects, falls back to 0 so a shorter
        // list cannot be indexed out of range.
        val effectIndex = KVStore.getInt("sound_effect_index", 0).let {
            if (it >= effectList.size) {
                0
            } else {
                KVStore.getInt("sound_effect_index", 0)
            }
        }

        val environmentIndex = KVStore.getInt("sound_environment_index", 0).let {
            if (it >= environmentList.size) {
                0
            } else {
                KVStore.getInt("sound_environment_index", 0)
            }
        }

        effectView.setItems(effectList, effectIndex)
        environmentView.setItems(environmentList, environmentIndex)

        // Writes the types straight into the shared model rather than through soundEffect, so
        // restoring the picks does not start a render.
        viewModel.audioFilter = effectList[effectIndex].type
        viewModel.environment = environmentList[environmentIndex].type

        val list = listOf(effectView, environmentView)

        // The pages are two fixed views; instantiateItem adds the view and returns that same view
        // as its key, which isViewFromObject then compares.
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, any: Any): Boolean {
                return view == any
            }

            override fun getCount(): Int {
                return list.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(list[position])
                return list[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(list[position])
            }

            // POSITION_NONE makes notifyDataSetChanged remove and re-add every page, so the
            // pickers are laid out again after a click.
            override fun getItemPosition(obj: Any): Int {
                return PagerAdapter.POSITION_NONE
            }
        }

        // A click stores the position but sends the type, and the effect model then starts a new
        // render with it.
        effectView.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                binding.viewPager.adapter?.notifyDataSetChanged()
                soundEffect.setAudioFilter(effectList[position].type)
                KVStore.putInt("sound_effect_index", position)
            }
        })

        environmentView.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                binding.viewPager.adapter?.notifyDataSetChanged()
                soundEffect.setEnvironment(environmentList[position].type)
                KVStore.putInt("sound_environment_index", position)
            }
        })

        // Titles are matched to pages by index, so their order must follow list.
        binding.tabLayout.setViewPager(binding.viewPager, titles.toTypedArray())

        afterViewInit()
    }

    fun afterViewInit() { }

    fun onDataChanged() { }

    fun onEnabledChanged(enabled: Boolean) { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.sound_edit_fragment, container, false)

        // Scoped to the activity, so the picks and recording values are shared with anything else
        // that asks the activity for this model.
        viewModel = ViewModelProviders.of(activity!!).get(PostViewModel::class.java)

        soundEffect = SoundEffectViewModel(viewModel)
        soundEffect.setListener(fileCallback)
        // Renders at once if updateFile ran before the view existed; with a null file nothing
        // renders, since applyEffect needs a source.
        soundEffect.setSourceFiles(pendingFile)

        initLists()

        return binding.root
    }

    fun setFileCallback(consumer: Consumer<File>?) {
        fileCallback = consumer
    }

    /**
     * Before onCreateView only the source is buffered; after it, both files go to the model and a
     * render starts right away.
     */
    fun updateFile(sourceFile: File?, outputFile: File? = null)  {
        if (::soundEffect.isInitialized) {
            soundEffect.setSourceFiles(sourceFile, outputFile)
        } else {
            // Picked up in onCreateView once the effect model exists.
            pendingFile = sourceFile
        }
    }
}
