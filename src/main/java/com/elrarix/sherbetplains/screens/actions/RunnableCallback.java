/*
 * Adapter: its final a() just calls execute, which subclasses supply.
 */
package com.elrarix.sherbetplains.screens.actions;

public abstract class RunnableCallback extends com.badlogic.gdx.g.a.c.a {
    public abstract void execute();

    @Override
    public final void a() {
        execute();
    }
}
