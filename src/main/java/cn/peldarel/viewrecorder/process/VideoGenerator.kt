/*
 * Starts a video source and an audio source together and cancels them together. A Builder
 * assembles them. startGeneration starts both sources and then gives the optional handler to the
 * muxer of the video source's encoder. The Builder accepts each source and the config only once
 * each, but the handler any number of times.
 */
package cn.peldarel.viewrecorder.process

import cn.peldarel.viewrecorder.config.Mp4Config
import cn.peldarel.viewrecorder.impl.AutoMediaMuxer
import cn.peldarel.viewrecorder.impl.H264Encoder
import cn.peldarel.viewrecorder.inter.IEncoder
import cn.peldarel.viewrecorder.inter.IHandler
import cn.peldarel.viewrecorder.inter.IMediaSource

class VideoGenerator(
    private val videoSource: IMediaSource<IEncoder>,
    private val audiosource: IMediaSource<IEncoder>,
    private val handler: IHandler?
) {

    /**
     * The video source starts before the audio source, and the handler reaches the muxer only
     * after both have started. The casts throw ClassCastException unless the video encoder is an
     * H264Encoder whose muxer is an AutoMediaMuxer.
     */
    fun startGeneration() {
        videoSource.start()
        audiosource.start()
        (videoSource.encoder as H264Encoder).muxer.let {
            (it as AutoMediaMuxer).setHandler(handler)
        }
    }

    fun cancel() {
        videoSource.cancel()
        audiosource.cancel()
    }


    class Builder {
        lateinit var videosource: IMediaSource<IEncoder>
        lateinit var audiosource: IMediaSource<IEncoder>
        private var handler: IHandler? = null
        private lateinit var mp4Config: Mp4Config

        fun addAudio(source: IMediaSource<IEncoder>): Builder {
            if (this::audiosource.isInitialized) {
                throw IllegalStateException("audiosource has been added")
            }
            this.audiosource = source
            return this
        }

        fun addVideo(source: IMediaSource<IEncoder>): Builder {
            if (this::videosource.isInitialized) {
                throw IllegalStateException("videosource has been added")
            }
            this.videosource = source
            return this
        }


        fun config(config: Mp4Config): Builder {
            if (this::mp4Config.isInitialized) {
                throw IllegalStateException("mp4Config has been config")
            }
            this.mp4Config = config
            return this
        }

        fun setHandler(handler: IHandler): Builder {
            this.handler = handler
            return this
        }


        /**
         * Throws if either source was never added, because reading an unset lateinit property
         * fails. A handler that was never set is passed as null.
         */
        fun build(): VideoGenerator {
            return VideoGenerator(videosource, audiosource, handler)
        }


    }
}
