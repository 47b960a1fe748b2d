/*
 * Shows the metro map in a scrolling root, plus a button that opens RoutePlanner. onCreate gives a
 * new AniBitmapView a fixed square size, tells it which root it sits in, and attaches
 * MapDragListener to it. Across touch events the listener keeps the finger's previous screen
 * position in lastRawX and lastRawY. onDestroy releases the map bitmap through resetMapBitmap
 * before the activity is torn down.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.AniBitmapView;
import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroStationSettings;

public class Home extends Activity {
	
	private ViewGroup mapRoot;
	private AniBitmapView mapView;
	/**
	 * These are screen coordinates rather than view coordinates. Scrolling the root moves the map
	 * under the finger, so a delta measured relative to the view would be skewed.
	 */
	private float lastRawX;
	private float lastRawY;
	
	/**
	 * Called when the activity is first created. 
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		
		//The map is laid out at its full pixel size inside the root, which scrolls over it
		int mapSize = (int)(MetroStationSettings.METRO_STATION_MAP_RELATIVE_UNIT * MetroStationSettings.METRO_STATION_MAP_RELATIVE_UNIT_SCALE);
		mapRoot = (ViewGroup)findViewById(R.id.home_map);
		mapView = new AniBitmapView(this);
		mapView.setRootView(mapRoot);
		mapView.setOnTouchListener(new MapDragListener());
		mapRoot.addView(mapView, new FrameLayout.LayoutParams(mapSize, mapSize));
		
		findViewById(R.id.btn_home_route_planner).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Home.this, RoutePlanner.class));
			}
		});
	}
	
	@Override
	public void onDestroy() {
		mapView.resetMapBitmap();
		super.onDestroy();
	}
	
	/**
	 * Scrolls the root with the finger, kept within the map. Other events go on to the map view,
	 * which reports the station under a tap.
	 */
	private class MapDragListener implements View.OnTouchListener {

		@Override
		public boolean onTouch(View map, MotionEvent me) {
			boolean drag = me.getAction() == MotionEvent.ACTION_MOVE;
			if(drag) {
				// When the finger moves left, rawX falls and the scroll grows: a last value of 200
				// and a new value of 150 add 50.
				int x = mapRoot.getScrollX() + Math.round(lastRawX - me.getRawX());
				int y = mapRoot.getScrollY() + Math.round(lastRawY - me.getRawY());
				// The scroll is clamped to 0..map size minus root size, for example 2000 - 320 =
				// 1680. A map smaller than the root keeps the scroll at 0.
				mapRoot.scrollTo(Math.max(0, Math.min(x, map.getWidth() - mapRoot.getWidth())),
						Math.max(0, Math.min(y, map.getHeight() - mapRoot.getHeight())));
			}
			// These are updated on every event, so a drag is always measured from the last DOWN or
			// MOVE.
			lastRawX = me.getRawX();
			lastRawY = me.getRawY();
			return drag;
		}
	}
}
