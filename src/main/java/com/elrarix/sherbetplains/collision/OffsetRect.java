package com.elrarix.sherbetplains.collision;

import com.badlogic.gdx.math.Vector2;

/**
 * A rect that follows a position at a fixed offset.
 *
 */
public final class OffsetRect {
  /**
   * The moved rect.
   */
  public final CollisionRect offsetRect;
  
  /**
   * Kept by reference. Its position is the offset added on every translate, so moving it shifts
   * all later translations.
   */
  private final CollisionRect origin;
  
  public OffsetRect(final CollisionRect origin) {
    this.origin = origin;
    this.offsetRect = new CollisionRect(origin.c, origin.d, origin.e, origin.f);
  }
  
  /**
   * Translates the OffsetRect to a specified position.
   * 
   * @param newPos  The position to move the offsetrect to.
   */
  public void translate(final Vector2 newPos) {
    this.offsetRect.setPosition(newPos.d + origin.c, newPos.e + origin.d);
  }
}
