package com.elrarix.sherbetplains.input;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.math.al;
import com.elrarix.sherbetplains.level.SpriteAtlas;

public final class ControlHints {
	public final a_2 overlayTexture;
	public final ah keysLeftImage;
	public final ah keysRightImage;

	public final al topBounds = new al(0.0f, 0.0f, 63.0f, 63.0f);
	public final al bottomBounds = new al(63.0f, 63.0f, 63.0f, 63.0f);
	public boolean isLeftHeld = false;
	public boolean isRightHeld = false;
	public boolean isJumpHeld = false;

    public ControlHints(SpriteAtlas atlas, a_2 overlayTexture) {
		this.overlayTexture = overlayTexture;
		keysLeftImage = atlas.findRegion("keysLeft2");
		keysRightImage = atlas.findRegion("keysRight2");
    }
}
