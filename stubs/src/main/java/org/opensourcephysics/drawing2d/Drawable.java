// Stand-in for the drawing library: what a drawing panel draws.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public interface Drawable {
  void draw(Graphics2D _g, DrawingPanel2D _panel);
}
