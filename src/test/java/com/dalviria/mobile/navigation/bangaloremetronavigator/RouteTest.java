/*
 * Tests route search in three ways: full-network paths through StationInfo once the splash has
 * loaded the data, DijkstraAlgorithm on a small hand-built graph, and a lookup in the parking rate
 * table.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalviria.mobile.navigation.bangaloremetronavigator.route.DijkstraAlgorithm;
import com.dalviria.mobile.navigation.bangaloremetronavigator.route.Edge;
import com.dalviria.mobile.navigation.bangaloremetronavigator.route.Graph;
import com.dalviria.mobile.navigation.bangaloremetronavigator.route.Vertex;
import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

	private static String[] names(List<Vertex> path) {
		String[] names = new String[path.size()];
		// Vertex.toString gives the name, so a path can be compared as a plain array of names.
		for (int i = 0; i < names.length; i++)
			names[i] = path.get(i).toString();
		return names;
	}

	@Test
	public void purpleToGreenChangesAtKempegowda() throws Exception {
		// This runs first so that StationInfo holds the loaded network, as SplashStartUpTest
		// checks.
		App.startSplash();

		assertArrayEquals(new String[] {"Trinity", "Mahatma Gandhi Road", "Cubbon Park", "Vidhana Soudha",
				"Sir M. Visvesvaraya", "Kempegowda", "Chickpete", "Krishna Rajendra Market"},
				names(StationInfo.getPath("Trinity", "Krishna Rajendra Market")));
		// Against the order in which station_link lists the Green line.
		assertArrayEquals(new String[] {"Chickpete", "Kempegowda", "Sampige Road", "Srirampura"},
				names(StationInfo.getPath("Chickpete", "Srirampura")));
	}

	@Test
	public void leastWeightWinsAndAnUnreachableTargetGivesNull() {
		Vertex a = new Vertex("0", "A"), b = new Vertex("1", "B"), c = new Vertex("2", "C"), d = new Vertex("3", "D");
		// The direct edge A→C costs 5 and the way through B costs 1 + 1 = 2, so the path goes
		// through B. D has no incoming edge.
		Graph graph = new Graph(Arrays.asList(a, b, c, d), Arrays.asList(
				new Edge("0", a, c, 5, MetroColor.Green, false),
				new Edge("1", a, b, 1, MetroColor.Green, false),
				new Edge("2", b, c, 1, MetroColor.Green, false)));
		DijkstraAlgorithm dijkstra = new DijkstraAlgorithm(graph);
		dijkstra.execute(a);

		assertArrayEquals(new String[] {"A", "B", "C"}, names(dijkstra.getPath(c)));
		// D never got a distance, so getPath returns null rather than a one-vertex path.
		assertNull(dijkstra.getPath(d));
	}

	@Test
	public void parkingRateTable() {
		// Row 1, column 3 of table 2. Argument 4 has no table and gives null.
		assertEquals("175", StationInfo.getParkingRateArray((byte) 2)[1][3]);
		assertNull(StationInfo.getParkingRateArray((byte) 4));
	}
}
