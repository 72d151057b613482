/*
 * A Runnable whose run method does nothing when called.
 */
package cn.peldarel.adk.core.voice;

class VoiceManager$1 implements Runnable {
    @Override
    public void run() {
    }
}
