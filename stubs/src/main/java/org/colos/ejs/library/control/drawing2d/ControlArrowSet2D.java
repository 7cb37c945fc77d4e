// Stand-in for the simulation runtime: a set of arrows from (x, y) to (x+sizeX, y+sizeY). With
// enabledSize ENABLED_ANY the mouse drags an arrow's tip, which changes the arrays bound to sizeX
// and sizeY.
package org.colos.ejs.library.control.drawing2d;

import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.opensourcephysics.drawing2d.Set;

public class ControlArrowSet2D extends ControlShapeSet2D implements ControlDrawingPanel.Interactive {
  public ControlArrowSet2D() { super(new Set(Set.ARROW)); }

  public int hit(double _x, double _y, double _tolerance) {
    for (int i=set.numberOfElements-1; enabled && set.visible && i>=0; i--) {
      double tipX = Set.at(set.x,i)+Set.at(set.sizeX,i), tipY = Set.at(set.y,i)+Set.at(set.sizeY,i);
      if (Math.hypot(_x-tipX, _y-tipY)<=_tolerance) return i;
    }
    return -1;
  }

  public void mouse(int _id, int _index, double _x, double _y) {
    if (_id!=MouseEvent.MOUSE_DRAGGED) return;
    double[] sizeX = new double[set.numberOfElements], sizeY = new double[set.numberOfElements];
    for (int i=0; i<sizeX.length; i++) {
      sizeX[i] = Set.at(set.sizeX,i);
      sizeY[i] = Set.at(set.sizeY,i);
    }
    sizeX[_index] = _x-Set.at(set.x,_index);
    sizeY[_index] = _y-Set.at(set.y,_index);
    userChange(null, "sizeX", sizeX, "sizeY", sizeY);
  }
}
