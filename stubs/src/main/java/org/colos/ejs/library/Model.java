// Stand-in for the simulation runtime: the base of a model class, written from its callers.
package org.colos.ejs.library;

public abstract class Model {
  /** The page that started the model as an applet, or null */
  protected LauncherApplet _applet = null;

  public LauncherApplet _getApplet() { return _applet; }

  public boolean _isApplet() { return _applet != null; }

  /** Every model variable back to its initial value, arrays new */
  public abstract void _resetModel();

  /** The start-up code, then the fixed relations */
  public abstract void _initialize();

  /** One time step, then the fixed relations */
  public abstract void _step();

  /** The fixed relations alone */
  public abstract void _update();
}
