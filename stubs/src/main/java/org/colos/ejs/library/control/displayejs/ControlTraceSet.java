// Stand-in for the simulation runtime: elementnumber traces; each update adds (x[i], y[i]) to
// trace i.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.TraceSet;
import org.opensourcephysics.drawing2d.Set;

public class ControlTraceSet extends ControlElement {
  private final TraceSet traceSet = new TraceSet();
  private Object x = 0.0, y = 0.0;

  public Object getObject() { return traceSet; }

  protected void apply(String _property, Object _value) {
    switch (_property) {
      case "elementnumber": traceSet.setNumberOfTraces((int) toDouble(_value)); break;
      case "x": x = toNumbers(_value); break;
      case "y": y = toNumbers(_value); break;
      case "maxpoints": traceSet.maxPoints = (int) toDouble(_value); break;
      case "norepeat": traceSet.noRepeat = toBoolean(_value); break;
      case "connected": traceSet.connected = toBoolean(_value); break;
      case "color": traceSet.color = toColor(_value); break;
      default:
    }
  }

  protected void update() {
    super.update();
    for (int i=0; i<traceSet.traces.size(); i++) traceSet.addPoint(i, Set.at(x,i), Set.at(y,i));
  }

  protected void reset() { traceSet.clear(); }
}
