// Stand-in for the simulation runtime: a bar that shows a value between a minimum and a maximum.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private final JProgressBarDouble bar = new JProgressBarDouble();

  public Object getObject() { return bar; }

  protected void apply(String _property, Object _value) {
    switch (_property) {
      case "variable": bar.value = toDouble(_value); break;
      case "minimum": bar.minimum = toDouble(_value); break;
      case "maximum": bar.maximum = toDouble(_value); break;
      case "format": bar.format = new DecimalFormat(_value.toString()); break;
      default: return;
    }
    bar.refresh();
  }
}
