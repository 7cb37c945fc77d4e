// Stand-in for the drawing library: a panel that draws its elements, in the order added, in world
// coordinates between its limits, y up; square keeps one scale on both axes.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square = false;
  public final List<Drawable> drawables = new ArrayList<>();

  public DrawingPanel2D() { setBackground(Color.WHITE); }

  /** Pixels a world unit along x */
  public double scaleX() {
    double scale = getWidth()/(maximumX-minimumX);
    return square ? Math.min(scale, getHeight()/(maximumY-minimumY)) : scale;
  }

  /** Pixels a world unit along y */
  public double scaleY() {
    double scale = getHeight()/(maximumY-minimumY);
    return square ? Math.min(scale, getWidth()/(maximumX-minimumX)) : scale;
  }

  public double toPixelX(double _x) { return getWidth()/2.0 + (_x-(minimumX+maximumX)/2)*scaleX(); }

  public double toPixelY(double _y) { return getHeight()/2.0 - (_y-(minimumY+maximumY)/2)*scaleY(); }

  public double toWorldX(double _px) { return (minimumX+maximumX)/2 + (_px-getWidth()/2.0)/scaleX(); }

  public double toWorldY(double _py) { return (minimumY+maximumY)/2 - (_py-getHeight()/2.0)/scaleY(); }

  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    Graphics2D g = (Graphics2D) _g;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(g, this);
  }
}
