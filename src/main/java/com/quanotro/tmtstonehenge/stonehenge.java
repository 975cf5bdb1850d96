/*
 * Base screen that drops the title bar, locks portrait and shows a splash. Its View-taking
 * handlers swap to the main layout, open a map, or start other screens by action string.
 */
package com.quanotro.tmtstonehenge;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

public class stonehenge extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
       
        // remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // lock to portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        // Subclasses call this first, so their own layout replaces the splash while the window
        // stays untitled and portrait.
        setContentView(R.layout.splash);
	}

	
	
	public void showmap(View v) 
	{
		String lat = getString(R.string.lat);
		String lon = getString(R.string.lon);
		// For example, lat 1.5 and lon -2.0 give geo:1.5,-2.0?z=16, which is zoom level 16.
		String uri = "geo:" + lat + "," + lon + "?z=16";
	    startActivity(new Intent(android.content.Intent.ACTION_VIEW, 
	    Uri.parse(uri)));
	}
	
	public void showmain(View theButton)
	{
        setContentView(R.layout.main);
	}
	
	
	public void showoverview(View theButton)
	{
		// Each action string needs a matching intent filter in the app manifest for the screen to
		// open.
		startActivity(new Intent("android.intent.action.overview1"));
	}
	public void showhistory(View theButton)
	{
		startActivity(new Intent("android.intent.action.history1"));
	}
	public void showaccomodation(View theButton)
	{
		startActivity(new Intent("android.intent.action.accomodation1"));
	}
	
	public void showfood(View theButton)
	{
		startActivity(new Intent("android.intent.action.food1"));
	}
	
	public void showdirections(View theButton)
	{
		startActivity(new Intent("android.intent.action.directions1"));
	}
	
	
	public void showother(View theButton)
	{
		startActivity(new Intent("android.intent.action.other1"));
	}
	
	public void showabout(View theButton)
	{
		startActivity(new Intent("android.intent.action.about1"));
	}

}
