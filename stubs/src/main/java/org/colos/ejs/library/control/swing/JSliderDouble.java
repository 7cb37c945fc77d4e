// Stand-in for the simulation runtime: a slider over doubles, with its value over it in a label
// made by a decimal format ("id=0" shows "id=3").
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  double minimum = 0, maximum = 1;
  DecimalFormat format = null;
  private double value = 0;

  public JSliderDouble() { super(0, 1000, 0); }

  public double getDoubleValue() { return value; }

  /** Moves the knob to the value; the listeners hear of it as of any move */
  public void setDoubleValue(double _value) {
    value = _value;
    super.setValue((int) Math.round((value-minimum)/(maximum-minimum)*getMaximum()));
    showLabel();
  }

  /** A move of the knob by the user */
  public void setValue(int _step) {
    value = minimum + _step*(maximum-minimum)/getMaximum();
    super.setValue(_step);
  }

  protected void fireStateChanged() {
    showLabel();
    super.fireStateChanged();
  }

  /** A new label only when its text changes, since every update shows the value again */
  private void showLabel() {
    if (format == null) return;
    String text = format.format(value);
    if (!(getBorder() instanceof TitledBorder && text.equals(((TitledBorder) getBorder()).getTitle()))) setBorder(new TitledBorder(text));
  }
}
