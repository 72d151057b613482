/*
 * Holds only the Status enum for the wave states: none, waiting, recording and playing.
 */
package cn.peldarel.song.widget

class WaveView {

    enum class Status {
        NONE, WAITING, RECORDING, PLAYING
    }
}
