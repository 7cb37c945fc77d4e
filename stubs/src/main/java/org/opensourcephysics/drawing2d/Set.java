// Stand-in for the drawing library: a set of ellipses centred on (x, y), or of arrows or segments
// from (x, y) to (x+sizeX, y+sizeY). Each coordinate is an array or one number for all.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class Set implements Drawable {
  public static final int ELLIPSE = 0, ARROW = 1, SEGMENT = 2;

  public final int kind;
  public int numberOfElements = 0;
  public Object x = 0.0, y = 0.0, sizeX = 0.0, sizeY = 0.0;
  public boolean visible = true;
  public Color fillColor = Color.BLUE, lineColor = Color.BLACK;

  public Set(int _kind) { kind = _kind; }

  /** Element i of an array, or the one number */
  public static double at(Object _values, int _i) {
    return _values instanceof double[] ? ((double[]) _values)[_i] : ((Number) _values).doubleValue();
  }

  public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    if (!visible) return;
    for (int i=0; i<numberOfElements; i++) {
      double px = _panel.toPixelX(at(x,i)), py = _panel.toPixelY(at(y,i));
      double dx = at(sizeX,i)*_panel.scaleX(), dy = -at(sizeY,i)*_panel.scaleY();
      if (kind==ELLIPSE) {
        Shape ellipse = new Ellipse2D.Double(px-Math.abs(dx)/2, py-Math.abs(dy)/2, Math.abs(dx), Math.abs(dy));
        paint(_g, ellipse, fillColor, true);
        paint(_g, ellipse, lineColor, false);
        continue;
      }
      paint(_g, new Line2D.Double(px, py, px+dx, py+dy), lineColor, false);
      if (kind==ARROW && (dx!=0 || dy!=0)) {
        double angle = Math.atan2(dy, dx);
        Path2D head = new Path2D.Double();
        head.moveTo(px+dx, py+dy);
        head.lineTo(px+dx-8*Math.cos(angle-0.4), py+dy-8*Math.sin(angle-0.4));
        head.lineTo(px+dx-8*Math.cos(angle+0.4), py+dy-8*Math.sin(angle+0.4));
        head.closePath();
        paint(_g, head, fillColor, true);
      }
    }
  }

  private static void paint(Graphics2D _g, Shape _shape, Color _color, boolean _fill) {
    if (_color==null) return;
    _g.setColor(_color);
    if (_fill) _g.fill(_shape);
    else _g.draw(_shape);
  }
}
