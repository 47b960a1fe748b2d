/*
 * Robolectric tests of RoutePlanner. Stations are picked in its two spinners, and the show button
 * then either opens RouteResult, whose list the test reads row by row, or shows a toast. The last
 * test checks that the choices survive in StationInfo's static fields when the planner is rebuilt.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoutePlannerTest {

	private ActivityController<RoutePlanner> controller;
	private RoutePlanner planner;

	@Before
	public void openPlanner() throws Exception {
		Intent home = App.startSplash();
		// StationInfo keeps the last choices in static fields, so they are cleared here to stop
		// one test's picks from reaching the next.
		StationInfo.currentSourceName = null;
		StationInfo.currentDestinationName = null;
		controller = Robolectric.buildActivity(RoutePlanner.class, home).setup();
		planner = controller.get();
	}

	@SuppressWarnings("unchecked")
	private void pick(int spinnerId, String station) {
		Spinner spinner = planner.findViewById(spinnerId);
		// The position comes from the adapter's own list, so the station name must match an entry
		// exactly.
		spinner.setSelection(((ArrayAdapter<String>) spinner.getAdapter()).getPosition(station));
		// Idling the main looper lets the spinner deliver its selection before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertRow(ListAdapter adapter, int pos, String name, String status, int background) {
		// A null convertView and a null parent make the adapter build a fresh row on each call.
		View row = adapter.getView(pos, null, null);
		assertEquals(name, ((TextView) row.findViewById(R.id.txt_route_list_item_station_name)).getText().toString());
		assertEquals(status, ((TextView) row.findViewById(R.id.txt_route_list_item_station_change_status)).getText().toString());
		assertEquals(background, ((ColorDrawable) row.getBackground()).getColor());
	}

	@Test
	public void showRouteListsTheStationsInTravelOrder() {
		pick(R.id.spn_route_source, "Cubbon Park");
		pick(R.id.spn_route_destination, "Chickpete");
		planner.findViewById(R.id.btn_route_show).performClick();

		Intent next = shadowOf(planner).getNextStartedActivity();
		RouteResult result = Robolectric.buildActivity(RouteResult.class, next).setup().get();
		ListAdapter rows = result.getListAdapter();
		// The five rows are Cubbon Park, Vidhana Soudha, Sir M. Visvesvaraya, Kempegowda and
		// Chickpete, the same stretch as RouteTest's path. Row 1 is not checked.
		assertEquals(5, rows.getCount());
		int violet = RuntimeEnvironment.getApplication().getResources().getColor(R.color.metro_violet);
		int green = RuntimeEnvironment.getApplication().getResources().getColor(R.color.metro_green);
		assertRow(rows, 0, "Cubbon Park", "Violet line", violet);
		assertRow(rows, 2, "Sir M. Visvesvaraya", "Violet line", violet);
		// The interchange row shows white and says it is an interchange instead of naming a line.
		assertRow(rows, 3, "Kempegowda", "Interchange Station", Color.WHITE);
		assertRow(rows, 4, "Chickpete", "Green line", green);
	}

	@Test
	public void sameStationShowsAMessageAndOpensNothing() {
		pick(R.id.spn_route_source, "Trinity");
		pick(R.id.spn_route_destination, "Trinity");
		planner.findViewById(R.id.btn_route_show).performClick();

		assertEquals("Source and Destination are same", ShadowToast.getTextOfLatestToast());
		// Null means that nothing was started after the toast.
		assertNull(shadowOf(planner).getNextStartedActivity());
	}

	@Test
	public void reopenedPlannerShowsTheLastChoices() {
		pick(R.id.spn_route_source, "Lalbagh");
		pick(R.id.spn_route_destination, "Hosahalli");
		controller.pause().stop().destroy();

		// The planner is built with no intent, so the chosen stations can only come from what
		// StationInfo kept.
		planner = Robolectric.buildActivity(RoutePlanner.class).setup().get();
		assertEquals("Lalbagh", ((Spinner) planner.findViewById(R.id.spn_route_source)).getSelectedItem());
		assertEquals("Hosahalli", ((Spinner) planner.findViewById(R.id.spn_route_destination)).getSelectedItem());
	}
}
