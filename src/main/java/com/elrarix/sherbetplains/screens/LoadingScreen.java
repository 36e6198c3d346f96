/*
 * Shows a spinning throbber and a percentage label while the asset managers load what the next
 * screen declares, then passes the next screen to game.a once loading reports done. The
 * constructor queues the work, show() builds the throbber and label, and updateStage polls
 * progress on every frame.
 */
package com.elrarix.sherbetplains.screens;

import com.badlogic.gdx.e.b.c_2;
import com.badlogic.gdx.g.a.a.a;
import com.badlogic.gdx.g.a.b.j;
import com.badlogic.gdx.g.a.b.m;
import com.badlogic.gdx.g.a.b.n;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.t;
import com.badlogic.gdx.utils.bi;
import com.badlogic.gdx.w;
import com.elrarix.sherbetplains.AssetLoader;
import com.elrarix.sherbetplains.MainGame;

import java.util.Map;

public final class LoadingScreen extends BaseScreen {
    j throbber;
    private final m progressLabel;
    private final w nextScreen;

    public LoadingScreen(final MainGame game, final BaseScreen nextScreen) {
        super(game);
        this.progressLabel = new m(MainGame.loadingText, new n(this.game.font48, b.c));
        final AssetLoader assets = this.game.getAssets();
        // Each entry is matched by exact class. A t entry goes through queueTexture, aa and c_2
        // entries go straight to the loader's assetManager, and an entry of any other class is
        // skipped without error.
        for (final Map.Entry<String, Class<?>> asset : nextScreen.getAssetTypes().entrySet()) {
            if (asset.getValue().equals(t.class)) {
                assets.queueTexture(asset.getKey());
            }
            if (asset.getValue().equals(aa.class)) {
                assets.assetManager.b(asset.getKey(), aa.class);
            }
            if (asset.getValue().equals(c_2.class)) {
                assets.assetManager.b(asset.getKey(), c_2.class);
            }
        }
        // Music and sound paths go to the audio manager's assetManager rather than the asset
        // loader's, typed as com.badlogic.gdx.b.c and com.badlogic.gdx.b.e respectively.
        for (final String path : nextScreen.getMusicPaths()) {
            game.audio.assetManager.b(path, com.badlogic.gdx.b.c.class);
        }
        for (final String path : nextScreen.getSoundPaths()) {
            game.audio.assetManager.b(path, com.badlogic.gdx.b.e.class);
        }
        this.nextScreen = nextScreen;
    }

    @Override
	public final void show() {
        super.show();
        this.throbber = this.game.getAssets().createImage("sherbet-plains/ux/throbbermed.png", bi.none);
        this.throbber.d(this.throbber.j_2 / 2.0f, this.throbber.k / 2.0f);
        // 400 and 240 are half of the 800 by 480 extents MenuScreen positions against. Half of the
        // throbber's j_2 and k is subtracted from them, so j_2 and k of 64 give (368, 208).
        this.throbber.a(400.0f - this.throbber.j_2 / 2.0f, 240.0f - this.throbber.k / 2.0f);
        // SpinThrobberAction reads this.throbber, so the field has to be assigned before the
        // action is built, as it is above.
        this.throbber.a(a.a(-1, new SpinThrobberAction(this)));
        this.getRoot().b(this.throbber);
        // The label row's value is twice the throbber's k, so it follows the size of the throbber
        // image.
        this.getRoot().c(this.progressLabel).b(this.throbber.k * 2.0f);
    }

    @Override
	protected final void updateStage(final float delta) {
        super.updateStage(delta);
        // Only the asset loader's manager is polled here, so the music and sounds queued on the
        // audio manager do not gate the switch.
        if (this.game.getAssets().assetManager.a()) {
            this.game.a(this.nextScreen);
        }
        // The fraction from c() is scaled and truncated, so 0.427 shows as "42%". The label is
        // still updated in the frame that switches screens.
        this.progressLabel.a(MainGame.loadingText + " - " + Integer.toString((int)(this.game.getAssets().assetManager.c() * 100.0f)) + "%");
        this.getRoot().q();
    }
}
