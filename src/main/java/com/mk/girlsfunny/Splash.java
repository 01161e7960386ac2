package com.mk.girlsfunny;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class Splash extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//initialize ImageView and set initial imageview
		ImageView splash=new ImageView(this);
		splash.setImageResource(R.drawable.card_22);
		splash.setScaleType(ImageView.ScaleType.FIT_XY);
		setContentView(splash);

		// Waits 3000 ms off the main thread so the image stays visible; finally closes the splash
		// whether or not Page1 started.
		new Thread() {

			@Override
			public void run() {
				try {

					sleep(3000);
					// the user left this splash, or it was recreated and the new one has its own thread
					if (isFinishing() || isDestroyed())
						return;
					startActivity(new Intent(getApplicationContext(),
							Page1.class));
				} catch (Exception e) {

				} finally {

					// closing of activity
					finish();
				}
			}
		}.start();
	

}
}
