// Stand-in for the simulation runtime: what the simulation and the controls call on a view.
package org.colos.ejs.library;

public interface View {
  /** Copies the view's value of one variable into the model */
  void read(String _variable);

  /** Pushes the model's values into the view */
  void propagateValues();

  /** Keeps propagateValues from overwriting one variable until it is read again */
  void blockVariable(String _variable);

  void reset();

  void update();
}
