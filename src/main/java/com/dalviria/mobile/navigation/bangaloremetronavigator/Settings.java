/*
 * Holds the screen metrics in static fields that any class can read. loadDisplayInfo copies them
 * from the default display's DisplayMetrics and then initialises the density-dependent station
 * settings, so those settings are set up only after every field here has a value.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator;

import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dalviria.mobile.navigation.bangaloremetronavigator.stations.MetroStationSettings;

public class Settings {

	public static int SCREEN_HEIGHT_PIXELS;
	public static int SCREEN_WIDTH_PIXELS;
	public static float SCREEN_X_DPI;
	public static float SCREEN_Y_DPI;
	public static float SCREEN_DENSITY;
	public static int SCREEN_DENSITY_DPI;
	public static float SCREEN_SCALED_DENSITY;
	
	public static final String ADMOB_AD_UNIT_ID = "YOUR_ADMOB_AD_UNIT_ID"; 

	
	/**
	 * Reads the display metrics and initialises the density dependent settings.
	 * @param wm
	 */
	public static void loadDisplayInfo(WindowManager wm){
		
		DisplayMetrics dm = new DisplayMetrics();
	    wm.getDefaultDisplay().getMetrics(dm);
		SCREEN_DENSITY = dm.density;
		SCREEN_DENSITY_DPI = dm.densityDpi;
		SCREEN_HEIGHT_PIXELS = dm.heightPixels;
		SCREEN_SCALED_DENSITY = dm.scaledDensity;
		SCREEN_WIDTH_PIXELS = dm.widthPixels;
		SCREEN_X_DPI = dm.xdpi;
		SCREEN_Y_DPI = dm.ydpi;
		
		// Runs last, after all seven metric fields above have been assigned from dm.
		MetroStationSettings.initDensityDependentSettings();
	}
}
