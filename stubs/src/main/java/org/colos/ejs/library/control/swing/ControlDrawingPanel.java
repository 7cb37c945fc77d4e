// Stand-in for the simulation runtime: a drawing panel for drawing elements. The mouse takes hold
// of the topmost element that answers a press, and that element hears the drag and the release.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  /** A drawing element that the mouse can move */
  public interface Interactive {
    /** The index of the element's part at (x, y), within the tolerance, or -1 */
    int hit(double _x, double _y, double _tolerance);

    /** A press, drag or release (the event's id) on that part, at (x, y) */
    void mouse(int _id, int _index, double _x, double _y);
  }

  private final DrawingPanel2D panel = new DrawingPanel2D();
  private final List<ControlElement> children = new ArrayList<>();
  private Interactive held = null;
  private int heldIndex = -1;

  public ControlDrawingPanel() {
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent _event) {
        double x = panel.toWorldX(_event.getX()), y = panel.toWorldY(_event.getY());
        for (int i=children.size()-1; i>=0 && held==null; i--) {
          if (children.get(i) instanceof Interactive) {
            heldIndex = ((Interactive) children.get(i)).hit(x, y, 5/panel.scaleX());
            if (heldIndex>=0) held = (Interactive) children.get(i);
          }
        }
        mouseDragged(_event);
      }
      public void mouseDragged(MouseEvent _event) {
        if (held!=null) held.mouse(_event.getID(), heldIndex, panel.toWorldX(_event.getX()), panel.toWorldY(_event.getY()));
      }
      public void mouseReleased(MouseEvent _event) {
        mouseDragged(_event);
        held = null;
      }
    };
    panel.addMouseListener(mouse);
    panel.addMouseMotionListener(mouse);
  }

  public Object getObject() { return panel; }

  protected void add(ControlElement _child) {
    children.add(_child);
    panel.drawables.add((Drawable) _child.getObject());
  }

  /** The limits as given: autoscale is never on */
  protected void apply(String _property, Object _value) {
    switch (_property) {
      case "minimumX": panel.minimumX = toDouble(_value); break;
      case "maximumX": panel.maximumX = toDouble(_value); break;
      case "minimumY": panel.minimumY = toDouble(_value); break;
      case "maximumY": panel.maximumY = toDouble(_value); break;
      case "square": panel.square = toBoolean(_value); break;
      default:
    }
  }

  protected void update() {
    super.update();
    panel.repaint();
  }
}
