// Stand-in for the simulation runtime: one ellipse. With enabledPosition ENABLED_ANY the mouse
// moves it: a press runs pressAction, a drag writes its position into the variables bound to x and
// y and runs dragAction, a release runs releaseAction.
package org.colos.ejs.library.control.drawing2d;

import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

public class ControlShape2D extends ControlShapeSet2D implements ControlDrawingPanel.Interactive {
  public ControlShape2D() { super(new ElementShape()); }

  public int hit(double _x, double _y, double _tolerance) {
    boolean inside = Math.abs(_x-Set.at(set.x,0))<=Math.max(Math.abs(Set.at(set.sizeX,0))/2, _tolerance)
      && Math.abs(_y-Set.at(set.y,0))<=Math.max(Math.abs(Set.at(set.sizeY,0))/2, _tolerance);
    return enabled && set.visible && inside ? 0 : -1;
  }

  public void mouse(int _id, int _index, double _x, double _y) {
    if (_id==MouseEvent.MOUSE_PRESSED) userChange("pressAction");
    else if (_id==MouseEvent.MOUSE_DRAGGED) userChange("dragAction", "x", _x, "y", _y);
    else userChange("releaseAction");
  }
}
