/*
 * Test helper that drives the splash screen under Robolectric. It builds SplashStartUp, touches
 * it, and polls until the splash thread starts the next activity, then returns that intent, or
 * null if nothing starts.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;

/** Starts the app as the launcher does, for the tests and the start command. */
final class App {

	private App() {
	}

	/** Builds SplashStartUp, touches it, and returns the intent that its splash thread starts. */
	static Intent startSplash() throws InterruptedException {
		return endSplash(Robolectric.buildActivity(SplashStartUp.class).setup().get());
	}

	static Intent endSplash(SplashStartUp splash) throws InterruptedException {
		// The middle of the screen, below the action bar.
		splash.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 160, 300));
		return nextStarted(splash);
	}

	/** Waits up to 6 seconds for the splash thread to start the next activity. */
	static Intent nextStarted(SplashStartUp splash) throws InterruptedException {
		Intent next = null;
		// 300 rounds of 20 ms make the six seconds. Each round idles the main looper so that work
		// posted by the splash thread can run.
		for (int i = 0; i < 300 && next == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		return next;
	}

	static MotionEvent touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now and there is no meta state, so each event stands
		// alone.
		return MotionEvent.obtain(now, now, action, x, y, 0);
	}
}
