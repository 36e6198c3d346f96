// Stand-in for libGDX (scene2d Actions, obfuscated), written from the game's callers: builds the actions.
package com.badlogic.gdx.g.a.a;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b_2;
import com.badlogic.gdx.math.e;
import com.badlogic.gdx.scenes.scene2d.Action;

public class a {
    private static a_2 temporal(TemporalAction action, float x, float y, float duration, e interpolation) {
        action.d = x;
        action.e = y;
        action.f = duration;
        action.g = interpolation;
        return action;
    }

    /** Sequence. */
    public static a_2 a(Action... actions) {
        return new Composite(Composite.SEQUENCE, 0, actions);
    }

    /** Parallel. */
    public static a_2 b(Action... actions) {
        return new Composite(Composite.PARALLEL, 0, actions);
    }

    /** Repeat count times (-1 forever). */
    public static a_2 a(int count, a_2 action) {
        return new Composite(Composite.REPEAT, count, action);
    }

    /** Delay. */
    public static a_2 a(float duration) {
        return temporal(new TemporalAction(TemporalAction.DELAY), 0, 0, duration, null);
    }

    /** Alpha. */
    public static a_2 a(float alpha, float duration, e interpolation) {
        return temporal(new c(), alpha, 0, duration, interpolation);
    }

    /** Move to. */
    public static a_2 a(float x, float y, float duration, e interpolation) {
        return temporal(new TemporalAction(TemporalAction.MOVE_TO), x, y, duration, interpolation);
    }

    /** Scale to. */
    public static a_2 b(float x, float y, float duration, e interpolation) {
        return temporal(new TemporalAction(TemporalAction.SCALE_TO), x, y, duration, interpolation);
    }

    /** Rotate to. */
    public static a_2 a(float degrees, float duration) {
        return temporal(new TemporalAction(TemporalAction.ROTATE_TO), degrees, 0, duration, null);
    }

    /** Visible. */
    public static a_2 a(boolean visible) {
        return temporal(new TemporalAction(TemporalAction.VISIBLE), visible ? 1 : 0, 0, 0, null);
    }

    /** Slide in: move by 800 to the right over half a second. */
    public static a_2 a(e interpolation) {
        return temporal(new TemporalAction(TemporalAction.MOVE_BY), 800, 0, 0.5f, interpolation);
    }

    /** One spin step: rotate by 20 degrees (18 make a turn). */
    public static a_2 b(e interpolation) {
        return temporal(new TemporalAction(TemporalAction.ROTATE_BY), 20, 0, 0.01f, interpolation);
    }

    /** Adds the action to the target actor. */
    public static a_2 a(a_2 action, b_2 target) {
        return new a_2() {
            @Override
            public boolean a(float delta) {
                target.a(action);
                return true;
            }
        };
    }

    /** A new action of that class. */
    public static a_2 a(Class<? extends a_2> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new RuntimeException(ex);
        }
    }
}
