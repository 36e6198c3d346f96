package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.g.a.a_2;
import com.badlogic.gdx.g.a.b_2;
import com.elrarix.sherbetplains.screens.BaseScreen;

/**
 * Common actions for use in UI elements and scene2d stuff.
 */
public final class UiActions {
    /**
     * pulseActor and pulseImage end with the same two steps. Only pulseActor adds the
     * zero-duration first step.
     */
    public static a_2 pulseActor(final com.badlogic.gdx.g.a.b.a actor) {
        final a_2 sequence = com.badlogic.gdx.g.a.a.a.a(
            com.badlogic.gdx.g.a.a.a.b(.5f, .5f, 0f, null)
        ,   com.badlogic.gdx.g.a.a.a.a(true)
        ,   com.badlogic.gdx.g.a.a.a.b(1f, 1f, .5f, com.badlogic.gdx.math.e.C)
        );

        return wrapUntilComplete(actor, sequence);
    }

    public static a_2 pulseImage(final com.badlogic.gdx.g.a.b.j actor) {
        final a_2 sequence = com.badlogic.gdx.g.a.a.a.a(
            com.badlogic.gdx.g.a.a.a.a(true)
        ,   com.badlogic.gdx.g.a.a.a.b(1f, 1f, .5f, com.badlogic.gdx.math.e.C)
        );

        return wrapUntilComplete(actor, sequence);
    }

    /**
     * The two-second delay is fixed inside DelayThenCompleteAction. Each call returns a new
     * instance.
     */
    public static a_2 delayThenComplete(final com.badlogic.gdx.g.a.j stage) {
        return new DelayThenCompleteAction(stage);
    }

    /**
     * The action runs on target itself. The returned action only waits for it, and it never
     * completes if target is never ticked.
     */
    public static a_2 wrapUntilComplete(final b_2 target, final a_2 action) {
        return new UntilCompleteAction(action, target);
    }

    /**
     * Sets the input processor to the provided stage.
     *
     * @param stage The stage to set as the current input processor.
     * @return An action which sets the input processor to the given stage.
     */
    public static a_2 setInputProcessor(final com.badlogic.gdx.g.a.j stage) {
        return new SetInputProcessorAction(stage);
    }

    /**
     * Hands the given screen to its game.
     *
     * @param screen The screen to hand over.
     * @return An action which passes the screen to its game.
     */
    public static a_2 runOnScreen(final BaseScreen screen) {
        return new ScreenUpdateAction(screen);
    }

    /**
     * fadeOutActor and fadeOutImage build the same sequence and differ only in parameter type.
     */
    public static a_2 fadeOutActor(final com.badlogic.gdx.g.a.b.a actor) {
        final a_2 sequence = com.badlogic.gdx.g.a.a.a.a(
            com.badlogic.gdx.g.a.a.a.b(.5f, .5f, .1f, com.badlogic.gdx.math.e.H)
        ,   com.badlogic.gdx.g.a.a.a.a(false)
        );

        return wrapUntilComplete(actor, sequence);
    }

    public static a_2 fadeOutImage(final com.badlogic.gdx.g.a.b.j actor) {
        final a_2 sequence = com.badlogic.gdx.g.a.a.a.a(
            com.badlogic.gdx.g.a.a.a.b(.5f, .5f, .1f, com.badlogic.gdx.math.e.H)
        ,   com.badlogic.gdx.g.a.a.a.a(false)
        );

        return wrapUntilComplete(actor, sequence);
    }
}
