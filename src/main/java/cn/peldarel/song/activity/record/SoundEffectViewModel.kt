/*
 * Renders a recording through BBAudioEffect with a chosen filter and environment sound, then
 * reports the resulting file to a listener. Each setter for source files, filter or environment
 * stores its value and calls applyEffect. applyEffect starts a fresh render into a new output
 * file, deletes the previous output, and on completion hands the listener the new file, or null
 * when the code is non-zero. Filter, environment, volumes and duration are read from the shared
 * PostViewModel at render time. Environment sound files are copied out of raw resources on first
 * use and cached in fields.
 */
package cn.peldarel.song.activity.record

import cn.peldarel.adk.utils.BBFile
import cn.peldarel.adk.utils.RxFile
import cn.peldarel.adp.base.AdpInterface
import cn.peldarel.audioeffect.BBAudioEffect
import cn.peldarel.song.R
import cn.peldarel.song.util.FileUtils

import io.reactivex.functions.Consumer

import java.io.File

class SoundEffectViewModel(private val viewModel: PostViewModel) {

    private var sourceFile: File? = null
    /**
     * Optional second input; it is mixed in only if it exists on disk when the render starts.
     */
    private var extraFile: File? = null
    /**
     * Path of the latest render, replaced on every applyEffect call.
     */
    private var outputFile: File? = null

    /**
     * Cached environment files, each filled on first request and reused after that.
     */
    private var birdFile: File? = null
    private var waveFile: File? = null
    private var catFile: File? = null
    private var cricketFile: File? = null
    private var clapFile: File? = null

    /**
     * Types 2, 3, 4, 6 and 7 each copy one raw resource into the BBFile path once, on the calling
     * thread; any other type, e.g. 1, returns null.
     */
    private fun getEffectFile(index: Int): File? {
        when (index) {
            2 -> {
                if (birdFile == null) {
                    FileUtils.copyRawFile(AdpInterface.getContext(), R.raw.effect_bird, "effect_bird.aac", BBFile.getPath())
                    birdFile = BBFile.getFile("effect_bird.aac")
                }
                return birdFile
            }
            3 -> {
                if (waveFile == null) {
                    FileUtils.copyRawFile(AdpInterface.getContext(), R.raw.effect_wave, "effect_wave.aac", BBFile.getPath())
                    waveFile = BBFile.getFile("effect_wave.aac")
                }
                return waveFile
            }
            4 -> {
                if (catFile == null) {
                    FileUtils.copyRawFile(AdpInterface.getContext(), R.raw.effect_cat, "effect_cat.aac", BBFile.getPath())
                    catFile = BBFile.getFile("effect_cat.aac")
                }
                return catFile
            }
            6 -> {
                if (cricketFile == null) {
                    FileUtils.copyRawFile(AdpInterface.getContext(), R.raw.effect_cricket_1, "effect_cricket_1.aac", BBFile.getPath())
                    cricketFile = BBFile.getFile("effect_cricket_1.aac")
                }
                return cricketFile
            }
            7 -> {
                if (clapFile == null) {
                    FileUtils.copyRawFile(AdpInterface.getContext(), R.raw.effect_clap_1, "effect_clap_1.aac", BBFile.getPath())
                    clapFile = BBFile.getFile("effect_clap_1.aac")
                }
                return clapFile
            }
        }
        return null
    }

    fun setEnvironment(index: Int) {
        viewModel.environment = index

        applyEffect()
    }

    private var listener: Consumer<File>? = null

    fun getListener(): Consumer<File>? {
        return listener
    }

    private fun applyEffect() {
        // Does nothing until a source file is set.
        sourceFile?.let { sourceFile ->
            val lastOutputFile = outputFile

            // Appending the millisecond count gives every render its own name, e.g. song.aac
            // becomes song.aac followed by that count and .aac.
            outputFile = File("${sourceFile.absolutePath}${System.currentTimeMillis()}.aac")

            val inputFiles = mutableListOf(sourceFile.absolutePath)

            // Volumes match inputFiles by index; when the extra file is missing, inputFiles holds
            // one path while volumes still holds two values.
            val volumes = listOf(viewModel.volume, viewModel.mSecondVolume)

            extraFile?.let { extra ->
                if (extra.exists()) {
                    inputFiles.add(extra.absolutePath)
                }
            }

            // The listener is set before the render starts, as a short render can end before
            // audioEffect returns.
            BBAudioEffect.setListener(
                    object : BBAudioEffect.AudioEffectListener {
                        override fun onProcess(progress: Int, total: Int) {

                        }

                        override fun onComplete(code: Int) {
                            // Unregisters itself before reporting, so the next render registers
                            // its own listener.
                            BBAudioEffect.setListener(null)
                            listener?.accept(if (code == 0) outputFile else null)
                        }
                    })

            BBAudioEffect.audioEffect(
                    inputFiles.toTypedArray(),
                    outputFile!!.absolutePath,
                    viewModel.audioFilter,
                    volumes.toFloatArray(),
                    viewModel.recordDuration / 1000f,
                    getEffectFile(viewModel.environment)?.absolutePath ?: "",
                    getEnvironmentVolume(viewModel.environment))

            // The previous output is deleted in the background right after the new render starts,
            // and the subscription is not kept.
            lastOutputFile?.let { outputFile ->
                RxFile.deleteFileAsync(outputFile).subscribe()
            }
        }

    }

    fun setListener(listener: Consumer<File>?) {
        this.listener = listener
    }

    /**
     * extra defaults to null, so a call with only a source clears any earlier extra file.
     */
    fun setSourceFiles(source: File?, extra: File? = null) {
        sourceFile = source
        extraFile = extra
        applyEffect()
    }

    fun setAudioFilter(index: Int) {
        viewModel.audioFilter = index
        applyEffect()
    }

    /**
     * Gain per environment type: 3 gives 10, 4 gives -2, 7 gives -10, and every other type gives
     * 0.
     */
    private fun getEnvironmentVolume(index: Int): Float {
        var volume: Float = 0.0f
        volume = when (index) {
            3 -> 10f
            4 -> -2f
            7 -> -10f
            else -> 0f
        }
        return volume
    }
}
