/*
 * Shows the set_quession layout when created, adding nothing to BaseActivity otherwise.
 */
package com.talviza.guessjoke;

import android.os.Bundle;

public class SetQuessionActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Lets BaseActivity finish its own setup before this screen's layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_quession);
		
	}
	
}
