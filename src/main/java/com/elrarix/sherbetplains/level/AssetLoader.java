package com.elrarix.sherbetplains.level;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.e.b.c_2;
import com.badlogic.gdx.graphics.g2d.aa;
import com.badlogic.gdx.graphics.g2d.ah;
import com.elrarix.sherbetplains.DismissListener;
import com.elrarix.sherbetplains.FinishListener;
import com.elrarix.sherbetplains.ProgressListener;
import com.elrarix.sherbetplains.actors.BeeSwarm;
import com.elrarix.sherbetplains.actors.Bitty;
import com.elrarix.sherbetplains.actors.Boulder;
import com.elrarix.sherbetplains.actors.Hoggo;
import com.elrarix.sherbetplains.actors.HunnyBunny;
import com.elrarix.sherbetplains.actors.Slime;
import com.elrarix.sherbetplains.actors.Slime2;
import com.elrarix.sherbetplains.actors.Spawner;
import com.elrarix.sherbetplains.actors.Toki;
import com.elrarix.sherbetplains.actors.TokiEnemy;
import com.elrarix.sherbetplains.actors.TokiShooter;
import com.elrarix.sherbetplains.actors.WanderingSprite;
import com.elrarix.sherbetplains.actors.mittens.MittensEnemy;
import com.elrarix.sherbetplains.audio.AudioManager;
import com.elrarix.sherbetplains.collision.CollisionLine;
import com.elrarix.sherbetplains.collision.CollisionRect;
import com.elrarix.sherbetplains.collision.QuadTree;
import com.elrarix.sherbetplains.collision.Solidity;
import com.elrarix.sherbetplains.entities.Actor;
import com.elrarix.sherbetplains.entity.AnimatedShard;
import com.elrarix.sherbetplains.entity.ArrowTile;
import com.elrarix.sherbetplains.entity.BeeHive;
import com.elrarix.sherbetplains.entity.BrickBlock;
import com.elrarix.sherbetplains.entity.Cookie;
import com.elrarix.sherbetplains.entity.EndOfLevelFlag;
import com.elrarix.sherbetplains.entity.HorizontalPlatform;
import com.elrarix.sherbetplains.entity.MovingShelf;
import com.elrarix.sherbetplains.entity.QuestionBlock;
import com.elrarix.sherbetplains.entity.SmallShard;
import com.elrarix.sherbetplains.entity.SmallTree;
import com.elrarix.sherbetplains.entity.Spikes;
import com.elrarix.sherbetplains.entity.Stag;
import com.elrarix.sherbetplains.entity.Tree;
import com.elrarix.sherbetplains.entity.VerticalPlatform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * One level's data: its map, the colliders built from its tiles, the actors built from its objects, the sprites,
 * the physics constants and the sounds. Built once the loading screen has loaded the map and the atlas.
 */
public final class AssetLoader implements SpriteAtlas {
    private static final String ATLAS = "sherbet-plains/betamax.txt";
    private static final float GRAVITY = -0.1f;
    private static final float FRICTION = 0.1f;

    public final AudioManager audio;
    public final QuadTree colliders;
    public final MapInfo mapInfo;
    public final int sweetTotal;
    public final ProgressListener progressListener;
    public final FinishListener finishListener;
    public final DismissListener dismissListener;

    private final aa atlas;
    private final c_2 map;
    private final int levelId;

