// Stand-in for the simulation runtime: a progress bar over doubles, its value painted on it by a
// decimal format ("cid=0.0" paints "cid=0.4").
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

public class JProgressBarDouble extends JProgressBar {
  double minimum = 0, maximum = 1, value = 0;
  DecimalFormat format = new DecimalFormat("0.0");

  public JProgressBarDouble() {
    super(0, 1000);
    setStringPainted(true);
  }

  /** Shows the value on the bar and in its text */
  void refresh() {
    setValue((int) Math.round((value-minimum)/(maximum-minimum)*getMaximum()));
    setString(format.format(value));
  }
}
