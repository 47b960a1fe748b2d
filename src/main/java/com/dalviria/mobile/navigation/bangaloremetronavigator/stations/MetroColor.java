/*
 * Names the six metro lines and maps each to an int colour held in mutable static fields. Those
 * fields start as the indexes 0 to 5 and hold real colours only after
 * MetroStationSettings.initMetroColor overwrites them, so lookups made earlier return the index.
 * One lookup takes the constant, the other its exact name.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator.stations;

public enum MetroColor
{
    Red,
    Yellow,
    Blue,
    Orange,
    Green,
    Violet;
    
    public static int METRO_COLOR_RED    = 0;
    public static int METRO_COLOR_YELLOW = 1;
    public static int METRO_COLOR_BLUE   = 2;
    public static int METRO_COLOR_ORANGE = 3;
    public static int METRO_COLOR_GREEN  = 4;
    public static int METRO_COLOR_VIOLET = 5;
    
    public static int getAndroidColor(MetroColor m)
    {
        int retVal = 0;
        // A null argument throws NullPointerException at the switch, before the default branch is
        // reached.
        switch(m)
        {
            case Red:
            retVal = METRO_COLOR_RED;
            break;
        
            case Yellow:
            retVal = METRO_COLOR_YELLOW;
            break;
            
            case Blue:
            retVal = METRO_COLOR_BLUE;
            break;
            
            case Orange:
            retVal = METRO_COLOR_ORANGE;
            break;
            
            case Green:
            retVal = METRO_COLOR_GREEN;
            break;
            
            case Violet:
            retVal = METRO_COLOR_VIOLET;
            break;
            
            default:
            throw new RuntimeException("Invalid Metro Color : " + m);
        }
        
        return retVal;
    }
    
    public static int getAndroidColor(String m)
    {
        // valueOf throws IllegalArgumentException for a name that is unknown or differently cased,
        // so the default branch is never reached for bad strings.
        switch(valueOf(m))
        {
            case Red:
            return METRO_COLOR_RED;
            
            case Yellow:
            return METRO_COLOR_YELLOW;
            
            case Blue:
            return METRO_COLOR_BLUE;
            
            case Orange:
            return METRO_COLOR_ORANGE;
            
            case Green:
            return METRO_COLOR_GREEN;
            
            case Violet:
            return METRO_COLOR_VIOLET;
            
            default:
            throw new RuntimeException("Invalid Metro Color : " + m);
        }
    }
}
