// Stand-in for the simulation runtime: a panel that holds other elements.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() { return panel; }

  protected void apply(String _property, Object _value) {
    if ("layout".equals(_property)) panel.setLayout(toLayout(_value));
    else if ("borderType".equals(_property) && "LOWERED_ETCHED".equals(_value)) {
      panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
    }
  }
}
