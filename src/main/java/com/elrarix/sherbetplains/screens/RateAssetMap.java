/*
 * Lists the three rate-screen textures; RateScreen keeps one instance and merges the base screen's
 * asset types into it on every getAssetTypes call.
 */
package com.elrarix.sherbetplains.screens;

import java.util.HashMap;

final class RateAssetMap extends HashMap {

    final RateScreen screen;

    RateAssetMap(RateScreen rateScreen) {
        screen = rateScreen;
        put("sherbet-plains/ux/rate/rateSP.png", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/ux/rate/btnRateOff.png", com.badlogic.gdx.graphics.t.class);
        put("sherbet-plains/ux/fb/nothanksbutton.png", com.badlogic.gdx.graphics.t.class);
    }

}
