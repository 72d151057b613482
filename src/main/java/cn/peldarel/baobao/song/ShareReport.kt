package cn.peldarel.baobao.song

/**
 * Codes of the places a song is shared to, sent as the share report's target.
 */
object ShareReport {

    object Platform {
        private const val WECHAT = 1
        private const val TIMELINE = 2
        private const val QQ = 3
        private const val QZONE = 4
        private const val CHAT = 6

        /**
         * Shared through a platform SDK whose target is not told apart.
         */
        const val sdkShare = 7

        /**
         * Shared inside the app, to a chat.
         */
        const val innerShare = CHAT

        fun wechat() = WECHAT
        fun timeline() = TIMELINE
        fun qq() = QQ
        fun qzone() = QZONE
        fun chat() = CHAT
    }
}
