// Stand-in for libGDX (scene2d.ui Dialog, obfuscated), written from the game's callers: a table of its text over a
// row of buttons; a click on a button hands its result object to a(Object), then hides the dialog.
package com.badlogic.gdx.g.a.b;

import com.badlogic.gdx.g.a.b_2;

public class f extends v {
    private final v content = new v();
    private final v buttons = new v();

    public f(String title, ar style) {
        childrenOnly = false;
        c(content);
        r();
        c(buttons);
    }

    /** Button with its result. */
    public void a(b_2 button, Object result) {
        buttons.c(button);
        button.a(new com.badlogic.gdx.g.a.c.a() {
            @Override
            public void a() {
                f.this.a(result);
                j();
            }
        });
    }

    /** Text. */
    public void a(m label) {
        content.c(label);
    }

    /** Result: called with the clicked button's object. */
    protected void a(Object result) {
    }

    /** Show, centred on the stage. */
    public void b(com.badlogic.gdx.g.a.j stage) {
        q();
        a((stage.b.b - j_2) / 2, (stage.b.c - k) / 2);
        stage.a(this);
    }

    /** Hide. */
    public void j() {
        a();
    }
}
