// Stand-in for libGDX's Android backend (AndroidGraphics, obfuscated), written from the game's callers: b is the
// SurfaceView the game shows. Its size is the fixed size set through b.getHolder() when there is one (the view's
// holder records it), else the view's; touches on the view are scaled from view pixels to that size.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.l;

import java.lang.reflect.Proxy;

public class i implements Graphics {
    public final SurfaceView b;
    private final GL20 gl = new GL20() {
    };
    private int fixedWidth;
    private int fixedHeight;
    float delta;

    i(Context context, l input) {
        b = new SurfaceView(context) {
            private SurfaceHolder holder;

            @Override
            public SurfaceHolder getHolder() {
                if (holder == null) {
                    SurfaceHolder real = super.getHolder();
                    holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
                            new Class<?>[] {SurfaceHolder.class}, (proxy, method, args) -> {
                                if (method.getName().equals("setFixedSize")) {
                                    fixedWidth = (Integer) args[0];
                                    fixedHeight = (Integer) args[1];
                                }
                                return method.invoke(real, args);
                            });
                }
                return holder;
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                int action = event.getActionMasked();
                int index = event.getActionIndex();
                float sx = getWidth() > 0 ? i.this.getWidth() / (float) getWidth() : 1;
                float sy = getHeight() > 0 ? i.this.getHeight() / (float) getHeight() : 1;
                for (int n = 0; n < event.getPointerCount(); n++) {
                    int type = action == MotionEvent.ACTION_MOVE ? 2
                            : n != index ? -1
                            : action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN ? 0
                            : action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                                    || action == MotionEvent.ACTION_CANCEL ? 1 : -1;
                    if (type >= 0) {
                        input.touch(type, (int) (event.getX(n) * sx), (int) (event.getY(n) * sy),
                                event.getPointerId(n));
                    }
                }
                return true;
            }
        };
    }

    @Override
    public float getDeltaTime() {
        return delta;
    }

    @Override
    public GL20 getGL20() {
        return gl;
    }

    @Override
    public int getWidth() {
        int w = fixedWidth > 0 ? fixedWidth : b.getWidth();
        return w > 0 ? w : b.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getHeight() {
        int h = fixedHeight > 0 ? fixedHeight : b.getHeight();
        return h > 0 ? h : b.getResources().getDisplayMetrics().heightPixels;
    }
}
