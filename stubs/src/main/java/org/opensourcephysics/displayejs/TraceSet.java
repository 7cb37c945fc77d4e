// Stand-in for the drawing library: a set of traces, each the points that one element has passed.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class TraceSet implements Drawable {
  /** Each trace's points, oldest first */
  public final List<List<Point2D.Double>> traces = new ArrayList<>();
  /** The most points a trace keeps; 0 keeps all */
  public int maxPoints = 0;
  /** No point equal to the last one is added */
  public boolean noRepeat = false;
  /** Drawn as lines, else as dots */
  public boolean connected = true;
  public Color color = Color.BLACK;

  public void setNumberOfTraces(int _number) {
    while (traces.size()<_number) traces.add(new ArrayList<>());
    while (traces.size()>_number) traces.remove(traces.size()-1);
  }

  public void addPoint(int _trace, double _x, double _y) {
    List<Point2D.Double> trace = traces.get(_trace);
    Point2D.Double point = new Point2D.Double(_x, _y);
    if (noRepeat && !trace.isEmpty() && trace.get(trace.size()-1).equals(point)) return;
    trace.add(point);
    if (maxPoints>0 && trace.size()>maxPoints) trace.remove(0);
  }

  /** Drops every trace's points */
  public void clear() {
    for (List<Point2D.Double> trace : traces) trace.clear();
  }

  public void draw(Graphics2D _g, DrawingPanel2D _panel) {
    _g.setColor(color);
    for (List<Point2D.Double> trace : traces) {
      Path2D path = new Path2D.Double();
      for (Point2D.Double point : trace) {
        double px = _panel.toPixelX(point.x), py = _panel.toPixelY(point.y);
        if (!connected) _g.fill(new Ellipse2D.Double(px-1, py-1, 2, 2));
        else if (path.getCurrentPoint()==null) path.moveTo(px, py);
        else path.lineTo(px, py);
      }
      _g.draw(path);
    }
  }
}
