/*
 * Bundles the fixed facts about one station with its map position in relative units, and builds
 * its pixel display data once in the constructor. Scale and radius settings must already be set up
 * by then, since the display values are final from that point.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator.stations;

/**
 * This class holds the data structure for a metro station
 */
public class MetroStation
{
    public final String name;
    public final int id;
    public final boolean interchange;
    public final int [] metroColors;
    public final String colorName;
    public final double latitude;
    public final double longitude;
    public final byte parkingRate;
    
    public final int xRelative;
    public final int yRelative;
    public final int textLoc;
    public final MetroStationDisplay msd;
    
    public MetroStation(String name, int id, boolean interchange, int [] metroColors, String colorName, double latitude, double longitude, byte parkingRate, int xRelative, int yRelative, int textLoc)
    {
	this.name         	= name;
	this.id           	= id;
	this.interchange  	= interchange;
	this.metroColors  	= metroColors;
	this.colorName    	= colorName;
	this.latitude     	= latitude;
	this.longitude	  	= longitude;
	this.parkingRate  	= parkingRate;
	
	this.xRelative      = xRelative;
	this.yRelative      = yRelative;
	this.textLoc        = textLoc;
	
	// Passing this before the constructor ends works only because xRelative and yRelative, the
	// fields the display reads, are assigned above.
	this.msd            = new MetroStationDisplay(this);
    }
}
