// Stand-in for libGDX's Android backend (AndroidApplication, obfuscated), written from the game's callers: an
// Activity that hosts an ApplicationListener. a(listener, config) sets the Gdx statics and shows a SurfaceView;
// on the first frame the listener is created and resized, then rendered once a frame (every 16 ms on the main
// Looper, delta time from SystemClock.uptimeMillis). Input events reach the input processor at the start of a
// frame. Key events are consumed, so Back reaches the game.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.h;
import com.badlogic.gdx.l;

public class a_2 extends Activity implements Application, Net {
    private static final long FRAME_MS = 16;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = this::frame;
    private final l input = new l();
    private ApplicationListener listener;
    private i graphics;
    private boolean created;
    private boolean paused;
    private long last;
    private int width;
    private int height;

    /** Initialize. */
    public void a(ApplicationListener listener, e config) {
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        graphics = new i(this, input);
        Gdx.app = this;
        Gdx.graphics = graphics;
        h.b = graphics;
        Gdx.input = input;
        Gdx.audio = new Audio();
        Gdx.files = new Files(getAssets());
        Gdx.net = this;
        Gdx.gl = graphics.getGL20();
        setContentView(graphics.b);
        handler.post(frame);
    }

    private void frame() {
        long now = SystemClock.uptimeMillis();
        if (!created) {
            created = true;
            last = now;
            listener.create();
        }
        graphics.delta = (now - last) / 1000f;
        last = now;
        if (graphics.getWidth() != width || graphics.getHeight() != height) {
            width = graphics.getWidth();
            height = graphics.getHeight();
            listener.resize(width, height);
        }
        input.processEvents();
        listener.render();
        handler.postDelayed(frame, FRAME_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(frame);
        if (created) {
            paused = true;
            listener.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener == null) {
            return;
        }
        if (paused) {
            paused = false;
            last = SystemClock.uptimeMillis();
            listener.resume();
        }
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(frame);
        if (created) {
            listener.dispose();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (listener == null) {
            return super.dispatchKeyEvent(event);
        }
        input.key(event.getAction() == KeyEvent.ACTION_DOWN, event.getKeyCode());
        return true;
    }

    @Override
    public int getType() {
        return com.badlogic.gdx.a_2.a;
    }

    @Override
    public int getType$2826c76() {
        return com.badlogic.gdx.a_2.a;
    }

    @Override
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public Preferences getPreferences(String name) {
        return new Preferences(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public void openURI(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
