// Stand-in for the web page that would host the simulation as an applet: it holds the page's
// parameters and records the window that the page shows.
package org.colos.ejs.library;

import java.util.Map;

public class LauncherApplet {
  private final Map<String,String> parameters;
  /** The name of the window the page shows, once captured */
  public String capturedWindow = null;

  public LauncherApplet(Map<String,String> _parameters) { parameters = _parameters; }

  public String getParameter(String _name) { return parameters.get(_name); }

  public void captureWindow(Model _model, String _windowName) { capturedWindow = _windowName; }
}
