package com.dalviria.mobile.navigation.bangaloremetronavigator.utils;

import com.dalviria.mobile.navigation.bangaloremetronavigator.Settings;

public class Utils {
	/**
	 * To scale up or down the X or Y coordinate by the current screen density.
	 * @param cordinate The normal value for which the scaling required
	 */
	public static int scaleCordinate(int cordinate) {
		// The float density makes the product a float before rounding, so 3 at density 1.5 gives 5.
		return Math.round(cordinate * Settings.SCREEN_DENSITY);
	}
	
	/**
	 * Unrounded, so 3 at density 1.5 stays 4.5.
	 */
	public static float scaleCordinate(float cordinate) {
		return Settings.SCREEN_DENSITY * cordinate;
	}
	
}
