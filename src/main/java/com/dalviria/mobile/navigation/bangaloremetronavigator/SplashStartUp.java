package com.dalviria.mobile.navigation.bangaloremetronavigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

public class SplashStartUp extends Activity {
  
  protected boolean _resourceLoaded = false;
  protected boolean _active = true;
  /**
   * With _freqMs at 100, the loop sleeps at most 4000 / 100 = 40 times.
   */
  protected int _splashTime = 4000; // time to display the splash screen in ms
  protected int _freqMs = 100;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    	  	  	  
	super.onCreate(savedInstanceState);
	setContentView(R.layout.startup);
	
	//Load Screen Metrics
	Settings.loadDisplayInfo(this.getWindowManager());
	
	//Load Metro Station Information from resources
	StationInfo.loadStationInfo(getResources());
	
	_resourceLoaded = true;
    
    // Thread for displaying the SplashScreen
    Thread splashThread = new Thread() {
      @Override
      public void run() {
        try {
          int waited = 0;
        	  while(_active && (waited < _splashTime)) {
        		sleep(_freqMs);
        		// waited only grows while active. A touch clears _active, and the loop then exits
        		// after the current sleep.
        		if(_active) {
        			waited += _freqMs;
          }
         }
        } catch(InterruptedException e) {
            // do nothing
        } finally {
          // The finally block also runs on interrupt. A splash left with back, or replaced on
          // rotation, starts nothing, so Home is started once.
          if(!isFinishing() && !isDestroyed()) {
            finish();
            startActivity(new Intent(SplashStartUp.this, Home.class));
          }
        }
      }
    };
    splashThread.start();
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent evt) {
    // Touches count only after resources have loaded.
    if(evt.getAction() == MotionEvent.ACTION_DOWN && _resourceLoaded) {
      _active = false;
    }
    return true;
  }
}
