/*
 * Shows the food screen by keeping the splash activity's window setup and replacing its layout
 * with the food layout.
 */
package com.quanotro.tmtstonehenge;

import android.os.Bundle;

public class FoodActivity extends stonehenge {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the splash layout set by super.onCreate; portrait lock and no-title stay.
		setContentView(R.layout.food);
	}

	
}
