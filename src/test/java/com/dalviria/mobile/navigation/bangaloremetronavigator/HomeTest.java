/*
 * Robolectric tests of Home. Each one starts from the intent the splash hands on, so the station
 * data is loaded. The tests then tap map points and read the toast that names the station. They
 * cover drawing, a drag that stops at the map's edge, a window with a title bar, an empty spot,
 * and the route button.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroStation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	private ActivityController<Home> controller;
	private Home home;
	private ViewGroup root;

	@Before
	public void startHome() throws Exception {
		controller = Robolectric.buildActivity(Home.class, App.startSplash()).setup();
		home = controller.get();
		root = home.findViewById(R.id.home_map);
	}

	/** Taps the screen where the map shows the given map point. */
	private String tap(int xMap, int yMap) {
		// The toast history is cleared first, so a tap that raises no toast returns null.
		ShadowToast.reset();
		int[] at = new int[2];
		root.getLocationInWindow(at);
		// Window point = the root's window position + the map point - the scroll. For example,
		// root at (0, 80), scroll (1680, 200) and point (1900, 450) give (220, 330).
		int x = at[0] + xMap - root.getScrollX(), y = at[1] + yMap - root.getScrollY();
		// DOWN then UP at the same point, with no move between them, so MapDragListener does not
		// scroll.
		home.dispatchTouchEvent(App.touch(MotionEvent.ACTION_DOWN, x, y));
		home.dispatchTouchEvent(App.touch(MotionEvent.ACTION_UP, x, y));
		return ShadowToast.getTextOfLatestToast();
	}

	private String tap(String station) {
		MetroStation m = StationInfo.metroStations.get(station);
		return tap(m.msd.xMap, m.msd.yMap);
	}

	@Test
	public void mapDrawsAndATapNamesTheStationWhereverItWasDragged() {
		View map = root.getChildAt(0);
		// The map is laid out at the fixed size that Home.onCreate computes.
		assertEquals(2000, map.getWidth());
		// Repeated, so that some frames draw in under a millisecond.
		Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 50; i++)
			map.draw(canvas);

		assertEquals("Station Selected = Nagasandra", tap("Nagasandra"));

		// Baiyappanahalli lies far right, out of view until the map is dragged; the drag stops at the map's edge.
		MetroStation far = StationInfo.metroStations.get("Baiyappanahalli");
		assertTrue(far.msd.xMap > root.getWidth());
		home.dispatchTouchEvent(App.touch(MotionEvent.ACTION_DOWN, 200, 400));
		// DOWN at x 200 then a move to x -3000 asks for a scroll of 3200, which is clamped to 2000
		// minus the root's width. In y, the finger rises by yMap - 100, so the scroll goes from
		// zero to that value.
		home.dispatchTouchEvent(App.touch(MotionEvent.ACTION_MOVE, -3000, 400 - (far.msd.yMap - 100)));
		// UP is not a move, so it leaves the scroll where the drag put it.
		home.dispatchTouchEvent(App.touch(MotionEvent.ACTION_UP, -3000, 400 - (far.msd.yMap - 100)));
		assertEquals(2000 - root.getWidth(), root.getScrollX());
		assertEquals(far.msd.yMap - 100, root.getScrollY());
		assertEquals("Station Selected = Baiyappanahalli", tap("Baiyappanahalli"));

		// onDestroy releases the map that Home loaded.
		controller.pause().stop().destroy();
	}

	@Test
	public void tapBelowATitleBarNamesTheStation() throws Exception {
		controller = Robolectric.buildActivity(Home.class, App.startSplash());
		// The activity is built without setup so that the theme can be set before onCreate lays
		// out the window.
		controller.get().setTheme(android.R.style.Theme_DeviceDefault);
		home = controller.setup().get();
		root = home.findViewById(R.id.home_map);
		int[] at = new int[2];
		root.getLocationInWindow(at);
		// The root sits below the title bar, so tap has to add that offset to hit the station.
		assertTrue(at[1] > 0);
		assertEquals("Station Selected = Nagasandra", tap("Nagasandra"));
	}

	@Test
	public void tapOnEmptyMapShowsNothing() {
		// There is no station at map point (20, 20), so no toast appears.
		assertNull(tap(20, 20));
	}

	@Test
	public void buttonOpensTheRoutePlanner() {
		home.findViewById(R.id.btn_home_route_planner).performClick();
		assertEquals(RoutePlanner.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
