/*
 * Runs the app to look at it rather than to check it. It starts the splash without touching it,
 * waits for the splash to move on by itself, builds Home from that intent, and prints each
 * screen's views along with the stations drawn in the first view.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroStation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, not a test (the test run leaves it out): it does the host's part under
 * Robolectric, which plays the phone. It starts SplashStartUp as the launcher does, lets the splash
 * end, follows its intent to Home, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		SplashStartUp splash = Robolectric.buildActivity(SplashStartUp.class).setup().get();
		show("SplashStartUp", splash);
		// No touch is sent, so this waits on the splash's own timer. If nothing starts within
		// nextStarted's six seconds, next is null and the following line throws.
		Intent next = App.nextStarted(splash);
		System.out.println("After 4 seconds the splash ends and starts " + next.getComponent().getShortClassName());

		Home home = Robolectric.buildActivity(Home.class, next).setup().get();
		show("Home", home);
		ViewGroup root = home.findViewById(R.id.home_map);
		System.out.print("  station circles in view:");
		// The scroll is still zero, so a station is in view when its map point lies within the
		// root's width and height.
		for (MetroStation m : StationInfo.metroStations.values())
			if (m.msd.xMap <= root.getWidth() && m.msd.yMap <= root.getHeight())
				System.out.print(" " + m.name + ";");
		System.out.println();
	}

	private static void show(String screen, Activity activity) {
		View decor = activity.getWindow().getDecorView();
		System.out.println("== " + screen + " (" + decor.getWidth() + " x " + decor.getHeight() + " px)");
		print(decor, "  ");
	}

	private static void print(View view, String indent) {
		// An invisible view is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		String text = view instanceof TextView ? ((TextView) view).getText().toString()
				: view.getContentDescription() == null ? "" : view.getContentDescription().toString();
		// && binds tighter than ||, so a view prints if it has text, or if its id lies above
		// 0x7f000000, the range Android uses for the app's own resources.
		if (!text.isEmpty() || view.getId() != View.NO_ID && view.getId() > 0x7f000000)
			System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
					+ (text.isEmpty() ? "" : " \"" + text + "\""));
		// Children print at the same indent, so the output is a flat list in tree order.
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent);
	}
}
