/*
 * Draws a large metro map bitmap at the origin of its own canvas, outlines the stations that fall
 * inside the visible window, and shows a toast naming the station a tap lands on. The visible
 * window is the root view's scroll offset plus a screen-sized extent whose width and height swap
 * with orientation. setRootView must be called before the first draw or touch, because both read
 * rootView without a null check. Station positions and touch boxes come from each station's
 * display data in the shared StationInfo map.
 */
package com.dalviria.mobile.navigation.bangaloremetronavigator.stations;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.dalviria.mobile.navigation.bangaloremetronavigator.R;
import com.dalviria.mobile.navigation.bangaloremetronavigator.Settings;
import com.dalviria.mobile.navigation.bangaloremetronavigator.StationInfo;

public class AniBitmapView extends View
{
	private Bitmap map;
	private static final Paint p = new Paint();
	// visible area size, depends on orientation
	private int xView = Settings.SCREEN_WIDTH_PIXELS;
	private int yView = Settings.SCREEN_HEIGHT_PIXELS;
	private View  rootView;

	public AniBitmapView(Context context)
	{
		super(context);

		// Any other orientation value leaves the field defaults, which already match portrait.
		int orientation = getResources().getConfiguration().orientation;
		if(orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			xView = Settings.SCREEN_WIDTH_PIXELS;
			yView = Settings.SCREEN_HEIGHT_PIXELS;
		}
		else if(orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			yView = Settings.SCREEN_WIDTH_PIXELS;
			xView = Settings.SCREEN_HEIGHT_PIXELS;
		}
		
		loadMapBitmap();
	}
	
	public void resetMapBitmap()
	{
		// Must follow a successful load: with map already null the recycle call throws; afterwards
		// onDraw draws nothing until loadMapBitmap runs.
		map.recycle();
		map = null;
	}

	public void loadMapBitmap()
	{
		map = BitmapFactory.decodeResource(getResources(), R.drawable.metro_map);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		
		if(map != null)
		{
			long last = System.currentTimeMillis();
			
			int xScroll = rootView.getScrollX();
			int yScroll = rootView.getScrollY();

			canvas.drawBitmap(map, 0, 0, null);

			//Draw the stations within the visible area
			Paint pCircle = new Paint();
			pCircle.setColor(Color.BLACK);
			pCircle.setStyle(Paint.Style.STROKE);
			// Bounds are inclusive; for example scroll (300, 0) on a 480-wide portrait screen
			// keeps stations whose xMap lies in 300..780.
			int xMin = xScroll, xMax = xScroll + xView, yMin = yScroll, yMax = yScroll + yView;

			for(MetroStation m : StationInfo.metroStations.values())
			{
				if(m.msd.xMap >= xMin && m.msd.xMap <= xMax && m.msd.yMap >= yMin && m.msd.yMap <= yMax)
					canvas.drawCircle(m.msd.xMap, m.msd.yMap, m.msd.r, pCircle);
			}

			long time1 = System.currentTimeMillis() - last;
			// When drawing takes under a millisecond time1 is 0, and float division then gives
			// Infinity rather than throwing.
			float fps = 1000f / time1;
			// Offsetting by the scroll keeps the label in the top-left of the visible window
			// instead of the map origin.
			canvas.drawText("fps=" + fps, xScroll + 10, yScroll + 10, p);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent me)
	{
		boolean retVal = true;
		int xScroll = rootView.getScrollX();
		int yScroll = rootView.getScrollY();
		
		// Taking away the root's place on screen and adding its scroll moves the touch point into
		// map pixel space, the same space as the station touch boxes.
		int[] rootOnScreen = new int[2];
		rootView.getLocationOnScreen(rootOnScreen);
		// For example, scroll 200, raw x 350 and a root left edge at 50 give map x 500.
		int xTouch = xScroll + Math.round(me.getRawX()) - rootOnScreen[0];
		int yTouch = yScroll + Math.round(me.getRawY()) - rootOnScreen[1];

		switch (me.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
			    for(MetroStation m : StationInfo.metroStations.values())
			    {
			    	// Each box is an inclusive square around the station; the break leaves the
			    	// loop at the first hit, so where boxes overlap the map's iteration order
			    	// decides which station is named.
			    	if(xTouch <= m.msd.xMapMax && xTouch >= m.msd.xMapMin && yTouch <= m.msd.yMapMax && yTouch >= m.msd.yMapMin)
			    	{
						Toast.makeText(getContext(), "Station Selected = " + m.name, Toast.LENGTH_SHORT).show();
						break;
					}
				}
			}
			// Only ACTION_DOWN is consumed here with true; every other action falls to the View
			// default handling.
			break;

			default:
			retVal = super.onTouchEvent(me);
			break;
		}

		return retVal;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
	}
	
	public void setRootView(View v)
	{
		rootView = v;
	}
	
	@Override
	protected void onConfigurationChanged(Configuration newConfig) 
	{
	    super.onConfigurationChanged(newConfig);
	    
	    if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			xView = Settings.SCREEN_WIDTH_PIXELS;
			yView = Settings.SCREEN_HEIGHT_PIXELS;
		}
		else if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			yView = Settings.SCREEN_WIDTH_PIXELS;
			xView = Settings.SCREEN_HEIGHT_PIXELS;
		}
	}
	
	/**
	 * Unlike onDraw, this outlines every station with no visible-window check.
	 */
	public void drawStations(Canvas canvas)
	{
	    Paint pCircle = new Paint();
	    pCircle.setColor(Color.BLACK);
	    pCircle.setStyle(Paint.Style.STROKE);
	    
	    for(MetroStation m : StationInfo.metroStations.values())
	    {
	    	canvas.drawCircle(m.msd.xMap, m.msd.yMap, m.msd.r, pCircle);
	    }
	 }
}
