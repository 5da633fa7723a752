/*
 * Manages the voice lock's settings: an on/off toggle that keeps MyService running or stopped, the
 * spoken password, the backup password and a theme picker, plus a custom exit dialog. onCreate
 * checks connectivity once, and the result steers the rest. When online, it loads an interstitial
 * ad and shows a progress dialog driven by a one-second timer task. When offline, it sets the
 * layout and calls initviews straight away. initviews reads the preferences, syncs the service,
 * wires the listeners and fills the static fields that other classes can read. The static appList
 * feeds the exit dialog that onBackPressed builds.
 */
package com.midevex.voicelocktsgo;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Settings screen for the voice lock. It keeps the active flag and both passwords in the
 * "com.midevex.voicelocktsgo" preferences, and starts or stops MyService to match the flag.
 */
public class MainActivity extends Activity {

	ImageView offOnImage,leftArrow,rightArrow;

	RelativeLayout voicePasswordLayout,backupPasswordLayout,resetLayout,themeLayout,themesLayout;

	RelativeLayout closeLayout;

	SharedPreferences prefs;

	static TextView voiceTextView,backupTextView;

	/**
	 * Loaded from the "active" preference in initviews. Being static, it is shared across
	 * instances and readable without an activity reference.
	 */
	public static boolean isActive;

	String password,voicePassword;

	/**
	 * Four theme drawables indexed by selectedTheme. That index starts at 0 and is passed to the
	 * gallery's setSelection in initviews.
	 */
	int themeImages[]={R.drawable.firsttheme,R.drawable.secondtheme,R.drawable.thirdtheme,R.drawable.fourtheme};
	Gallery themeGallery;
	int selectedTheme=0;

	public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
	private ConnectionDetector connectionDetector;
	Boolean isConnected = false;
	/**
	 * A raw list whose entries onBackPressed casts to AppItem. It is used only when it holds at
	 * least four entries.
	 */
	public static List appList=null;
	ProgressDialog progressDialog;
	Timer timer;
	TimerTask timerTask;
	final Handler handler = new Handler();
	int counter=0;
	Dialog exitDialog;
	/**
	 * Pixel sizes filled in by initviews. They stay 0 until it runs, and onBackPressed scales
	 * every exit dialog size from them.
	 */
	private  int screenWidth,screenHeight;
	Animation pulseAnimation;

	com.google.android.gms.ads.InterstitialAd interstitialAd;
	private String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

	/**
	 * interstitialAd is created only in onCreate's online branch, so this must not run before
	 * that.
	 */
	final void loadAdRequest(){
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {

			connectionDetector = new ConnectionDetector(getApplicationContext());
			// Checked once here. initviews and onBackPressed reuse the result instead of checking
			// again.
			isConnected = connectionDetector.isConnectingToInternet();

			// Online: load the interstitial and start the wait timer; offline: show the main layout directly.
			if(isConnected){

				interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
				interstitialAd.setAdUnitId(interstitialAdUnitId);
				loadAdRequest();
				startTimer();

				interstitialAd.setAdListener(new AdLoadListener(this));
			}else{

				setContentView(R.layout.activity_main);

				initviews();

			}	
		} catch(Exception e){
			Log.e("frames", e.getMessage());
		}
	}

