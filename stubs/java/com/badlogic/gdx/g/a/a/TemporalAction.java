// Stand-in for libGDX (scene2d temporal actions), written from the game's callers: takes its actor from where it
// is at the first act to d, e over f seconds along g (linear when null). Kinds: alpha, moveTo, scaleTo, rotateTo,
// rotateBy, sizeTo, moveBy, delay, visible.
package com.badlogic.gdx.g.a.a;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.math.e;

public class TemporalAction extends a_2 {
    static final int ALPHA = 0, MOVE_TO = 1, SCALE_TO = 2, ROTATE_TO = 3, ROTATE_BY = 4, SIZE_TO = 5, MOVE_BY = 6,
            DELAY = 7, VISIBLE = 8;
    public float d;
    public float e;
    public float f;
    public e g;
    private final int kind;
    private float time;
    private float startX;
    private float startY;
    private boolean began;

    TemporalAction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean a(float delta) {
        b_2 a = actor;
        if (!began && a != null) {
            switch (kind) {
                case ALPHA -> startX = a.alpha;
                case MOVE_TO, MOVE_BY -> {
                    startX = a.h_2;
                    startY = a.i;
                }
                case SCALE_TO -> {
                    startX = a.scaleX;
                    startY = a.scaleY;
                }
                case SIZE_TO -> {
                    startX = a.j_2;
                    startY = a.k;
                }
                case ROTATE_TO, ROTATE_BY -> startX = a.rotation;
                default -> {
                }
            }
        }
        began = true;
        time += delta;
        boolean done = time >= f;
        float p = done ? 1 : time / f;
        if (g != null) {
            p = g.a(p);
        }
        float x = startX + (d - startX) * p;
        float y = startY + (e - startY) * p;
        if (a == null) {
            return done;
        }
        switch (kind) {
            case ALPHA -> a.alpha = x;
            case MOVE_TO -> a.a(x, y);
            case MOVE_BY -> a.a(startX + d * p, startY + e * p);
            case SCALE_TO -> {
                a.scaleX = x;
                a.scaleY = y;
            }
            case ROTATE_TO -> a.rotation = x;
            case ROTATE_BY -> a.rotation = startX + d * p;
            case SIZE_TO -> a.c(x, y);
            case VISIBLE -> a.f = d != 0;
            default -> {
            }
        }
        return done;
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
    }
}
