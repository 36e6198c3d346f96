/*
 * Label that carries a second label in a shadow colour, drawn first so it sits beneath, and
 * mirrors calls onto it. Overloads taking x or y forward them shifted by +1 and -3, the same
 * offset set in the constructor: a(100, 50) gives the shadow a(101, 47). Text, alignment and c(x,
 * y) pass through unchanged, and only actions of type c are copied.
 */
package com.elrarix.sherbetplains.screens.actions;

import com.badlogic.gdx.g.a.a_2;

public final class ShadowedLabel extends com.badlogic.gdx.g.a.b.m {
    private final com.badlogic.gdx.g.a.b.m shadow;

    public ShadowedLabel(CharSequence text, com.badlogic.gdx.g.a.b.n style) {
        this(text, style, com.badlogic.gdx.graphics.b.b);
    }

    private ShadowedLabel(CharSequence text, com.badlogic.gdx.g.a.b.n style, final com.badlogic.gdx.graphics.b shadowColor) {
        super(text, style);

        // The shadow's style reuses style.a with shadowColor; the public constructor uses colour
        // b.
        this.shadow = new com.badlogic.gdx.g.a.b.m(text, new com.badlogic.gdx.g.a.b.n(style.a, shadowColor));
        this.shadow.a(1f, -3f);
    }

    @Override
    public final void a(float delta) {
        super.a(delta);

        this.shadow.a(delta);
    }

    @Override
    public final void a(float x, float y) {
        super.a(x, y);

        this.shadow.a(x + 1f, y - 3f);
    }

    @Override
    public final void a(float x, float y, float width, float height) {
        this.shadow.a(x + 1f, y - 3f, width, height);

        super.a(x, y, width, height);
    }

    @Override
    public final void a(a_2 action) {
        super.a(action);

        // Other action types run only on the main label; for type c, the shadow gets one built
        // from alphaAction's d, f and g.
        if (action instanceof com.badlogic.gdx.g.a.a.c) {
            com.badlogic.gdx.g.a.a.c alphaAction = (com.badlogic.gdx.g.a.a.c)action;

            this.shadow.a(com.badlogic.gdx.g.a.a.a.a(alphaAction.d, alphaAction.f, alphaAction.g));
        }
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.d batch, float parentAlpha) {
        // Shadow first, so the main label is drawn over it.
        this.shadow.a(batch, parentAlpha);
        super.a(batch, parentAlpha);
    }

    @Override
    public final void a(CharSequence text) {
        super.a(text);
        this.shadow.a(text);
    }

    @Override
    public final void b(float x) {
        super.b(x);
        this.shadow.b(x + 1f);
    }

    @Override
    public final void c(float y) {
        super.c(y);
        this.shadow.c(y - 3f);
    }

    @Override
    public final void c(float x, float y) {
        super.c(x, y);
        // may be called from the super constructor before the shadow exists
        if (this.shadow != null) {
            this.shadow.c(x, y);
        }
    }

    @Override
    public final void c(int alignment) {
        super.c(alignment);
        this.shadow.c(alignment);
    }
}
