/*
 * Captures the rendered GL frame into an image when asked. A caller sets the flag with shotScreen,
 * and the next processFrame call on the render thread reads the Width by Height pixels. It then
 * either gives a Bitmap to the callback or writes a JPEG into the current activity's files
 * directory and gives the path. The size must first come from setWidthHeight or the EGL overload.
 * The single instance keeps the GL handle in a static field that readPixels uses.
 */
package com.talsavia.ptsdk.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.talsavia.ptsdk.i.PTLoader;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class GLScreenShot{

	private static final String FILE_NAME = "s.jpg";
	private static final String TAG = "GLScreenShot";
	private static GL10 mGl10;
	private static GLScreenShot mGLScreenShot;
	
	private CallBack mCallback;
	private boolean mNeedShot=false;
	private int mSaveType = SAVE_TYPE_BITMAP;
	public static final int SAVE_TYPE_FILE = 1;
	public static final int SAVE_TYPE_BITMAP = 2;
	
	/**
	 * One-element arrays, because eglQuerySurface writes its result into an int array.
	 */
	int[] Width  = new int[1];
	int[] Height  = new int[1];

	/**
	 * Creates the instance on the first call; later calls return the same object.
	 */
	public static GLScreenShot getInstance(){
		if(mGLScreenShot==null){
			mGLScreenShot=new GLScreenShot();
		}
		return mGLScreenShot;
	}
	
	public void shotScreen(){
		mNeedShot=true;
	}

	public void setSaveType(int type){
		mSaveType=type;
	}
	
	public void registerCallback(CallBack callBack){
		mCallback=callBack;
	}
	
	public void processFrame(GL10 gl10) {
		// 处理获取的数据
		mGl10 = gl10;
		// The flag is cleared even when no callback is registered, so that request yields no
		// image.
		if(mNeedShot){
			if(mCallback!=null){
                Bitmap bitmap = readPixels(0, 0, Width[0], Height[0]);
				if(mSaveType==SAVE_TYPE_BITMAP){
					mCallback.onFinished(bitmap);
				}else if(mSaveType==SAVE_TYPE_FILE){
                    // Gets the current activity by reflection from a static field of GlobalData.
                    Field field = PTLoader.getField("com.talsavia.ptsdk.core.common.GlobalData", "mCurActivity");
                    Activity activity = (Activity) PTLoader.callField(null, field);
                    String path = activity.getFilesDir() +"/"+FILE_NAME;
                    SaveJPG(bitmap, path);
                    mCallback.onFinished(path);
				}
			}
			mNeedShot=false;
		}
	}
	
	public void processFrame(EGL10 egl10, EGLDisplay display, EGLSurface surface){
		// Updates the stored size from the live surface before the read.
		egl10.eglQuerySurface(display, surface, EGL10.EGL_WIDTH, Width); 
		egl10.eglQuerySurface(display, surface, EGL10.EGL_HEIGHT, Height);
		GL10 gl10 = (GL10) egl10.eglGetCurrentContext().getGL();
		processFrame(gl10);
	}
	
	public void setWidthHeight(int width, int height){
		Width[0] = width;
		Height[0] = height;
	}
	
	public interface CallBack{
		/**
		 * 从GL读出图片
		 * @param o 当saveType为SAVE_TYPE_BITMAP时，o为Bitmap。当为SAVE_TYPE_FILE时，o为保存的路径。
		 */
		void onFinished(Object o);
	}

	private static Bitmap readPixels(int x, int y, int w, int h) {

        int b[] = new int[w * h];
        int bt[] = new int[w * h];
        IntBuffer ib = IntBuffer.wrap(b);
        ib.position(0);
        mGl10.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib);

        // swap red and blue and flip vertically
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                // The loop moves source row i to row h-i-1, because GL's origin is bottom-left. It
                // also swaps bytes 0 and 2, so 0xFF332211 becomes 0xFF112233 for ARGB_8888.
                int pix = b[i * w + j];
                int pb = (pix >> 16) & 0xff;
                int pr = (pix << 16) & 0x00ff0000;
                bt[(h - i - 1) * w + j] = (pix & 0xff00ff00) | pr | pb;
            }
        }

        return Bitmap.createBitmap(bt, w, h, Bitmap.Config.ARGB_8888);
	}

	private void SaveJPG(Bitmap bitmap, String path) {
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(path);
			// Quality 70. Flush and close are caught separately, so close still runs if flush
			// fails.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos); 
			try {
				fos.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}

	}

}
