package com.elrarix.sherbetplains.collision;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;

/**
 * A box that represents the collisions a rectangular
 * object might have in relation to its environment.
 */
public final class RectFrame {
  /**
   * The base rectangular area of this frame, moved along with it.
   */
  public final CollisionRect base;
  
  /**
   * The upper part of the frame, moved along with it.
   */
  public final CollisionRect upper;
  
  /**
   * The lower part of the frame, moved along with it.
   */
  public final CollisionRect lower;
  
  /**
   * The middle part of the frame, moved along with it.
   */
  public final CollisionRect middle;
  
  /**
   * The side part of the frame, moved along with it.
   */
  public final CollisionRect side;
  
  // The unmoved rects; their positions are the offsets applied on translate.
  private final CollisionRect baseSource,
                              upperSource,
                              lowerSource,
                              middleSource,
                              sideSource;
  
  /**
   * Built through RectFrameBuilder. Every part must be non-null, since each one is read here. The
   * moved parts are copies, so the sources keep their starting positions.
   */
  RectFrame(final CollisionRect base,
            final CollisionRect upper,
            final CollisionRect lower,
            final CollisionRect middle,
            final CollisionRect side) {
    this.baseSource = base;
    this.upperSource = upper;
    this.lowerSource = lower;
    this.middleSource = middle;
    this.sideSource = side;
    
    this.base   = new CollisionRect(base.c, base.d, base.e, base.f);
    this.upper  = new CollisionRect(upper.c, upper.d, upper.e, upper.f);
    this.lower  = new CollisionRect(lower.c, lower.d, lower.e, lower.f);
    this.middle = new CollisionRect(middle.c, middle.d, middle.e, middle.f);
    this.side   = new CollisionRect(side.c, side.d, side.e, side.f);
  }
  
  /**
   * Draws the outlines of all parts of this frame.
   */
  public void draw(ShapeRenderer sr, com.badlogic.gdx.graphics.g2d.d animation) {
    sr.a(ShapeType.Line);
    sr.a(animation.h());
    sr.setColor(Color.g);
    sr.a(base.c, base.d, base.e, base.f);

    sr.setColor(Color.z);
    sr.a(upper.c, upper.d, upper.e, upper.f);

    sr.setColor(Color.D);
    sr.a(lower.c, lower.d, lower.e, lower.f);

    sr.setColor(Color.n);
    sr.a(middle.c, middle.d, middle.e, middle.f);

    sr.setColor(Color.b);
    sr.a(side.c, side.d, side.e, side.f);

    sr.b();
  }
  
  /**
   * Translates the rectFrame to a specified position.
   * 
   * @param newPos  The position to move the frame to.
   */
  public void translate(final Vector2 newPos) {
    // Each part goes to newPos plus its source position. Repeated calls therefore don't add up,
    // and the layout made by RectFrameBuilder is kept.
    base.setPosition(newPos.d  + baseSource.c,   newPos.e + baseSource.d);
    upper.setPosition(newPos.d + upperSource.c,  newPos.e + upperSource.d);
    lower.setPosition(newPos.d + lowerSource.c,  newPos.e + lowerSource.d);
    middle.setPosition(newPos.d+ middleSource.c, newPos.e + middleSource.d);
    side.setPosition(newPos.d  + sideSource.c,   newPos.e + sideSource.d);
  }
}
