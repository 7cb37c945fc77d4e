// Stand-in for the simulation runtime: a window. One that waits for reset is shown only once the
// view has been reset.
package org.colos.ejs.library.control.swing;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean visible = false, waitForReset = false;

  public Object getObject() { return frame; }

  protected void apply(String _property, Object _value) {
    String text = _value.toString();
    switch (_property) {
      case "title": frame.setTitle(text); break;
      case "layout": frame.setLayout(toLayout(text)); break;
      case "size": frame.setSize(pair(text)[0], pair(text)[1]); break;
      case "location": frame.setLocation(pair(text)[0], pair(text)[1]); break;
      case "background": frame.getContentPane().setBackground(toColor(text)); break;
      case "exit": if (toBoolean(text)) frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); break;
      case "waitForReset": waitForReset = toBoolean(text); show(); break;
      case "visible": visible = toBoolean(text); show(); break;
      default:
    }
  }

  protected void reset() { show(); }

  private void show() { frame.setVisible(visible && (!waitForReset || isReset())); }

  /** "w,h" */
  private static int[] pair(String _text) {
    String[] parts = _text.split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }
}