    private AssetLoader(final f manager, final AudioManager audio, final ProgressListener progressListener,
                        final FinishListener finishListener, final DismissListener dismissListener, final String tmx) {
        this.audio = audio;
        this.progressListener = progressListener;
        this.finishListener = finishListener;
        this.dismissListener = dismissListener;
        this.atlas = manager.a(ATLAS, aa.class);
        this.map = manager.a(tmx, c_2.class);
        this.mapInfo = new MapInfo(map.tileWidth, map.tileHeight, map.width, map.height);
        this.colliders = new QuadTree(new CollisionRect(0, 0, map.width * map.tileWidth, map.height * map.tileHeight));
        for (final c_2.Layer layer : map.layers) {
            addColliders(layer);
        }
        int sweets = 0;
        for (final c_2.MapObject object : map.objects) {
            if (object.type.startsWith("QuestionBlock.")) {
                sweets++;
            }
        }
        this.sweetTotal = sweets;
        final String digits = tmx.replaceAll("\\D", "");
        this.levelId = digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public static AssetLoader load(final f manager, final AudioManager audio, final ProgressListener progressListener,
                                   final FinishListener finishListener, final DismissListener dismissListener,
                                   final String tmx) {
        return new AssetLoader(manager, audio, progressListener, finishListener, dismissListener, tmx);
    }

    /**
     * Solid tiles collide on all sides; pass-through tiles only along their top edge, from above.
     */
    private void addColliders(final c_2.Layer layer) {
        for (int row = 0; row < layer.gids.length; row++) {
            final float y = (map.height - 1 - row) * map.tileHeight;
            for (int column = 0; column < layer.gids[row].length; column++) {
                final int gid = layer.gids[row][column];
                if (gid == 0) {
                    continue;
                }
                final float x = column * map.tileWidth;
                final Map<String, String> properties = map.tileProperties.get(gid);
                final String solidity = properties == null ? null : properties.get("solidity");
                if (Solidity.PASSTHRU_UP.name().equals(solidity)) {
                    colliders.insert(new CollisionLine(x, y + map.tileHeight, x + map.tileWidth, y + map.tileHeight,
                            Solidity.PASSTHRU_UP));
                } else {
                    colliders.insert(new CollisionRect(x, y, map.tileWidth, map.tileHeight));
                }
            }
        }
    }

    /**
     * Builds the level's actors from its objects, each placed at its object's bottom-left corner.
     */
    public Collection<Actor> getActors() {
        final Collection<Actor> actors = new ArrayList<>();
        for (final c_2.MapObject object : map.objects) {
            actors.add(create(object, object.x, map.height * map.tileHeight - object.y - object.height));
        }
        return actors;
    }

    private Actor create(final c_2.MapObject object, final float x, final float y) {
        switch (object.type) {
            case "Toki": return new Toki(this, x, y);
            case "TokiEnemy": return new TokiEnemy(this, x, y);
            case "TokiShooter": return new TokiShooter(this, x, y);
            case "Spawner": return new Spawner(this, x, y);
            case "Slime": return new Slime(this, x, y);
            case "Slime2": return new Slime2(this, x, y);
            case "HunnyBunny": return new HunnyBunny(this, x, y);
            case "MittensEnemy": return new MittensEnemy(this, x, y);
            case "Bitty": return new Bitty(this, x, y);
            case "Hoggo": return new Hoggo(this, x, y);
            case "BeeSwarm": return new BeeSwarm(this, x, y);
            case "WanderingSprite": return new WanderingSprite(this, x, y);
            case "Stag": return new Stag(this, x, y);
            case "Tree": return new Tree(this, x, y);
            case "BeeHive": return new BeeHive(this, x, y);
            case "SmallTree": return new SmallTree(this, x, y);
            case "SmallShard": return new SmallShard(this, x, y);
            case "AnimatedShard": return new AnimatedShard(this, x, y);
            case "ArrowTile": return new ArrowTile(this, x, y);
            case "EndOfLevelFlag": return new EndOfLevelFlag(this, finishListener, x, y);
            case "Cookie": return new Cookie(this, progressListener, x, y, Integer.parseInt(object.properties.get("frame")));
            case "Boulder.spawnLeft": return Boulder.spawnLeft(this, x, y);
            case "Boulder.spawnRight": return Boulder.spawnRight(this, x, y);
            case "BrickBlock.create": return BrickBlock.create(this, x, y);
            case "BrickBlock.createDamaged": return BrickBlock.createDamaged(this, x, y);
            case "QuestionBlock.create": return QuestionBlock.create(this, progressListener, x, y);
            case "QuestionBlock.createHit": return QuestionBlock.createHit(this, progressListener, x, y);
            case "MovingShelf.create": return MovingShelf.create(this, x, y);
            case "MovingShelf.createSwaying": return MovingShelf.createSwaying(this, x, y);
            case "HorizontalPlatform.createRight": return HorizontalPlatform.createRight(this, x, y);
            case "HorizontalPlatform.createLeft": return HorizontalPlatform.createLeft(this, x, y);
            case "VerticalPlatform.createUp": return VerticalPlatform.createUp(this, x, y);
            case "VerticalPlatform.createDown": return VerticalPlatform.createDown(this, x, y);
            case "Spikes.createRight": return Spikes.createRight(this, x, y);
            case "Spikes.createLeft": return Spikes.createLeft(this, x, y);
            default: throw new IllegalArgumentException("Unknown object type '" + object.type + "' in the level's map");
        }
    }

    @Override
    public ah getRegion(final String name) {
        return atlas.findRegion(name);
    }

    public String getString(final String key) {
        return map.properties.get(key);
    }

    public int getLevelId() {
        return levelId;
    }

    public float getGravity() {
        return GRAVITY;
    }

    public float getFriction() {
        return FRICTION;
    }

    public void playSound(final String path) {
        audio.playSound(path);
    }
}
