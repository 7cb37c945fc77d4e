// Stand-in for the drawing library: one ellipse centred on (x, y), sizeX wide and sizeY high.
package org.opensourcephysics.drawing2d;

public class ElementShape extends Set {
  public ElementShape() {
    super(ELLIPSE);
    numberOfElements = 1;
  }
}
