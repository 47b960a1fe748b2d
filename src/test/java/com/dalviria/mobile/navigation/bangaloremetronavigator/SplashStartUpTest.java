/*
 * Checks that touching the splash starts Home and leaves StationInfo loaded, covering the station
 * count, the fare rows, the line colours, the interchange flag and the number of edges.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;

import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroStation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashStartUpTest {

	@Test
	public void touchStartsHomeWithTheNetworkLoaded() throws Exception {
		Intent next = App.startSplash();

		assertEquals(Home.class.getName(), next.getComponent().getClassName());
		assertTrue(StationInfo.infoLoaded);
		// The two lines have 17 + 24 = 41 stations. Kempegowda is on both and is counted once,
		// which gives 40.
		assertEquals(40, StationInfo.metroStations.size());
		assertEquals(40, StationInfo.fareArray.length);

		Resources res = RuntimeEnvironment.getApplication().getResources();
		int violet = res.getColor(R.color.metro_violet);
		int green = res.getColor(R.color.metro_green);
		MetroStation trinity = StationInfo.metroStations.get("Trinity");
		assertFalse(trinity.interchange);
		assertEquals("Violet", trinity.colorName);
		// A single-line station holds one colour, read from the app's resources rather than fixed
		// in code.
		assertArrayEquals(new int[] {violet}, trinity.metroColors);
		assertArrayEquals(new int[] {green}, StationInfo.metroStations.get("Lalbagh").metroColors);

		MetroStation kempegowda = StationInfo.metroStations.get("Kempegowda");
		assertTrue(kempegowda.interchange);
		// An interchange lists the Violet colour before the Green one.
		assertArrayEquals(new int[] {violet, green}, kempegowda.metroColors);

		// 17 Purple and 24 Green stations: 16 + 23 links, each an edge in both directions.
		assertEquals(78, StationInfo.edges.size());
	}
}
