/*
 * A level-end banner with a separate top sprite. Touching its 28 by 28 bounds with the foot sensor
 * calls the FinishListener's onFinished. The bounds are placed once from the banner and sprite
 * sizes and never move. draw renders the banner, then changes the sprite's d and e fields and
 * repositions it before drawing it.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.FinishListener;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.level.AssetLoader;

public final class EndOfLevelFlag extends Actor {

    private final ah banner;
    private final com.badlogic.gdx.graphics.g2d.y topSprite;
    private final FinishListener level;

    private final CollisionRect bounds;

    public EndOfLevelFlag(AssetLoader assets, FinishListener level, float x, float y) {
        this.level = level;
        banner = assets.getRegion("endoflevel");
        topSprite = new com.badlogic.gdx.graphics.g2d.y(assets.getRegion("endlevelTop"));
        moveTo(x, y);
        // Centred on the banner plus 7 across and two thirds of banner.r plus 13 up. For example,
        // banner.q 64 and topSprite.q 28 at x 0 give 0 + 32 - 14 + 7 = 25.
        bounds = new CollisionRect(x + banner.q / 2 - topSprite.q / 2 + 7, y + ((banner.r / 3) * 2) - topSprite.r / 2 + 13, 28, 28);
    }

    @Override
    public int getDepth() {
        return -1;
    }

    @Override
    public void update() {

    }

    @Override
    public void draw(d batch) {
        batch.a(banner, position.d, position.e);
        com.badlogic.gdx.graphics.g2d.y sprite = topSprite;
        // d grows by 3 on every draw call, so its rate follows how often draw is called, not
        // elapsed time.
        sprite.d += 3;
        sprite.e = true;
        sprite.b(position.d + banner.q / 2 - sprite.q / 2, position.e + ((banner.r / 3) * 2) - sprite.r / 2 + 6);
        sprite.a(batch);
    }

    @Override
    public void interact(Player player) {
        // There is no finished flag, so onFinished runs on every interact call while the foot
        // sensor overlaps.
        if (bounds.collidesWith(player.footSensor)) {
            level.onFinished();
        }
    }

    @Override
    public Collider getCollider() {
        return bounds;
    }
}
