/*
 * Shows a computed route as a list: it reads station names from the static route array, which must
 * be filled before this activity starts, looks each one up in StationInfo.metroStations and hands
 * the stations, in path order, to a MetroRouteListAdapter.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator;

import android.app.ListActivity;
import android.os.Bundle;

import com.dalviria.mobile.navigation.bangaloremetronavigator.route.MetroRouteListAdapter;
import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroStation;

import java.util.ArrayList;
import java.util.List;

public class RouteResult extends ListActivity {
	
	public static String[] route;
	private List<MetroStation> listMetroStationRoute;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int listDataSize = route.length;
		
		listMetroStationRoute = new ArrayList<MetroStation>(listDataSize);
		for(int i = 0; i < listDataSize; i++){
			// A name with no entry in metroStations adds null to the list.
			listMetroStationRoute.add(StationInfo.metroStations.get(route[i]));
		}
		
		MetroRouteListAdapter adapter = new MetroRouteListAdapter(this, listMetroStationRoute);
		setListAdapter(adapter);
	}
}
