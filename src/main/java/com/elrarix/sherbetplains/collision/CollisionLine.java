/*
 * A directed line collider between two points with a fixed solidity. It tests itself against rects
 * and other lines, and CollisionRect hands its rect-versus-line tests back here, so that logic
 * lives in one place. The draw method writes vertices into the renderer directly, taking one of
 * two paths chosen by sr.e.
 */
package com.elrarix.sherbetplains.collision;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;

/**
 * An immutable object that represents a directed line on the map.
 */
public final class CollisionLine implements Collider {
  /**
   * These fields are package-private so CollisionRect.containsShape can read the endpoints
   * directly, and being final they are never reassigned after construction.
   */
  final Vector2 start;
  final Vector2 end;
  
  private final Solidity solidity;
  
  /**
   * The four coordinates are wrapped in fresh Vector2s, so no caller of this constructor holds a
   * reference to the stored endpoints.
   */
  public CollisionLine(final float startX, final float startY,
                       final float endX, final float endY,
                       final Solidity solidity) {
    this(new Vector2(startX, startY), new Vector2(endX, endY), solidity);
  }
  
  private CollisionLine(final Vector2 start, final Vector2 end, final Solidity solidity) {
    this.start = start;
    this.end = end;
    this.solidity = solidity;
  }

  @Override
  public int getKind() {
    return CollisionKind.LINE;
  }

  @Override
  public void draw(final ShapeRenderer sr) {
    float x1 = start.d,
          y1 = start.e,
          x2 = end.d,
          y2 = end.e;
    Color col1 = sr.d;
    Color col2 = sr.d;
    // In filled mode the line is drawn as a quad as thick as the renderer's
    // line width, otherwise as a plain segment.
    
    if (sr.e == ShapeType.Filled) {
      float thickness = sr.g;
      // The 8 passed here matches the eight positions written in the first branch below; the other
      // branch writes six.
      sr.a(
          ShapeType.Line,
          ShapeType.Filled,
          8
      );

      final float colorBits = sr.d.a();
      final float halfThick = 0.5f * thickness;

      // The vector (y2 - y1, x1 - x2) is the direction (x2 - x1, y2 - y1) turned a quarter turn;
      // for example, a line from (0,0) to (4,0) gives (0,-4).
      Vector2 perpendicularVec = sr.c.a(y2 - y1, x1 - x2); // perpendicular to the line
      float length =              perpendicularVec.a(); // normalize
      // When length is zero, as when both ends coincide, the division is skipped so no component
      // is divided by zero.
      if (length != 0) {
          perpendicularVec.d /= length;
          perpendicularVec.e /= length;
      }
      // Scaling by halfThick puts each long side half the thickness from the centre line; with
      // thickness 4, the example above normalised to (0,-1) becomes (0,-2).
      perpendicularVec.d *= halfThick;
      perpendicularVec.e *= halfThick;

      // The calls alternate colorBits and a corner position, so each corner is preceded by its
      // colour; the first four corners are start plus offset, start minus offset, end plus offset
      // and end minus offset.
      if (sr.e == ShapeType.Line) {
          sr.a.a(colorBits);
          sr.a.a(x1 + perpendicularVec.d, y1 + perpendicularVec.e);
          sr.a.a(colorBits);
          sr.a.a(x1 - perpendicularVec.d, y1 - perpendicularVec.e);
          sr.a.a(colorBits);
          sr.a.a(x2 + perpendicularVec.d, y2 + perpendicularVec.e);
          sr.a.a(colorBits);
          sr.a.a(x2 - perpendicularVec.d, y2 - perpendicularVec.e);
          
          sr.a.a(colorBits);
          sr.a.a(x2 + perpendicularVec.d, y2 + perpendicularVec.e);
          sr.a.a(colorBits);
          sr.a.a(x1 + perpendicularVec.d, y1 + perpendicularVec.e);
          sr.a.a(colorBits);
          sr.a.a(x2 - perpendicularVec.d, y2 - perpendicularVec.e);
          sr.a.a(colorBits);
          sr.a.a(x1 - perpendicularVec.d, y1 - perpendicularVec.e);
      } else {
          sr.a.a(colorBits);
          sr.a.a(x1 + perpendicularVec.d, y1 + perpendicularVec.e);
          sr.a.a(colorBits);
          sr.a.a(x1 - perpendicularVec.d, y1 - perpendicularVec.e);
          sr.a.a(colorBits);
          sr.a.a(x2 + perpendicularVec.d, y2 + perpendicularVec.e);
          sr.a.a(colorBits);
          sr.a.a(x2 - perpendicularVec.d, y2 - perpendicularVec.e);
          
          sr.a.a(colorBits);
          sr.a.a(x2 + perpendicularVec.d, y2 + perpendicularVec.e);
          sr.a.a(colorBits);
          sr.a.a(x1 - perpendicularVec.d, y1 - perpendicularVec.e);
      }
    } else {
      // In this branch two vertices are written, each with its colour components before its
      // position.
      sr.a(
          ShapeType.Line,
          null,
          2
      );
      sr.a.a(col1.I, col1.J, col1.K, col1.L);
      sr.a.a(x1, y1);
      sr.a.a(col2.I, col2.J, col2.K, col2.L);
      sr.a.a(x2, y2);
    }

  }

