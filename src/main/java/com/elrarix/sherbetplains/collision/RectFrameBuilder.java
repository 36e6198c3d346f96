package com.elrarix.sherbetplains.collision;

/**
 * A Builder for RectFrames. The parts of the frame are placed relative
 * to its base rect.
 *
 */
public final class RectFrameBuilder {
  private final CollisionRect base;
  private CollisionRect upper, lower, middle, side;

  /**
   * Starts a frame whose base rect has the given position and size.
   * 
   * @param x
   *          the x position of the base.
   * @param y
   *          the y position of the base.
   * @param width
   *          the width of the base.
   * @param height
   *          the height of the base.
   */
  public RectFrameBuilder(final float x, final float y, final float width,
      final float height) {
    this.base = new CollisionRect(x, y, width, height);
  }

  /**
   * All four arguments are fractions of the base, and the result is absolute. A base built as (0,
   * 0, 10, 20) with setUpper(0.5f) gives a rect built as (0, 5, 5, 10). Values outside 0 to 1 are
   * not checked and place the part beyond the base.
   */
  private CollisionRect scaledRect(final float x, final float y,
      final float width, final float height) {
    return new CollisionRect(
          base.c + (base.e * x),
          base.d + (base.f * y),
          base.e * width,
          base.f * height);
  }

  /**
   * Builds the RectFrame.
   * 
   * @return the frame made of the parts set so far.
   */
  public RectFrame build() {
    // All four setters must be called first, because an unset part is null and the RectFrame
    // constructor reads it. Parts hold absolute positions, so translating the frame moves them
    // together. Each build shares this builder's rects as its sources.
    return new RectFrame(
        base,
        upper,
        lower,
        middle,
        side);
  }

  /**
   * Sets the upper part of the RectFrame: the left half of the base,
   * starting at a quarter of its height.
   * 
   * @param height
   *          The height of the part, relative to the height of the base.
   * @return this build step to aid in chaining.
   */
  public RectFrameBuilder setUpper(final float height) {
    this.upper = scaledRect(
        0,
        0.25f,
        0.5f,
        height
    );
    
    return this;
  }
  
  /**
   * Sets the side part of the RectFrame: a quarter of the height of the
   * base, starting at its bottom.
   * 
   * @param x
   *          The start position of the side rectangle, relative to the width
   *          of the base.
   * @param width
   *          The width of this side, relative to the width of the base.
   * @return this build step to aid in chaining.
   */
  public RectFrameBuilder setSide(final float x, final float width) {
    this.side = scaledRect(
        x,
        0,
        width,
        0.25f
    );
    
    return this;
  }

  /**
   * Sets the middle part of the RectFrame. All values are relative to the
   * position and size of the base.
   * 
   * @param x
   *          The relative x position.
   * @param y
   *          The relative y position.
   * @param width
   *          The relative width.
   * @param height
   *          The relative height.
   * @return this build step to aid in chaining.
   */
  public RectFrameBuilder setMiddle(final float x, final float y, final float width,
      final float height) {
    this.middle = scaledRect(
        x,
        y,
        width,
        height);
    
    return this;
  }

  /**
   * Sets the lower part of the RectFrame: the right half of the base,
   * starting at a quarter of its height.
   * 
   * @param height
   *          The height of the part, relative to the height of the base.
   * @return this build step to aid in chaining.
   */
  public RectFrameBuilder setLower(final float height) {
    this.lower = this.scaledRect(
        0.5f,
        0.25f,
        0.5f,
        height
    );
    
    return this;
  }

}