	public void initviews(){

		offOnImage=(ImageView)findViewById(R.id.offon);

		voicePasswordLayout=(RelativeLayout)findViewById(R.id.voicepassword);

		backupPasswordLayout=(RelativeLayout)findViewById(R.id.backuppassword);

		voiceTextView=(TextView)findViewById(R.id.voicetext);
		backupTextView=(TextView)findViewById(R.id.backuptext);

		resetLayout=(RelativeLayout)findViewById(R.id.resetlay);

		themeLayout=(RelativeLayout)findViewById(R.id.themelay);

		themesLayout=(RelativeLayout)findViewById(R.id.themeslayout);
		themesLayout.setVisibility(View.GONE);

		closeLayout=(RelativeLayout)findViewById(R.id.close);

		themeGallery=(Gallery)findViewById(R.id.gallery);
		leftArrow=(ImageView)findViewById(R.id.leftarrow);

		rightArrow=(ImageView)findViewById(R.id.rightarrow);

		// The real display size in pixels. It is kept so the exit dialog can be laid out against a
		// 480x800 reference frame.
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;

		// Scales from 100% to 90% around the view's centre over 300 ms, then reverses, forever.
		// One shrink-and-grow cycle therefore takes 600 ms.
		pulseAnimation =  new ScaleAnimation(1.0f,0.9f,1.0f,0.9f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
		pulseAnimation.setDuration(300);
		pulseAnimation.setInterpolator(new LinearInterpolator());
		pulseAnimation.setRepeatCount(Animation.INFINITE);
		pulseAnimation.setRepeatMode(Animation.REVERSE);


		// The same preferences file that MyScreen reads. On a fresh install the defaults give
		// inactive, with both passwords empty.
		SharedPreferences preferences=getSharedPreferences(
				"com.midevex.voicelocktsgo", Context.MODE_PRIVATE);
		isActive=preferences.getBoolean("active", false);
		password=preferences.getString("password", "");
		voicePassword=preferences.getString("voicepassword", "");

		backupTextView.setText(password);
		voiceTextView.setText(voicePassword);

		// Writing the stored flag back and then starting or stopping MyService makes the service
		// match the preference every time the views are set up. With the default false, the
		// service is stopped.
		if(isActive){
			offOnImage.setImageResource(R.drawable.pon);
			prefs=getSharedPreferences(
					"com.midevex.voicelocktsgo", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor=prefs.edit();
			editor.putBoolean("active", true);
			editor.commit();
			startService(new Intent(MainActivity.this,MyService.class));


		}
		else{
			offOnImage.setImageResource(R.drawable.poff);
			prefs=getSharedPreferences(
					"com.midevex.voicelocktsgo", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor=prefs.edit();
			editor.putBoolean("active", false);
			editor.commit();
			stopService(new Intent(MainActivity.this,MyService.class));
		}

		offOnImage.setOnClickListener(new ToggleServiceListener(this));
		voicePasswordLayout.setOnClickListener(new VoicePasswordClickListener(this));
		backupPasswordLayout.setOnClickListener(new StartOneListener(this));
		resetLayout.setOnClickListener(new ClearPrefsListener(this));
		themeLayout.setOnClickListener(new ShowPanelListener(this));
		closeLayout.setOnClickListener(new HidePanelListener(this));
		themeGallery.setAdapter(new ThemeGalleryAdapter(this));
		themeGallery.setSelection(selectedTheme);
		leftArrow.setOnClickListener(new PreviousPageListener(this));
		rightArrow.setOnClickListener(new NextPageListener(this));    	

		// Runs on every call to initviews, with an empty string as its only argument.
		new XmlLoadTask(this).execute("");
		// The banner is added only when online. Any exception while building it is swallowed, so
		// the rest of the screen still works.
		if(isConnected){
			try{
				AdView adView = new AdView(this);
				adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
				adView.setAdUnitId(bannerAdUnitId);
				FrameLayout fl = (FrameLayout)findViewById(R.id.banner);
				fl.addView(adView);
				adView.loadAd(new AdRequest.Builder().build());
			} catch(Exception e){

			}
		}
	}




	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is handled as a speech recognition result, and other codes are ignored. A
		// cancelled recognition (not RESULT_OK) or a null intent leaves the stored password
		// unchanged.
		switch (requestCode) {
		case 1:
			if (resultCode == RESULT_OK && null != data) {

				ArrayList<String> result = data
						.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				// The first entry of EXTRA_RESULTS is the recognizer's top match. It is saved
				// under "voicepassword", the key that MyScreen compares the spoken text against.
				voiceTextView.setText(result.get(0));
				prefs=getSharedPreferences(
						"com.midevex.voicelocktsgo", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor=prefs.edit();
				editor.putString("voicepassword", result.get(0));
				editor.commit();

			}
			break;



		}
	}

	@Override
	public void onBackPressed(){
		try{
			// A new dialog is built on every back press. Because setCancelable(false) is set, the
			// back key and outside taps do not dismiss it; only its own views' listeners can.
			exitDialog = new Dialog(MainActivity.this);
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			exitDialog.setContentView(R.layout.exit_layout);
			exitDialog.setCancelable(false);
			exitDialog.show();
			RelativeLayout root=(RelativeLayout)exitDialog.findViewById(R.id.rootLayout);
			LinearLayout appsbg=(LinearLayout)exitDialog.findViewById(R.id.appsbg);
			ImageView cancel=(ImageView)exitDialog.findViewById(R.id.cancel);
			ImageView exit=(ImageView)exitDialog.findViewById(R.id.exit);

			ImageView app1=(ImageView)exitDialog.findViewById(R.id.app1);
			ImageView app2=(ImageView)exitDialog.findViewById(R.id.app2);
			ImageView app3=(ImageView)exitDialog.findViewById(R.id.app3);
			ImageView app4=(ImageView)exitDialog.findViewById(R.id.app4);


			TextView app1name=(TextView)exitDialog.findViewById(R.id.app1name);
			TextView app2name=(TextView)exitDialog.findViewById(R.id.app2name);
			TextView app3name=(TextView)exitDialog.findViewById(R.id.app3name);
			TextView app4name=(TextView)exitDialog.findViewById(R.id.app4name);
			// Names are filled only when at least four apps are loaded. With fewer, the labels
			// keep the layout's text.
			if(appList!=null&&appList.size()>=4){
				app1name.setText(((AppItem)appList.get(0)).getAppName());
				app2name.setText(((AppItem)appList.get(1)).getAppName());
				app3name.setText(((AppItem)appList.get(2)).getAppName());
				app4name.setText(((AppItem)appList.get(3)).getAppName());

			}

			// Sizes are scaled from a 480x800 frame, multiplying before the integer division. For
			// example, on 1080x1920 the root is 1080*450/480 = 1012 by 1920*750/800 = 1800 pixels.
			FrameLayout.LayoutParams imgparams=new FrameLayout.LayoutParams(screenWidth*450/480, screenHeight*750/800);
			root.setLayoutParams(imgparams);

			RelativeLayout.LayoutParams exitParam=new RelativeLayout.LayoutParams(screenWidth*300/480, screenHeight*115/800);
			// On 1080x1920 the exit button starts at x = 135 and y = 1080, and the cancel button
			// below it starts at y = 1320.
			exitParam.setMargins(screenWidth*60/480, screenHeight*450/800, 0, 0);
			exit.setLayoutParams(exitParam);

			RelativeLayout.LayoutParams cancelParam = new RelativeLayout.LayoutParams(screenWidth*300/480, screenHeight*125/800);
			cancelParam.setMargins(screenWidth*60/480, screenHeight*550/800, 0, 0);
			cancel.setLayoutParams(cancelParam);

			// Full screen width with a height of width/1.1, narrowed by a 1/50-width margin on
			// each side. On a 1080-wide screen that is a height of 981 and margins of 21.
			RelativeLayout.LayoutParams bgparams=new RelativeLayout.LayoutParams(screenWidth, (int)(screenWidth/1.1));
			bgparams.setMargins(screenWidth/50, 0, screenWidth/50, 0);
			appsbg.setLayoutParams(bgparams);


			if(isConnected){
				// A 2x2 grid of icons, each w/3 by h/5. Columns start at w/20 and w/20 + w/2, and
				// rows at w/9 and w/9 + h/5. On 1080x1920, x is 54 or 594 and y is 120 or 504.
				RelativeLayout.LayoutParams app1Param=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
				app1Param.setMargins(screenWidth/20, screenWidth/9, 0, 0);
				app1.setLayoutParams(app1Param);

				RelativeLayout.LayoutParams app2Param=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
				app2Param.setMargins(screenWidth/20+screenWidth/2, screenWidth/9, 0, 0);
				app2.setLayoutParams(app2Param);

				RelativeLayout.LayoutParams app3Param=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
				app3Param.setMargins(screenWidth/20, screenWidth/9+screenHeight/5, 0, 0);
				app3.setLayoutParams(app3Param);

				RelativeLayout.LayoutParams app4Param=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
				app4Param.setMargins(screenWidth/20+screenWidth/2, screenWidth/9+screenHeight/5, 0, 0);
				app4.setLayoutParams(app4Param);	
			}

			// Labels use the same two columns, offset by w/25, with a fixed 15-pixel top for row
			// one and h/2.1 for row two. That is 914 on a 1920-high screen.
			RelativeLayout.LayoutParams app1NameParam=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			app1NameParam.setMargins(screenWidth/25, 15, 0, 0);
			app1name.setLayoutParams(app1NameParam);

			RelativeLayout.LayoutParams app2NameParam=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			app2NameParam.setMargins(screenWidth/25+screenWidth/2, 15, 0, 0);
			app2name.setLayoutParams(app2NameParam);

			RelativeLayout.LayoutParams app3NameParam=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			app3NameParam.setMargins(screenWidth/25, (int)(screenHeight/2.1), 0, 0);
			app3name.setLayoutParams(app3NameParam);

			RelativeLayout.LayoutParams app4NameParam=new RelativeLayout.LayoutParams(screenWidth/3, screenHeight/5);
			app4NameParam.setMargins(screenWidth/25+screenWidth/2, (int)(screenHeight/2.1), 0, 0);
			app4name.setLayoutParams(app4NameParam);

			// Icons and the pulse are set whenever four apps exist, whether or not the device is
			// online. Click handlers, by contrast, also need the connection.
			if(appList!=null&&appList.size()>=4){
				app1.setImageBitmap(((AppItem)appList.get(0)).getImage());
				app2.setImageBitmap(((AppItem)appList.get(1)).getImage());
				app3.setImageBitmap(((AppItem)appList.get(2)).getImage());
				app4.setImageBitmap(((AppItem)appList.get(3)).getImage());
				// All four icons share one Animation instance, so they pulse in step.
				app1.startAnimation(pulseAnimation);
				app2.startAnimation(pulseAnimation);
				app3.startAnimation(pulseAnimation);
				app4.startAnimation(pulseAnimation);


			}

			if(isConnected){
				if(appList!=null&&appList.size()>=4){
					app1.setOnClickListener(new AppOneClickListener(this));
					app2.setOnClickListener(new AppTwoClickListener(this));
					app3.setOnClickListener(new AppThreeClickListener(this));
					app4.setOnClickListener(new AppFourClickListener(this));
				}
			}
			cancel.setOnClickListener(new CancelClickListener(this));
			exit.setOnClickListener(new ExitClickListener(this));

		}catch(Exception e){

		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * The dialog is shown before the timer starts, so it is already visible on the first run,
	 * which happens at delay 0.
	 */
	public void startTimer() {

		progressDialog = ProgressDialog.show(MainActivity.this, null, "please wait..."); 
		timer = new Timer();
		initializeTimerTask();
		// Runs the timer task immediately and then once every second.
		timer.schedule(timerTask, 0,1000);
	}

	public void initializeTimerTask() {
		// A java.util.TimerTask can be scheduled only once, so each startTimer call needs this
		// fresh instance. It runs on the Timer's own thread, not the UI thread.
		timerTask = new PromptTimerTask(this);

	}

}
