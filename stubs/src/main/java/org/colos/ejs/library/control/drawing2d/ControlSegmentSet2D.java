// Stand-in for the simulation runtime: a set of segments from (x, y) to (x+sizeX, y+sizeY).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.Set;

public class ControlSegmentSet2D extends ControlShapeSet2D {
  public ControlSegmentSet2D() { super(new Set(Set.SEGMENT)); }
}
