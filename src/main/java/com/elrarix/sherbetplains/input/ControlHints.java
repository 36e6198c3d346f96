/*
 * Bundles the on-screen control graphics: an overlay passed in, left and right key regions looked
 * up by name in the sprite atlas, two areas built from fixed 63-unit values, and public flags for
 * held left, right and jump input, all false until set elsewhere.
 */
package com.elrarix.sherbetplains.input;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.math.al;
import com.elrarix.sherbetplains.level.SpriteAtlas;

public final class ControlHints {
	public final a_2 overlayTexture;
	public final ah leftTexture;
	public final ah rightTexture;

	public final al leftArea = new al(0.0f, 0.0f, 63.0f, 63.0f);
	public final al rightArea = new al(63.0f, 63.0f, 63.0f, 63.0f);
	public boolean isLeftHeld = false;
	public boolean isRightHeld = false;
	public boolean isJumpHeld = false;

    public ControlHints(SpriteAtlas atlas, a_2 overlayTexture) {
		this.overlayTexture = overlayTexture;
		leftTexture = atlas.getRegion("keysLeft2");
		rightTexture = atlas.getRegion("keysRight2");
    }
}
