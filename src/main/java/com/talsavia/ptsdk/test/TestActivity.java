/*
 * A test screen that prints every touch, generic-motion and key event it receives to logcat and to
 * an on-screen text view. Its buttons open the other test screens or call into SDK classes. Each
 * SDK class and member is found through PTLoader by its fully qualified name and member name as
 * strings. Key events are consumed once printed, and printing one first runs the event through an
 * input-device manager's key mapping. Renaming any of those SDK classes or members therefore
 * breaks these calls only at runtime, not at compile time.
 */
package com.talsavia.ptsdk.test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talsavia.ptsdk.activity.GrapeBaseActivity;
import com.talsavia.ptsdk.activity.MainCore;
import com.talsavia.ptsdk.i.PTLoader;

import demo.putaolab.ptsdk.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class TestActivity extends GrapeBaseActivity {

	private TextView	mTextViewInfo;
	private TextView	mTextViewKeyStat;
	private TextView	mTextPuTaoPackageName;
	private ImageView	mImageViewTest;
	private Button		mButton;
	private Button		mBtnToNativeActivity;
	private Button		mBtnToOriginalActivity;
	private Button		mBtnShotScreen;
	
	private Button		mBtnMouseOff;
	private Button		mBtnMouseON;
	private Button 		mBtnReportPay;
	private Button 		mBtnMenu;
	

	private static final String TAG = "TestActivity";
	/**
	 * Four counters that printDpadStat reads by position: index 0 up, 1 down, 2 left, 3 right.
	 */
	private int[] mKeyStat = new int[4];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Every id looked up below must exist in this layout, since findViewById returns null for
		// a missing id and the following setOnClickListener call would then throw.
		setContentView(R.layout.activity_test);
		
		MainCore core = new MainCore();
		
		//test key info
		mTextViewInfo = findViewById(R.id.tv_info);
		mTextViewKeyStat = findViewById(R.id.tv_keystat);
		mTextPuTaoPackageName = findViewById(R.id.textPackageNames);

		mImageViewTest = findViewById(R.id.iv_test0);
		// Returning true for every action makes the image consume the whole gesture, while the
		// toast fires only on ACTION_DOWN, so one touch gives one toast.
		mImageViewTest.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Toast.makeText(TestActivity.this, "Image is clicked", Toast.LENGTH_SHORT).show();
				}
				return true;
			}
		});

		mButton = findViewById(R.id.btn_test0);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TestActivity.this, TestActivity2.class);
				startActivity(intent);
			}
		});
		
		mBtnToNativeActivity = findViewById(R.id.btn_toNative);
		mBtnToNativeActivity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TestActivity.this, TestNativeActivity.class);
				startActivity(intent);
			}
		});
		
		mBtnToOriginalActivity = findViewById(R.id.btn_toOriginal);
		mBtnToOriginalActivity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TestActivity.this, TestOriginalActivity.class);
				startActivity(intent);
			}
		});

		mBtnShotScreen = findViewById(R.id.btn_ShotScreen);
		mBtnShotScreen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The constant is read through PTLoader with a null target, and the result must be
				// a non-null Integer for the cast and unboxing to succeed.
				Field ff = PTLoader.getField("com.talsavia.ptsdk.core.common.GrapeCode", "GPCODE_KEY_THUMBL");
				int grapeCodeKeyThumbl = ((Integer) PTLoader.callField(null, ff)).intValue();
				
				Log.e("grapeCodeKeyThumbl", "-" + grapeCodeKeyThumbl);
					
				// The current activity is fetched the same way; its internal files directory path
				// is shown in a long toast.
				Field field = PTLoader.getField("com.talsavia.ptsdk.core.common.GlobalData", "mCurActivity");
				Activity activity = (Activity) PTLoader.callField(null, field);
				
				String filesPath = activity.getFilesDir().getAbsolutePath();
				Toast.makeText(TestActivity.this, filesPath, Toast.LENGTH_LONG).show();
			}
		});
		
		mBtnMouseOff = findViewById(R.id.btn_mouse_off);
		mBtnMouseOff.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		
		mBtnMouseON = findViewById(R.id.btn_mouse_on);
		mBtnMouseON.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		
		mBtnReportPay = findViewById(R.id.btn_report_pay);
		mBtnReportPay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Sends the literal values result 1, amount 2 and price 3 through the reflective
				// reportPay call below.
				countlyReportPay(1, 2, 3);
				
			}
		});
		
		mBtnMenu = findViewById(R.id.btn_menu);
		mBtnMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Going through this activity's own dispatchKeyEvent routes the synthesized MENU
				// key-up to onKeyUp below, so it is logged exactly like a hardware key.
				dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	//--------------------- key feeling functions ---------------------
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Logs first, then lets the base class handle the touch so its behaviour is unchanged.
		printMotionEventLog(TAG, event, mTextViewInfo);
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		printGenericMotionEventLog(TAG, event, mTextViewInfo);
		return super.onGenericMotionEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes every key-down after it is logged, so the base class never
		// receives keys here.
		printKeyEventLog(TAG, event, mTextViewInfo);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		printKeyEventLog(TAG, event, mTextViewInfo);
		return true;
	}

	/**
	 * Renders the four counters as one line each, for example "Dpad Up: 0" through "Dpad Right: 0"
	 * when nothing has been counted.
	 */
	private void printDpadStat() {
		StringBuffer sb = new StringBuffer();

		sb.append("Dpad Up: " + mKeyStat[0] + "\n");
		sb.append("Dpad Down: " + mKeyStat[1] + "\n");
		sb.append("Dpad Left: " + mKeyStat[2] + "\n");
		sb.append("Dpad Right: " + mKeyStat[3] + "\n");

		mTextViewKeyStat.setText(sb.toString());
	}

	//---------- test, start ----------
	
	private void print7() {
	}
	
	//---------- test, end ----------

	public static boolean isTrue() {
		return true;
	}

	/**
	 * Builds one block: a header line, one line per pointer for indexes 0 to count-1, then the
	 * action index and masked action. A two-finger event, for example, gives two "Index=" lines.
	 * With a null view it only writes to logcat.
	 */
	public static void printMotionEventLog(String tag, MotionEvent event, TextView v) {
		int count = event.getPointerCount();
		StringBuffer info = new StringBuffer();

		info.append("Receive Motion: DeviceId=" + event.getDeviceId() + 
				"src=" + event.getSource() + " ---------------" + "\n");

		for (int i = 0; i < count; i++) {
			int id = event.getPointerId(i);
			info.append("Index=" + i + ", id=" + id + 
					", x=" + event.getX(i) + 
					", y=" + event.getY(i) + 
					", pressure=" + event.getPressure(i) + "\n");
		}
		info.append("Ext: index=" + event.getActionIndex() + 
				", action=" + event.getActionMasked() + "\n" + 
				"-------------------------------" + "\n");

		Log.i(tag, info.toString());

		if (v != null)
			v.setText(info);
	}

	public static void printGenericMotionEventLog(String tag, MotionEvent ev, TextView v) {
		// Only pointer 0's properties are read, so the tool type reported is that of the first
		// pointer.
		MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
		ev.getPointerProperties(0, p);

		Log.v(tag, "devid:" + ev.getDeviceId() + ", src:" + ev.getSource() + ", ToolType:" + p.toolType
				+ ", Action:" + ev.getAction());

		Log.v(tag, "Pointer Count:" + ev.getPointerCount());

		// Each axis line carries the device id and the raw action, so lines from different
		// controllers can be told apart in the log.
		Log.v(tag, "[" + ev.getDeviceId() + "][X]:" + ev.getAxisValue(MotionEvent.AXIS_X) + "|" + ev.getAction());
		Log.v(tag, "[" + ev.getDeviceId() + "][Y]:" + ev.getAxisValue(MotionEvent.AXIS_Y) + "|" + ev.getAction());
		Log.v(tag, "[" + ev.getDeviceId() + "][Z]:" + ev.getAxisValue(MotionEvent.AXIS_Z) + "|" + ev.getAction());
		Log.v(tag, "[" + ev.getDeviceId() + "][RZ]:" + ev.getAxisValue(MotionEvent.AXIS_RZ) + "|" + ev.getAction());
		Log.v(tag, "[" + ev.getDeviceId() + "][HATX]:" + ev.getAxisValue(MotionEvent.AXIS_HAT_X) + "|" + ev.getAction());
		Log.v(tag, "[" + ev.getDeviceId() + "][HATY]:" + ev.getAxisValue(MotionEvent.AXIS_HAT_Y) + "|" + ev.getAction());
		Log.v(tag, "[" + ev.getDeviceId() + "][LTRIGGER]:" + ev.getAxisValue(MotionEvent.AXIS_LTRIGGER) + "|" + ev.getAction());
		Log.v(tag, "[" + ev.getDeviceId() + "][RTRIGGER]:" + ev.getAxisValue(MotionEvent.AXIS_RTRIGGER) + "|" + ev.getAction());

		if (v != null)
			v.setText("---GenericMotionEvent---");

	}

	public static void printKeyEventLog(String tag, KeyEvent event, TextView v) {
		
		// Logs the mapped key code under its own tag before the raw event fields are printed.
		Log.e("@@@@#####", "" + mapKey(event));

		String info = "Receive Key: DeviceID=" + event.getDeviceId() + ", " + 
				"source=" + event.getSource() + ", " + 
				"KeyCode=" + event.getKeyCode() + ", " + 
				"ScanCode=" + event.getScanCode() + ", " + 
				"Action=" + event.getAction();

		Log.i(tag, info);

		if (v != null)
			v.setText(info);
	}
	
	/**
	 * Both methods are looked up by name on every call. getInstance is invoked with a null target
	 * to get the manager, and mapKeySmartly(KeyEvent) is then invoked on it. Its result must be an
	 * Integer for the cast to succeed.
	 */
	private static int mapKey(KeyEvent event) {
		
		Method methodMapKeySmartly = PTLoader.getMethod(
				"com.talsavia.ptsdk.core.device.InputDeviceManager", "mapKeySmartly", PTLoader.getClass("android.view.KeyEvent"));
		
		Method methodGetInstance = PTLoader.getMethod(
				"com.talsavia.ptsdk.core.device.InputDeviceManager", "getInstance", null);
		
		Object object = PTLoader.callMethod(null, methodGetInstance, null);
		
		return ((Integer) PTLoader.callMethod(object , methodMapKeySmartly, event)).intValue();
	}
	
	/**
	 * The suffix is appended with no separator, so the caller supplies any slash; a base of "/a"
	 * and a path of "b.txt" give "/ab.txt".
	 */
	private static String getDataPaths(String path) {
		Field gameDataPathField = PTLoader.getField(
				"com.talsavia.ptsdk.core.common.GlobalData", "mGameDataPath");
		
		return (String) PTLoader.callField(null, gameDataPathField) + path;
	}
	
	/**
	 * Resolves reportPay(int, int, int) by name and calls it with a null target, passing the three
	 * arguments in the same order.
	 */
	private static void countlyReportPay (int result, int amount, int price) {
		
		Method methodReportPay = PTLoader.getMethod(
				"com.talsavia.ptsdk.analyser.StatisticsAnalysis", "reportPay", int.class, int.class, int.class);

		PTLoader.callMethod(null, methodReportPay , result, amount, price);
	}
}
