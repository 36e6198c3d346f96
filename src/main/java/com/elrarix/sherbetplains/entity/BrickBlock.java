/*
 * A 16 by 16 block that the player collides with on every side and breaks by hitting it from
 * below. interact pushes the player out sensor by sensor. An upward head hit calls finish, which
 * plays a sound and moves both BrickPiece fragments to the block's position. From then on draw
 * shows the fragments instead of the block, and update steps them until both report finished, then
 * hides the block. The two factories differ only in the column t, which picks both the block
 * texture and the fragment texture.
 */
package com.elrarix.sherbetplains.entity;

import com.badlogic.gdx.graphics.g2d.ah;
import com.badlogic.gdx.graphics.g2d.d;
import com.elrarix.sherbetplains.collision.Collider;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entities.Player;
import com.elrarix.sherbetplains.entities.Triggerable;
import com.elrarix.sherbetplains.level.AssetLoader;

public final class BrickBlock extends Actor implements Triggerable {

    private final AssetLoader assets;
    private final ah texture;

    protected final CollisionRect bounds = new CollisionRect(0, 0, 16, 16);

    private final BrickPiece[] pieces;

    /**
     * t must be a valid column index in both row 0 and row 1 of the "block" region's a(16, 16)
     * result.
     */
    private BrickBlock(AssetLoader assets, float x, float y, int t) {
        this.assets = assets;
        moveTo(x, y);
        texture = assets.getRegion("block").a(16, 16)[0][t];
        bounds.setPosition(position.d, position.e);
        // Both fragments are built here but are only moved into place when finish runs; one gets
        // direction true, the other false.
        pieces = new BrickPiece[] {
            new BrickPiece(this, assets, true, t),
            new BrickPiece(this, assets, false, t)
        };
    }

    public static BrickBlock create(AssetLoader assets, float x, float y) {
        return new BrickBlock(assets, x, y, 0);
    }

    public static BrickBlock createDamaged(AssetLoader assets, float x, float y) {
        return new BrickBlock(assets, x, y, 1);
    }

    @Override
    public void update() {
        // Fragments do nothing until the block breaks, and once visible turns false they are no
        // longer updated.
        if (finished && visible) {
            boolean active = true;
            for (BrickPiece piece : pieces) {
                piece.update();
                // active stays true only when every fragment has finished; one finished and one
                // running gives false, so the block stays visible.
                active &= piece.finished;
            }

            if (active) {
                visible = false;
            }
        }
    }

    @Override
    public void draw(d batch) {
        if (!finished) {
            batch.a(texture, position.d, position.e);
        } else {
            for (BrickPiece piece : pieces) {
                piece.draw(batch);
            }
        }
    }

    @Override
    public int getDepth() {
        return -1;
    }

    @Override
    public void finish() {
        super.finish();
        assets.playSound("sherbet-plains/audio/brick.wav");
        for (BrickPiece piece : pieces) {
            piece.moveTo(position.d, position.e);
        }
    }

    @Override
    public void interact(Player player) {
        // A broken block no longer pushes the player.
        if (finished) {
            return;
        }

        // All pushing happens only while the foot sensor overlaps the block.
        if (bounds.collidesWith(player.footSensor)) {
            // The player is nudged 0.1 at a time until the sensor clears, so an overlap of 1.0
            // takes about ten moves. This side is only enforced when velocity.d is not negative.
            if (bounds.collidesWith(player.rightSensor) && player.velocity.d >= 0) {
                while (bounds.collidesWith(player.rightSensor)) {
                    player.moveBy(-0.1f, 0);
                }
            }

            if (bounds.collidesWith(player.leftSensor) && player.velocity.d <= 0) {
                while (bounds.collidesWith(player.leftSensor)) {
                    player.moveBy(0.1f, 0);
                }
            }

            // Landing on top: lift the player until the step sensor clears, then stop vertical
            // motion.
            if (bounds.collidesWith(player.stepSensor)) {
                while (bounds.collidesWith(player.stepSensor)) {
                    player.moveBy(0, 0.1f);
                }
                player.stopVertical();
            }

            // A head hit while velocity.e is positive breaks the block. The final 0.1 upward nudge
            // comes after finish has marked the block finished, so later interact calls return
            // early.
            if (bounds.collidesWith(player.headSensor) && player.velocity.e > 0) {
                while (bounds.collidesWith(player.headSensor)) {
                    player.moveBy(0, -0.1f);
                }
                player.creep();
                finish();
                player.moveBy(0, 0.1f);
            }
        }
    }

    @Override
    public void drawDebug(d batch) {
        shapeRenderer.a(com.badlogic.gdx.graphics.glutils.r.Line);
        shapeRenderer.a(com.badlogic.gdx.graphics.b.v);
        shapeRenderer.a(bounds.c, bounds.d, bounds.e, bounds.f);
        shapeRenderer.b();
    }

    @Override
    public Collider getCollider() {
        return bounds;
    }
}
