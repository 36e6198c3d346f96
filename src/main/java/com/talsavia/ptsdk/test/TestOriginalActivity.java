/*
 * A test screen built on the other base activity, with its own layout and a single button that
 * opens TestActivity. Touch, generic-motion and key events are printed to logcat and to a text
 * view by static helpers that match TestActivity's line for line. Keys are consumed after
 * printing, and each key is first mapped through the input-device manager looked up by name via
 * PTLoader. A change to either copy of these helpers leaves the other screen's output as it was.
 */
package com.talsavia.ptsdk.test;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavia.ptsdk.activity.GrapeBaseOriginalActivity;
import com.talsavia.ptsdk.i.PTLoader;

import demo.putaolab.ptsdk.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class TestOriginalActivity extends GrapeBaseOriginalActivity {

	private TextView	mTextViewInfo;
	private TextView	mTextViewKeyStat;
	private TextView	mTextPuTaoPackageName;
	private ImageView	mImageViewTest;
	private Button		mButton;
	

	private static final String TAG = "TestOriginalActivity";
	/**
	 * Four counters read by printDpadStat in the order up, down, left, right.
	 */
	private int[] mKeyStat = new int[4];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// This layout must define tv_info, tv_keystat, textPackageNames and btn_mouse, or the
		// lookups below return null.
		setContentView(R.layout.original_activity_test);
		
		//test key info
		mTextViewInfo = findViewById(R.id.tv_info);
		mTextViewKeyStat = findViewById(R.id.tv_keystat);
		mTextPuTaoPackageName = findViewById(R.id.textPackageNames);

		mButton = findViewById(R.id.btn_mouse);
		// Opens the main test screen, which links back here, so the two screens can be switched in
		// either direction.
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TestOriginalActivity.this, TestActivity.class);
				startActivity(intent);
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
		printMotionEventLog(TAG, event, mTextViewInfo);
		// The base class still handles the touch after it is logged.
		return super.onTouchEvent(event);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		printGenericMotionEventLog(TAG, event, mTextViewInfo);
		return super.onGenericMotionEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key-down is consumed here, so the base activity never receives it.
		printKeyEventLog(TAG, event, mTextViewInfo);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		printKeyEventLog(TAG, event, mTextViewInfo);
		return true;
	}

	/**
	 * Writes one line per counter into the key-stat view, in the same index order as the array.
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
	 * Prints a header, one line per pointer index with its id, coordinates and pressure, and then
	 * the action index and masked action. A null view limits output to logcat.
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

	/**
	 * Reads only pointer 0's tool type and logs eight axes, each tagged with the device id and raw
	 * action.
	 */
	public static void printGenericMotionEventLog(String tag, MotionEvent ev, TextView v) {
		MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
		ev.getPointerProperties(0, p);

		Log.v(tag, "devid:" + ev.getDeviceId() + ", src:" + ev.getSource() + ", ToolType:" + p.toolType
				+ ", Action:" + ev.getAction());

		Log.v(tag, "Pointer Count:" + ev.getPointerCount());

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

	/**
	 * The mapped key code is logged before the raw DeviceID, source, KeyCode, ScanCode and Action
	 * fields.
	 */
	public static void printKeyEventLog(String tag, KeyEvent event, TextView v) {
		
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
	 * Resolves getInstance and mapKeySmartly(KeyEvent) by name on each call, gets the manager with
	 * a null target, and unboxes the Integer that the mapping returns.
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
	 * Joins the stored base path and the suffix with no separator added in between.
	 */
	private static String getDataPaths(String path) {
		Field gameDataPathField = PTLoader.getField(
				"com.talsavia.ptsdk.core.common.GlobalData", "mGameDataPath");
		
		return (String) PTLoader.callField(null, gameDataPathField) + path;
	}
}
