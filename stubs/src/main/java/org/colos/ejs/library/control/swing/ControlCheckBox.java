// Stand-in for the simulation runtime: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    // A click runs no action here, unlike the runtime's check box.
    checkBox.addActionListener(_event -> userChange(null, "variable", checkBox.isSelected()));
  }

  public Object getObject() { return checkBox; }

  protected void apply(String _property, Object _value) {
    if ("variable".equals(_property)) checkBox.setSelected(toBoolean(_value));
    else if ("text".equals(_property)) checkBox.setText(_value.toString());
  }
}
