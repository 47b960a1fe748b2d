/*
 * Loads the metro network from string-array resources into static state and answers route queries
 * on it. loadStationInfo must run before anything else here is used. loadStationList fills
 * metroStations and nodes and creates the empty edges list, loadStationFare builds the fare
 * matrix, and loadStationLink adds the edges, so stations must be loaded before links. getPath
 * then runs DijkstraAlgorithm over nodes and edges, and currentSourceName and
 * currentDestinationName hold the two stations picked in the route screen.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator;

import android.content.res.Resources;

import com.dalviria.mobile.navigation.bangaloremetronavigator.route.DijkstraAlgorithm;
import com.dalviria.mobile.navigation.bangaloremetronavigator.route.Edge;
import com.dalviria.mobile.navigation.bangaloremetronavigator.route.Graph;
import com.dalviria.mobile.navigation.bangaloremetronavigator.route.Vertex;
import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroColor;
import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroStation;
import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroStationSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class StationInfo {

	/**
	 * Keyed by the station name from the resource; a duplicate name replaces the earlier map entry
	 * while nodes still gets a vertex for each row.
	 */
	public static HashMap<String, MetroStation> metroStations;
	public static int totalMetroStations;
	public static int[][] fareArray;
	public static List<Vertex> nodes;
	public static List<Edge> edges;
	public static int totalMetroStationsLinks;
	public static String currentSourceName;
	public static String currentDestinationName;
	public static boolean infoLoaded = false;
	
	/**
	 * Loads colors, paints, stations, fares and links from the resources.
	 * @param res
	 */
	public static void loadStationInfo(Resources res){
		
		
		MetroStationSettings.initMetroColor(res);
		MetroStationSettings.initPaint();
		
		// Must precede loadStationLink, which creates no list of its own and finds vertices
		// through the station ids set here.
		loadStationList(res);
		loadStationFare(res);
		loadStationLink(res);
		
		infoLoaded = true;

	}


	/**
	 * Parses the station list and creates the graph nodes.
	 * @param res
	 */
	private static void loadStationList(Resources res) {

		// Each row is comma-separated: name, color, interchange flag, latitude, longitude, parking
		// rate, x, y, text location; a row with fewer than nine fields throws
		// ArrayIndexOutOfBoundsException, and a malformed number throws NumberFormatException.
		String[] xmlStationInfoArr = res.getStringArray(R.array.station_id_info);
		int cntStationList = xmlStationInfoArr.length;
		metroStations = new HashMap<String, MetroStation>(cntStationList);
		nodes = new ArrayList<Vertex>(cntStationList);
		// Sized for two edges per link, since each link is stored once in each direction.
		edges = new ArrayList<Edge>(cntStationList*2);

		int i = 0;
		String stationName = null;
		int[] metroColors = null;
		boolean isInterChange = false;
		String colorName = null;
		double latitude;
		double longitude;
		byte parkingRate;
		MetroStation metroStation = null;
		
		int xCord;
		int yCord;
		int textLocation;

		for(i = 0; i < xmlStationInfoArr.length; i++) {			
			stationName = xmlStationInfoArr[i].split(",")[0];
			metroColors = MetroStationSettings.getMetroColors(xmlStationInfoArr[i].split(",")[1]);
			if("Y".equalsIgnoreCase(xmlStationInfoArr[i].split(",")[2])){
				isInterChange = true;
			}
			else{
				isInterChange = false;
				// colorName is set only for non-interchange rows, so an interchange row reuses the
				// previous non-interchange row's color name, or null if there has been none yet.
				colorName = xmlStationInfoArr[i].split(",")[1];
			}
			latitude = Double.parseDouble(xmlStationInfoArr[i].split(",")[3]);
			longitude = Double.parseDouble(xmlStationInfoArr[i].split(",")[4]);
			parkingRate = Byte.parseByte(xmlStationInfoArr[i].split(",")[5]);
			
			xCord = Integer.parseInt(xmlStationInfoArr[i].split(",")[6]);
			yCord = Integer.parseInt(xmlStationInfoArr[i].split(",")[7]);
			textLocation = Integer.parseInt(xmlStationInfoArr[i].split(",")[8]);

			// The row index i serves as the station id and equals the vertex's position in nodes,
			// which loadStationLink and getPath rely on.
			metroStation =  new MetroStation(stationName, i, isInterChange, metroColors, colorName, latitude, longitude, parkingRate, xCord, yCord, textLocation);
			metroStations.put(stationName, metroStation);
			
			//Creating nodes for DijkstraAlgorithm
			nodes.add(new Vertex(Integer.toString(i), stationName));
		}

		totalMetroStations = i;
	}

	
	/**
	 * Parses the fare table.
	 * @param res
	 */
	private static void loadStationFare(Resources res) {

		String[] xmlStationFareInfoArr = res.getStringArray(R.array.station_fare);
		int cntStationFareList = xmlStationFareInfoArr.length;
		// The matrix is square and sized by the row count. A shorter row leaves zeros: with three
		// rows, "10,15" fills columns 0 and 1 and leaves column 2 at 0. A longer row throws
		// ArrayIndexOutOfBoundsException.
		fareArray = new int[cntStationFareList][cntStationFareList];
		for(int i = 0; i < cntStationFareList; i++) {			
			String[] tmpStrArray = xmlStationFareInfoArr[i].split(",");
			for(int j = 0; j < tmpStrArray.length; j++) {
				fareArray[i][j] = Integer.parseInt(tmpStrArray[j]);
			}
		}
	}

	
	/**
	 * Parses the metro lines and creates an edge in each direction between neighbouring stations.
	 * @param res
	 */
	private static void loadStationLink(Resources res){

		int cntMetroRoutes;
		int cntRouteStations;

		MetroColor routeColor;

		String[] xmlStationLinkInfoArr;

		//Get the pre defined route info
		xmlStationLinkInfoArr = res.getStringArray(R.array.station_link);
		// Counts undirected links; edges holds two entries for each.
		totalMetroStationsLinks = 0;

		cntMetroRoutes = xmlStationLinkInfoArr.length;

		for(int i = 0; i < cntMetroRoutes; i++){

			String[] routeStations = xmlStationLinkInfoArr[i].split(",");
			// Example: "GREEN,A,B,C" splits into four elements, so cntRouteStations is 3 and j
			// runs 1 and 2, linking A-B and B-C.
			cntRouteStations = routeStations.length - 1; //station j is linked to station j+1; the 1st element in array is the color 

			// The first field must name a MetroColor constant exactly, or valueOf throws
			// IllegalArgumentException.
			routeColor = MetroColor.valueOf(routeStations[0]);

			for(int j = 1; j < cntRouteStations; j++){

				// Both directions share the id i_j and carry weight 1, so the shortest path has
				// the fewest hops; the last flag is false for the listed direction and true for
				// the reverse. A station name missing from metroStations causes a
				// NullPointerException.
				edges.add(new Edge(i+"_"+j, 
						nodes.get(metroStations.get(routeStations[j]).id), nodes.get(metroStations.get(routeStations[j+1]).id), 1, routeColor, false));

				edges.add(new Edge(i+"_"+j,
						nodes.get(metroStations.get(routeStations[j+1]).id), nodes.get(metroStations.get(routeStations[j]).id), 1, routeColor, true));

				totalMetroStationsLinks++;
			}


		}
	}

	
	/**
	 * Finds the shortest path between two stations.
	 * @param src
	 * @param dest
	 * @return
	 */
	public static List<Vertex> getPath(String src, String dest){

		// A new Graph and DijkstraAlgorithm are built on each call over the shared nodes and edges
		// lists.
		Graph graph = new Graph(nodes, edges);

		DijkstraAlgorithm dijkstra = new DijkstraAlgorithm(graph);

		// An unknown station name makes get return null, so reading id throws
		// NullPointerException.
		dijkstra.execute(nodes.get(metroStations.get(src).id));

		LinkedList<Vertex> path = dijkstra.getPath(nodes.get(metroStations.get(dest).id));
		return path;
	}

	
	/**
	 * Returns the parking rate table for the given rate category, or null if unknown.
	 * @param parkingRate
	 * @return
	 */
	public static String[][] getParkingRateArray(byte parkingRate){ 

		// Any rate other than 1, 2 or 3 falls through the switch and returns null.
		String[][] parkingRateArray = null; 

		switch (parkingRate) {

		case 1 : {
			// Row 0 is the header, then Car, Bike and Cycle; the columns are vehicle, under 10
			// hours, over 10 hours and monthly, all held as display strings.
			parkingRateArray = new String[][] {{"Vehicle","<10 hrs",">10 hrs","Monthly"},
					/*Car*/		{"Car", "10", "20", "500"},
					/*Bike*/	{"Bike", "5", "10", "250"},
					/*Cycle*/	{"Cycle", "2", "3", "20"}};

			break; 
		}

		case 2 : {
			parkingRateArray = new String[][] {{"Vehicle","<10 hrs",">10 hrs","Monthly"},
					/*Car*/		{"Car", "20", "40", "175"},
					/*Bike*/	{"Bike", "10", "20", "75"},
					/*Cycle*/	{"Cycle", "2", "3", "20"}};

			break; 
		}

		case 3 : {
			parkingRateArray = new String[][] {{"Vehicle","<10 hrs",">10 hrs","Monthly"},
					/*Car*/		{"Car", "20", "40", "500"},
					/*Bike*/	{"Bike", "10", "20", "250"},
					/*Cycle*/	{"Cycle", "2", "3", "20"}};

			break; 
		}

		}//EO Switch

		return parkingRateArray;
	}
}
