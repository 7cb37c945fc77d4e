// Stand-in for the simulation runtime: a button with two states, after a boolean variable. True
// shows imageOn and a click runs actionOn; false shows imageOff and a click runs actionOff.
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
  private boolean state = false;
  private String imageOn = null, imageOff = null;

  protected void clicked() { userChange(state ? "actionOn" : "actionOff"); }

  protected void apply(String _property, Object _value) {
    switch (_property) {
      case "variable": state = toBoolean(_value); break;
      case "imageOn": imageOn = _value.toString(); break;
      case "imageOff": imageOff = _value.toString(); break;
      default: return;
    }
    String image = state ? imageOn : imageOff;
    if (image != null) showImage(image);
  }
}
