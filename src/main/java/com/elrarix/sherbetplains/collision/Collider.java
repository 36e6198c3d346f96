package com.elrarix.sherbetplains.collision;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

/**
 * A collidable shape.
 */
public interface Collider {
  /**
   * @return The kind of collider represented, one of the CollisionKind values.
   */
  public int getKind();
  
  /**
   * Draws the shape represented by the collider.
   * 
   * @param sr  the shape renderer to draw with.
   */
  public void draw(final ShapeRenderer sr);
  
  /**
   * Whether or not we collided with the given collider.
   * 
   * @param shape  The other shape to collide with.
   * 
   * @return  Whether or not the two shapes collide.
   */
  public boolean collidesWith(final Collider shape);
  
  /**
   * @return How much this collider can be moved through.
   */
  public Solidity getSolidity();
}
