/*
 * Holds the scale, colour, size and paint settings for drawing and selecting stations, plus the
 * setup steps that fill them in from resources and screen density. Several fields are mutable
 * statics that start with fixed defaults until initMetroColor, initDensityDependentSettings and
 * initPaint replace them. initPaint must run after initDensityDependentSettings because it copies
 * the stroke width at call time, and stations must be built after density setup because their
 * display data reads the selection radius once.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator.stations;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;

import com.dalviria.mobile.navigation.bangaloremetronavigator.R;
import com.dalviria.mobile.navigation.bangaloremetronavigator.Settings;

public class MetroStationSettings 
{
    //Parameters for scaling the map [0 - 1000] to measured by pixel dimensions|measurement units on returned device.
    public static final int   METRO_STATION_MAP_RELATIVE_UNIT         = 1000;
    /**
     * A relative unit maps to 2 map pixels, so relative x 250 becomes map x 500 and the 0-1000
     * range spans 2000 pixels.
     */
    public static final float METRO_STATION_MAP_RELATIVE_UNIT_SCALE   = 2.0f;
    public static final float METRO_STATION_RELATIVE_UNIT_SCALE       = 1.0f;
    
    //Station Color Settings
    public static final int METRO_STATION_COLOR_SOURCE_SELECTED       = Color.GREEN;
    public static final int METRO_STATION_COLOR_DESTINATION_SELECTED  = Color.GREEN;
    public static final int METRO_STATION_COLOR_ROUTE_SELECTED        = Color.GREEN;
    public static final int METRO_STATION_COLOR_INTERCHANGE_SELECTED  = Color.GREEN;
    //Station Paint Variables
    public static final Paint paintSourceStationHighlight             = new Paint();
    public static final Paint paintDestinationStationHighlight         = new Paint();
    public static final Paint paintRouteStationHighlight               = new Paint();
    public static final Paint paintInterChangeStation                 = new Paint();
    
    //Station Selection Default Settings
    public static final int METRO_STATION_SELECTION_DEFAULT_RADIUS_DIP      		 = 20;
    /**
     * Stays 0 until initDensityDependentSettings runs; a station built earlier gets radius 0 and a
     * touch box shrunk to a single point.
     */
    public static int METRO_STATION_SELECTION_RADIUS_DIP = 0;
    
    public static final int METRO_STATION_SELECTION_DEFAULT_STROKE_WIDTH_DIP      = 2;
    public static int METRO_STATION_SELECTION_STROKE_WIDTH_DIP = 1;
    
    
    public static final float METRO_STATION_SELECTION_TOUCH_MARGIN_SCALE             = 1.0f;
    public static final boolean METRO_STATION_STATION_SELECTION_ALIASING             = true;
    //Station Name label settings
    public static final float METRO_STATION_DEFAULT_NAME_FONT_SIZE_SP                = 7.0f;
    public static  float METRO_STATION_NAME_FONT_SIZE_SP                = 7.0f;
    
    public static void initMetroColor(Resources res)
    {
	// Stations whose colour arrays were filled before this call keep the old index values, because
	// getMetroColors copies the ints into new arrays.
	MetroColor.METRO_COLOR_RED    = res.getColor(R.color.metro_red);
	MetroColor.METRO_COLOR_YELLOW = res.getColor(R.color.metro_yellow);
	MetroColor.METRO_COLOR_BLUE   = res.getColor(R.color.metro_blue);
	MetroColor.METRO_COLOR_ORANGE = res.getColor(R.color.metro_orange);
	MetroColor.METRO_COLOR_GREEN  = res.getColor(R.color.metro_green);
	MetroColor.METRO_COLOR_VIOLET = res.getColor(R.color.metro_violet);
    }
    
    public static int [] getMetroColors(String colorString)
    {
        // Splits on a literal pipe, so "Red|Blue" yields two colours; each token must match an
        // enum constant exactly or the lookup throws.
        String[] tokens   = colorString.split("\\|");
        int [] colors     = new int[tokens.length];
        
        for(int i=0;i<tokens.length;i++)
            colors[i] = MetroColor.getAndroidColor(tokens[i]);
        
        return colors;
    }
    
    public static void initDensityDependentSettings()
    {
        // Casts truncate: density 1.5 gives radius 30 and stroke 3, and density 0.75 gives stroke
        // 1.
        METRO_STATION_SELECTION_RADIUS_DIP            = (int)(METRO_STATION_SELECTION_DEFAULT_RADIUS_DIP * Settings.SCREEN_DENSITY);
        METRO_STATION_SELECTION_STROKE_WIDTH_DIP      = (int)(METRO_STATION_SELECTION_DEFAULT_STROKE_WIDTH_DIP * Settings.SCREEN_DENSITY);
        // The field is a float but the value is cast to int first, so 7 × 1.5 = 10.5 becomes 10.
        METRO_STATION_NAME_FONT_SIZE_SP              = (int)(METRO_STATION_DEFAULT_NAME_FONT_SIZE_SP * Settings.SCREEN_DENSITY);
    }
    
    public static void initPaint()
    {
    	initSelectionStationPaint(paintSourceStationHighlight, METRO_STATION_COLOR_SOURCE_SELECTED);
    	initSelectionStationPaint(paintDestinationStationHighlight, METRO_STATION_COLOR_DESTINATION_SELECTED);
    	initSelectionStationPaint(paintRouteStationHighlight, METRO_STATION_COLOR_ROUTE_SELECTED);
    	initSelectionStationPaint(paintInterChangeStation, METRO_STATION_COLOR_INTERCHANGE_SELECTED);
    }
    
    public static void initSelectionStationPaint(Paint p, int c)
    {
    	p.setColor(c);
    	p.setAntiAlias(METRO_STATION_STATION_SELECTION_ALIASING);
    	p.setStyle(Paint.Style.STROKE);
    	// The width is read when this runs, so paints set up before density setup keep stroke
    	// width 1.
    	p.setStrokeWidth(METRO_STATION_SELECTION_STROKE_WIDTH_DIP);
    }
}
