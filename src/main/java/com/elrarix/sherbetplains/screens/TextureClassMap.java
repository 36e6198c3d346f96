/*
 * Asset map for FacebookInviteScreen that names its three image paths, each with class t;
 * getAssetTypes adds the parent screen's entries on top.
 */
package com.elrarix.sherbetplains.screens;

import java.util.HashMap;

final class TextureClassMap extends HashMap {
    final FacebookInviteScreen screen;
    
    TextureClassMap(final FacebookInviteScreen screen) {
        super();
        this.screen = screen;
        this.put("sherbet-plains/ux/fb/inviteSP.png", com.badlogic.gdx.graphics.t.class);
        this.put("sherbet-plains/ux/fb/btnFBconnectOff.png", com.badlogic.gdx.graphics.t.class);
        this.put("sherbet-plains/ux/fb/nothanksbutton.png", com.badlogic.gdx.graphics.t.class);
    }
}
