package com.dalviria.mobile.navigation.bangaloremetronavigator.stations;

/**
 * Holds the pixel position and square touch box of one station, fixed when the station is
 * constructed.
 */
public class MetroStationDisplay
{
    public final int xMap;
    public final int yMap;
    public final int xMapMax, xMapMin, yMapMax, yMapMin;
    public final float r;

    public MetroStationDisplay(MetroStation m)
    {
	//Translate the x,y relative position to screen metrics
	this.xMap = (int)(m.xRelative * MetroStationSettings.METRO_STATION_MAP_RELATIVE_UNIT_SCALE);
	this.yMap = (int)(m.yRelative * MetroStationSettings.METRO_STATION_MAP_RELATIVE_UNIT_SCALE);
	
	//Scale the selection radius
	this.r    = MetroStationSettings.METRO_STATION_SELECTION_RADIUS_DIP;
	
	//Set the touch region for selection
	int   touchMargin = Math.round(r * MetroStationSettings.METRO_STATION_SELECTION_TOUCH_MARGIN_SCALE);
	
	// The box is square and uses the same margin on both axes. For example, xRelative 100 times
	// 2.0 gives xMap 200; with radius 40, x spans 160 to 240.
	xMapMax = xMap + touchMargin;
	xMapMin = xMap - touchMargin;
	yMapMax = yMap + touchMargin;
	yMapMin = yMap - touchMargin;
    }
}
