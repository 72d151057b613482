/*
 * Builds the ExoPlayer pieces for voice playback once per process, in a companion object. These
 * are a track selector, load control, renderers, a plain data source, an OkHttp source with a 7 s
 * connect timeout and a 30 s read timeout, and a cache-backed source over the OkHttp one. The
 * companion is set up on first access, and its initialisers call
 * TbadkApplication.requireContext(), so the context must be available by then. Only
 * getDataSourceFactory is reachable from outside, and it returns the plain
 * DefaultDataSourceFactory.
 */
package cn.peldarel.media.voice

import cn.peldarel.adk.TbadkApplication
import cn.peldarel.base.util.BBFile
import cn.peldarel.base.util.Location

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class BBAudioPlayer {

    companion object {
        private val trackSelector = DefaultTrackSelector()
        private val loadControl = DefaultLoadControl()
        private val renderersFactory = DefaultRenderersFactory(TbadkApplication.requireContext())
        private val bandwidthMeter = DefaultBandwidthMeter()
        private val dataSourceFactory = DefaultDataSourceFactory(
            TbadkApplication.requireContext(), Util.getUserAgent(TbadkApplication.requireContext(),
                "mediaPlayerSample"), bandwidthMeter
        )
        private val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(7, TimeUnit.SECONDS)
                .build()
        private var okHttpDataSourceFactory: OkHttpDataSourceFactory = OkHttpDataSourceFactory(
            okHttpClient,
            Util.getUserAgent(TbadkApplication.requireContext(), "mediaPlayerSample"), bandwidthMeter
        )

        // 最多占用存储空间，记得在必要时清理
        private val cacheEvictor = LeastRecentlyUsedCacheEvictor(2 * 1024 * 1024.toLong())
        /**
         * Cache files live in voice_cache under the cache location. The evictor caps them at 2 *
         * 1024 * 1024 = 2,097,152 bytes, dropping the least recently used first. SimpleCache locks
         * its folder, so holding it in the companion keeps one instance per process.
         */
        private val cache = SimpleCache(BBFile.locateFile("voice_cache", Location.CACHE), cacheEvictor)
        /**
         * FLAG_BLOCK_ON_CACHE waits for a span that another reader is caching.
         * FLAG_IGNORE_CACHE_ON_ERROR falls back to the OkHttp source when a cache read fails.
         */
        private val cacheDataSourceFactory = CacheDataSourceFactory(
            cache,
            okHttpDataSourceFactory, CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
        /**
         * Lets streams without a seek index be sought by estimating the position from a constant
         * bitrate.
         */
        private val extractorsFactory: DefaultExtractorsFactory =
            DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
        private val mode = 1

        fun getDataSourceFactory(): DefaultDataSourceFactory {
            return dataSourceFactory
        }
    }


}
