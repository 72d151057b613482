/*
 * Plays frames by hand: nextFrame advances a wrapping index and notifies an optional listener, and
 * both getters read that index.
 */
package cn.peldarel.adk.core.widget;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

public class AnimatedGifDrawable extends AnimationDrawable {
	public interface UpdateListener {
		void update();
	}

	private int frameIndex = 0;
	private UpdateListener updateListener;

	public AnimatedGifDrawable(int width, int height, UpdateListener listener) {
		this.updateListener = listener;
		setBounds(0, 0, width, height);
	}

	public Drawable getCurrentFrame() {
		return getFrame(frameIndex);
	}

	public int getCurrentDuration() {
		return getDuration(frameIndex);
	}

	public void nextFrame() {
		// With no frames added, the modulo divides by zero and throws ArithmeticException.
		frameIndex = (frameIndex + 1) % getNumberOfFrames();
		if (updateListener != null)
			updateListener.update();
	}
}
