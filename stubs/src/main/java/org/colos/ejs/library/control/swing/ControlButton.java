// Stand-in for the simulation runtime: a button that runs its action. An image that is not on the
// class path shows its file's base name as text.
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();
  private String image = null;

  public ControlButton() { button.addActionListener(_event -> clicked()); }

  protected void clicked() { userChange("action"); }

  public Object getObject() { return button; }

  protected void apply(String _property, Object _value) {
    // Only the image is applied here; the runtime's button also takes a text property.
    if ("image".equals(_property)) showImage(_value.toString());
  }

  /** Looks the image up only when it changes, since every update shows it again */
  protected void showImage(String _path) {
    if (_path.equals(image)) return;
    image = _path;
    URL url = ControlButton.class.getResource(_path);
    button.setIcon(url == null ? null : new ImageIcon(url));
    button.setText(url == null ? _path.substring(_path.lastIndexOf('/')+1, _path.lastIndexOf('.')) : null);
  }
}
