/*
 * Joins the recorded clips listed in tagsLiveData into one cache file, then drops the last
 * sub-video from PreviewRecorder. When videoPath is set, it mixes that track into the joined video
 * over the video's whole length, deletes the intermediate file and keeps the mixed one. The final
 * path is stored in videoModel.audioPath, which belongs to the model passed at construction and
 * not to the invoke argument.
 */
package cn.peldarel.tiaoyin.video.post

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.tiaoyin.video.trim.VideoTrimmerUtil
import com.cyranor.cameralibrary.engine.recorder.PreviewRecorder
import com.cyranor.cameralibrary.utils.PathConstraints
import com.cyranor.filterlibrary.multimedia.VideoCombiner
import com.cyranor.utilslibrary.utils.FileUtils
import com.hw.videoprocessor.VideoProcessor

internal class PostVideoPreviewFragmentCombineVideoClosure(private val videoModel: PostVideoModel) :
    (PostVideoModel) -> Unit {

    override fun invoke(model: PostVideoModel) {
        var combinePath = PathConstraints.getVideoCachePath(TbadkApplication.requireContext())
        VideoCombiner(model.tagsLiveData.value, combinePath, null).combineVideo()
        PreviewRecorder.getInstance().removeLastSubVideo()
        if (!model.videoPath.isNullOrEmpty()) {
            // Mix the selected audio into the combined video
            val outputPath = PathConstraints.getVideoCachePath(TbadkApplication.requireContext())
            VideoProcessor.mixAudioTrack(
                TbadkApplication.requireContext(),
                combinePath,
                model.videoPath,
                outputPath,
                0,
                VideoTrimmerUtil.getVideoDuration(combinePath),
                (model.videoVolume.value!!.toFloat() * 100).toInt(),
                (model.musicVolume.value!!.toFloat() * 100).toInt(),
                0f,
                0f
            )
            FileUtils.deleteFile(combinePath)
            combinePath = outputPath
        }
        videoModel.audioPath = combinePath
    }
}
