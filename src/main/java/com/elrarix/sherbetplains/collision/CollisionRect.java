/*
 * A libGDX Rectangle that is also a Collider whose solidity is always SOLID. Rect-versus-rect
 * tests use the inherited a method, and rect-versus-line tests are delegated to CollisionLine.
 * containsShape lets QuadTree.insert decide whether a shape fits inside a node.
 */
package com.elrarix.sherbetplains.collision;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;

/**
 * A solid rectangle collider, built on libGDX's Rectangle.
 */
public final class CollisionRect extends Rectangle implements Collider {
  
  /**
   * Every instance is SOLID, since no constructor takes a solidity.
   */
  private final Solidity solidity = Solidity.SOLID;

  public CollisionRect() {
    super();
  }
  
  public CollisionRect(final float x, final float y,
                       final float width, final float height) {
    super(x, y, width, height);
  }
  
  @Override
  public int getKind() {
    return CollisionKind.RECT;
  }

  @Override
  public void draw(final ShapeRenderer sr) {
    sr.a(
        this.c,
        this.d,
        this.e,
        this.f
    );
  }

  @Override
  public boolean collidesWith(final Collider shape) {
    boolean result = false;
    switch (shape.getKind()) {
      case CollisionKind.RECT:
        result = this.a((Rectangle) shape);
        break;
      case CollisionKind.LINE:
        // The line does the actual test.
        result = shape.collidesWith(this);
        break;
      }
    
    return result;
  }

  @Override
  public Solidity getSolidity() {
    return this.solidity;
  }

  /**
   * Moves the rect to the given position, keeping its size.
   */
  public void setPosition(final float x, final float y) {
    // The current e and f are passed back in, so only the position changes.
    this.a(x, y, e, f);
  }
  
  /**
   * Returns true if this rectangle completely encapsulates the given shape,
   * and false otherwise.
   * @param c the shape to check
   * @return true if encapsulated, false otherwise.
   */
  public boolean containsShape(final Collider c) {
    // Kinds other than RECT and LINE leave result false, so QuadTree.insert returns false for
    // them.
    boolean result = false;
    switch(c.getKind()) {
      case CollisionKind.RECT: {
        final CollisionRect other = (CollisionRect) c;
        
        float otherX1 = other.c, otherY1 = other.d,
              otherX2 = otherX1 + other.e, otherY2 = otherY1 + other.f;
        
        // The comparisons include the border, so a rect built from the same four values as this
        // one counts as contained.
        result = (otherX1 >= this.c && otherX1 <= (this.c + this.e)
            && otherX2 >= this.c && otherX2 <= (this.c + this.e)
            && otherY1 >= this.d && otherY1 <= (this.d + this.f)
            && otherY2 >= this.d && otherY2 <= (this.d + this.f));
        break;
      }
      case CollisionKind.LINE: {
        final CollisionLine other = (CollisionLine) c;
        
        // Both endpoints must be inside; for a straight line that is enough, because any segment
        // between two points of a rectangle stays within it.
        result = (other.start.d >= this.c
            && other.start.d <= (this.c + this.e)
            && other.start.e >= this.d
            && other.start.e <= (this.d + this.f))
            &&
            (other.end.d >= this.c
            && other.end.d <= (this.c + this.e)
            && other.end.e >= this.d
            && other.end.e <= (this.d + this.f))
        ;
        
      break;
      }
    default:
      break;
    }
    return result;
  }
  
  
}
