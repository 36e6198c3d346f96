/*
 * Opens a mailto link to the stored address with a fixed, already percent-encoded subject through
 * Gdx.net.openURI when a() is called.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.g.a.c.a;

final class MailtoListener extends a {

    final AboutScreen screen;
    final String email;

    MailtoListener(AboutScreen aboutScreen, String address) {
        screen = aboutScreen;
        email = address;
    }

    @Override
    public void a() {
        Gdx.net.openURI("mailto:" 
                + email 
                + "?subject=" 
                + "BetaMax%20-%20Sherbet%20Plains");
    }
}
