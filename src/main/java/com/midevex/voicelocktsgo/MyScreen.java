/*
 * Locks the screen as a keyguard-type window until the user speaks the saved voice password. The
 * first speech result in onActivityResult is compared exactly with the "voicepassword" preference,
 * and a match calls finish(). A mismatch only shows a toast. The "themnumber" preference (0–3)
 * picks the background, centre image, text colours and frame animation. The back key does nothing
 * here. A clock runnable is posted at once, and the frame animation runs only while the window has
 * focus.
 */
package com.midevex.voicelocktsgo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MyScreen extends Activity {
	/**
	 * Set to each instance in onCreate, so it refers to the most recently created lock screen.
	 */
	static Activity activity;
	TextView headerText,subText;
	ImageView centerImage,closeImage,gyroImage;
	Animation pulseAnimation;
	RelativeLayout backgroundLayout;
	int themeNumber;
	AnimationDrawable gyroAnimation;
	Handler handler = new Handler();


	/**
	 * Bound to this instance and posted with zero delay in onCreate.
	 */
	final Runnable clockUpdater = new ClockUpdater(this);



	// Key events are never passed on; only HOME is reported as handled.
	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (e.getKeyCode() != KeyEvent.KEYCODE_POWER &&

				e.getKeyCode() != KeyEvent.KEYCODE_VOLUME_DOWN &&
				e.getKeyCode() != KeyEvent.KEYCODE_POWER &&
				e.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			System.out.println("taylorkkkkkkkkkkkkkk");
			return true;
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK && null != data) {

				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				// This is an exact, case-sensitive String.equals match. If no voice password was
				// ever saved, the stored value is the empty default, so any non-empty recognition
				// fails.
				String voicePassword=result.get(0);
				String password=getSharedPreferences(
						"com.midevex.voicelocktsgo", Context.MODE_PRIVATE).getString("voicepassword", "");

				if(password.equals(voicePassword)){
					finish();
				}else{
					Toast.makeText(getApplicationContext(), "sorry,try again", Toast.LENGTH_LONG).show();
				}
			}
			break;



		}
	}
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The keyguard window type is applied once the window is attached, since that is the point
		// at which getWindow() has a window to change.
		this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
	}

	@Override
	public void onBackPressed(){

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {

			setContentView(R.layout.myscreen);
			activity=this;
			backgroundLayout=(RelativeLayout)findViewById(R.id.baclay);
			headerText=(TextView)findViewById(R.id.textView2);
			subText=(TextView)findViewById(R.id.textView1);
			centerImage=(ImageView)findViewById(R.id.imageView1);
			handler.postDelayed(clockUpdater, 0);

			gyroImage=(ImageView)findViewById(R.id.imageView3);

			pulseAnimation =  new ScaleAnimation(1.0f,0.9f,1.0f,0.9f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
			pulseAnimation.setDuration(300);
			pulseAnimation.setInterpolator(new LinearInterpolator());
			pulseAnimation.setRepeatCount(Animation.INFINITE);
			pulseAnimation.setRepeatMode(Animation.REVERSE);


			// Values outside 0–3 match no branch. The layout's own background and colours then
			// stay, and no frame animation is assigned.
			themeNumber = getSharedPreferences(
					"com.midevex.voicelocktsgo", Context.MODE_PRIVATE).getInt("themnumber", 0);
			try{
				if(themeNumber==0){
					backgroundLayout.setBackgroundResource(R.drawable.first);
					centerImage.setImageResource(R.drawable.blu);
					gyroImage.setBackgroundResource(R.drawable.bluegyro_animation);
					// The cast works because the background set just above is expected to be a
					// frame animation; any failure is swallowed by the surrounding catch.
					gyroAnimation=(AnimationDrawable)gyroImage.getBackground();
					headerText.setTextColor(Color.WHITE);
					subText.setTextColor(Color.YELLOW);
				}else if(themeNumber==1){
					backgroundLayout.setBackgroundResource(R.drawable.second);
					centerImage.setImageResource(R.drawable.pink);
					gyroImage.setBackgroundResource(R.drawable.pinkgyro_animation);
					gyroAnimation=(AnimationDrawable)gyroImage.getBackground();
					headerText.setTextColor(Color.BLACK);
					subText.setTextColor(Color.BLUE);
				}else if(themeNumber==2){
					backgroundLayout.setBackgroundResource(R.drawable.third);
					centerImage.setImageResource(R.drawable.green);
					gyroImage.setBackgroundResource(R.drawable.greengluegyro_animation);
					gyroAnimation=(AnimationDrawable)gyroImage.getBackground();
					headerText.setTextColor(Color.RED);
					subText.setTextColor(Color.BLUE);
				}else if(themeNumber==3){
					backgroundLayout.setBackgroundResource(R.drawable.fourth);
					centerImage.setImageResource(R.drawable.purple);
					gyroImage.setBackgroundResource(R.drawable.pupgyro_animation);
					gyroAnimation=(AnimationDrawable)gyroImage.getBackground();
					headerText.setTextColor(Color.BLUE);
					subText.setTextColor(Color.WHITE);
				}
			}catch(Exception e){

			}
			centerImage.startAnimation(pulseAnimation);

			closeImage=(ImageView)findViewById(R.id.imageView2);
			closeImage.setOnClickListener(new OpenResultPadListener(this));
			centerImage.setOnClickListener(new CenterImageClickListener(this));

		} catch(Exception e){

		}
	}


	@Override
	public void onWindowFocusChanged(boolean focused){
		super.onWindowFocusChanged(focused);
		// Starting on focus gain and stopping on loss keeps the frame animation running only while
		// the window is in front.
		if(focused) gyroAnimation.start();
		else gyroAnimation.stop();
	}

}
