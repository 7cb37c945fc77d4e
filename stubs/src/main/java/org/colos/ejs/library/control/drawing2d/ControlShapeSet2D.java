// Stand-in for the simulation runtime: a set of ellipses; the base of the other drawing elements.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlElement {
  protected final Set set;
  /** Whether the mouse may move it (enabledPosition or enabledSize ENABLED_ANY) */
  protected boolean enabled = false;

  public ControlShapeSet2D() { this(new Set(Set.ELLIPSE)); }

  protected ControlShapeSet2D(Set _set) { set = _set; }

  public Object getObject() { return set; }

  protected void apply(String _property, Object _value) {
    switch (_property) {
      case "numberOfElements": set.numberOfElements = (int) toDouble(_value); break;
      case "x": set.x = toNumbers(_value); break;
      case "y": set.y = toNumbers(_value); break;
      case "sizeX": set.sizeX = toNumbers(_value); break;
      case "sizeY": set.sizeY = toNumbers(_value); break;
      case "visible": set.visible = toBoolean(_value); break;
      case "fillColor": set.fillColor = toColor(_value); break;
      case "lineColor": set.lineColor = toColor(_value); break;
      case "enabledPosition": case "enabledSize": enabled = "ENABLED_ANY".equals(_value); break;
      default:
    }
  }
}
