package com.dalviria.mobile.navigation.bangaloremetronavigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.dalviria.mobile.navigation.bangaloremetronavigator.route.Vertex;

import java.util.Arrays;
import java.util.List;

public class RoutePlanner extends Activity {
	
	private Spinner spnSource;
	private Spinner spnDestination;
	
	private ImageButton btnShowRoute;
	private ImageButton btnShowAniRoute;
	private AdView adView;
	
	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.route);
		
		adView = (AdView)findViewById(R.id.route_adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		
		
		//Create a sorted array for populating the drop down list
		String[] stationArray = new String[StationInfo.metroStations.size()];
		// Keys of metroStations are the station names. Sorting case-insensitively gives the
		// spinner order, and adapter.getPosition later finds entries by exact name.
		stationArray = StationInfo.metroStations.keySet().toArray(stationArray);
		Arrays.sort(stationArray, String.CASE_INSENSITIVE_ORDER);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
	            android.R.layout.simple_spinner_item, stationArray);
		
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

	    //Get the spinner resources 
        spnSource = (Spinner) findViewById(R.id.spn_route_source);
        spnDestination = (Spinner) findViewById(R.id.spn_route_destination);
                
        //Populate the spinners
        spnSource.setAdapter(adapter);
        // Both spinners share one adapter, so both list the same sorted array.
        spnDestination.setAdapter(adapter);

        
        //Listen to events on spinner selection
        AdapterView.OnItemSelectedListener myOnItemSelectedListener = new MyOnItemSelectedListener();
        // One listener serves both spinners; onItemSelected tells them apart by the spinner id.
        spnSource.setOnItemSelectedListener(myOnItemSelectedListener);
        spnDestination.setOnItemSelectedListener(myOnItemSelectedListener);

        MyOnClickListener clickListener = new MyOnClickListener(); 
        btnShowRoute = (ImageButton)findViewById(R.id.btn_route_show);
        btnShowRoute.setOnClickListener(clickListener);
        
        
        //If the source was selected earlier, set it (the spinner lists the stations sorted by name)
        if(StationInfo.currentSourceName!=null) spnSource.setSelection(adapter.getPosition(StationInfo.currentSourceName));
        
        //If the destination was selected earlier, set it        
        if(StationInfo.currentDestinationName!=null) spnDestination.setSelection(adapter.getPosition(StationInfo.currentDestinationName));
	}
	
	public void showSimpleListViewResult() {
	}
	
	
	@Override
	public void onDestroy() {
		// The ad view is released before the activity is torn down.
		adView.destroy();		
		super.onDestroy();
	}
	


	/**
	 * Stores the stations picked in the source and destination spinners.
	 */
	private class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

		/* (non-Javadoc)
		 * @see android.widget.AdapterView.OnItemSelectedListener#onItemSelected(android.widget.AdapterView, android.view.View, int, long)
		 */
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			
			switch(parent.getId()){
			
				case R.id.spn_route_source : {
					
					// The choice is kept in StationInfo statics, so onCreate can restore it the
					// next time this screen opens.
					StationInfo.currentSourceName = parent.getItemAtPosition(pos).toString();
					break;
				}
				
				case R.id.spn_route_destination : {
					
					StationInfo.currentDestinationName = parent.getItemAtPosition(pos).toString();
					break;	
				}
				
			}//EO Switch	

		}//EO Method onItemSelected

		/* (non-Javadoc)
		 * @see android.widget.AdapterView.OnItemSelectedListener#onNothingSelected(android.widget.AdapterView)
		 */
		@Override
		public void onNothingSelected(AdapterView parent) {
			// Do nothing.
		}
	}
	
	/**
	 * Computes the route between the selected stations and shows it.
	 */
	private class MyOnClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {

			switch(v.getId()){

			case R.id.btn_route_show : {

				// If either station is still null, the click does nothing and shows no message.
				if((StationInfo.currentSourceName!=null) && (StationInfo.currentDestinationName!=null)){
					
					// Names that differ only in case count as the same station.
					if(!StationInfo.currentSourceName.equalsIgnoreCase(StationInfo.currentDestinationName)){
					
						List<Vertex> path = StationInfo.getPath(StationInfo.currentSourceName,StationInfo.currentDestinationName);
	
						// A null path starts no activity and shows no message.
						if(path!=null){
							
							int routeSize = path.size();
							// RouteResult reads this static array in its onCreate, so it must be
							// filled before startActivity.
							RouteResult.route = new String[routeSize];
							for(int i = 0; i < routeSize ; i++)
								RouteResult.route[i] = path.get(i).toString();
							
							startActivity(new Intent(RoutePlanner.this, RouteResult.class));
						}
							
					}//EO If
					else{
						Toast.makeText(v.getContext(), "Source and Destination are same", Toast.LENGTH_SHORT).show();
					}
					
					
				}//EO If
				break;
			}//EO case btn_route_show
			
			}//EO switch
			
		}
	}
}