  @Override
  public boolean collidesWith(final Collider shape) {
    boolean result = false;
    
    // Kinds other than RECT and LINE match no case, so result stays false.
    switch(shape.getKind()) {
      case CollisionKind.RECT:
        final CollisionRect rect = (CollisionRect) shape;
        // v3 to v6 are the four corners built from rect.c and rect.d and those plus rect.e and
        // rect.f; the tests below pair them as v3-v4, v3-v6, v6-v5 and v4-v5, tracing the box's
        // outline.
        Vector2 v3 = new Vector2(rect.c, rect.d);
        Vector2 v4 = new Vector2(rect.c, rect.d + rect.f);
        Vector2 v5 = new Vector2(rect.c + rect.e, rect.d + rect.f);
        Vector2 v6 = new Vector2(rect.c + rect.e, rect.d);
        
        // collisionPoint is only a scratch output shared by the four calls, and its value is never
        // read.
        Vector2 collisionPoint = new Vector2();
        
        result = Intersector.a(start, end, v3, v4, collisionPoint);
        // Using |= keeps any earlier hit, and because it does not short-circuit, every test still
        // runs.
        result |= Intersector.a(start, end, v3, v6, collisionPoint);
        result |= Intersector.a(start, end, v6, v5, collisionPoint);
        result |= Intersector.a(start, end, v4, v5, collisionPoint);
        
        // An endpoint inside the rect also counts, which covers lines
        // lying completely within it.
        result |=
            (start.d >= rect.c
                && start.d <= (rect.c + rect.e)
                && start.e >= rect.d
                && start.e <= (rect.d + rect.f))
            ||
            (end.d >= rect.c
                && end.d <= (rect.c + rect.e)
                && end.e >= rect.d
                && end.e <= (rect.d + rect.f))    
        ;
        
        break;
      case CollisionKind.LINE:
        // The other line's endpoints are copied into new vectors before the call, and a throwaway
        // vector is passed as the last argument.
        final CollisionLine line = (CollisionLine) shape;
        result = Intersector.a(
            start, end,
            new Vector2(line.start.d, line.start.e),
            new Vector2(line.end.d, line.end.e),
            new Vector2()
        );
        break;
    }
    
    return result;
  }

  @Override
  public Solidity getSolidity() {
    return this.solidity;
  }
  
  @Override
  public String toString() {
    // The length is the distance between the endpoints; for component differences of 3 and 4 it is
    // 5, and the sign of each difference does not matter because it is squared.
    final float originToDestX = start.d - end.d,
                originToDestY = start.e - end.e;
    final double length = Math.sqrt((originToDestX * originToDestX) + (originToDestY * originToDestY));

    return "CollisionLine{v1=" + start + ", v2=" + end + ", length=" + length + "}";
  }
}
