// Stand-in for the simulation runtime: a slider bound to a variable; each move of the user's is a
// change of that variable, then the drag action.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    // Only the drag action runs here, on any change; the runtime's slider also has press and
    // release actions.
    slider.addChangeListener(_event -> userChange("dragaction", "variable", slider.getDoubleValue()));
  }

  public Object getObject() { return slider; }

  protected void apply(String _property, Object _value) {
    switch (_property) {
      case "variable": slider.setDoubleValue(toDouble(_value)); return;
      case "minimum": slider.minimum = toDouble(_value); break;
      case "maximum": slider.maximum = toDouble(_value); break;
      case "format": slider.format = new DecimalFormat(_value.toString()); break;
      case "orientation": if ("VERTICAL".equals(_value)) slider.setOrientation(JSlider.VERTICAL); return;
      default: return;
    }
    slider.setDoubleValue(slider.getDoubleValue());
  }
}
