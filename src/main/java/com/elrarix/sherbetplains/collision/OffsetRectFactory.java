/*
 * Holds one CollisionRect and gives each OffsetRect made by create that same instance as its
 * origin.
 */
package com.elrarix.sherbetplains.collision;

public final class OffsetRectFactory {
  private final CollisionRect rect;
  
  public OffsetRectFactory(final float x, final float y,
                           final float width, final float height) {
    this.rect = new CollisionRect(x, y, width, height);
  }
  
  public OffsetRect create() {
    return new OffsetRect(rect);
  }
}
