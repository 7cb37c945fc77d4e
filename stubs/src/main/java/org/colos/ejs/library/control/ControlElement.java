// Stand-in for the simulation runtime: one element of a view. A property value is an action to
// call, a bound variable or "%target.method()%" that every update applies again, or a constant.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ControlElement {
  /** The properties that may name a variable; all others are always constants */
  private static final List<String> VALUE_PROPERTIES = Arrays.asList("variable", "x", "y", "sizeX", "sizeY",
    "minimum", "maximum", "numberOfElements", "elementnumber", "maxpoints", "visible",
    "minimumX", "maximumX", "minimumY", "maximumY");

  EjsControl control;
  private final Map<String,String> bindings = new LinkedHashMap<>();
  private final Map<String,String> actions = new HashMap<>();
  private boolean applying = false;
  /** Where the parent's layout puts this element */
  protected String position = null;

  /** The Swing or drawing object */
  public abstract Object getObject();

  /** Shows a property's value: a number, boolean, array or constant text */
  protected abstract void apply(String _property, Object _value);

  public ControlElement setProperty(String _property, String _value) {
    if (_property.toLowerCase().contains("action")) actions.put(_property, _value);
    else if ("position".equals(_property)) position = Character.toUpperCase(_value.charAt(0)) + _value.substring(1);
    else if ("parent".equals(_property)) control.getElement(_value).add(this);
    else {
      bindings.remove(_property);
      if (_value.startsWith("%") || VALUE_PROPERTIES.contains(_property) && control.isVariable(_value)) {
        bindings.put(_property, _value);
        show(_property, control.resolve(_value));
      }
      else show(_property, _value);
    }
    return this;
  }

  private void show(String _property, Object _value) {
    applying = true;
    try { apply(_property, _value); }
    finally { applying = false; }
  }

  /** Adds a child element's object to this container */
  protected void add(ControlElement _child) {
    ((Container) getObject()).add((Component) _child.getObject(), _child.position);
  }

  /** Applies the bound properties again */
  protected void update() {
    for (Map.Entry<String,String> binding : bindings.entrySet()) show(binding.getKey(), control.resolve(binding.getValue()));
  }

  /** Drops what the element has gathered */
  protected void reset() { }

  /** Whether the view has been reset once */
  protected boolean isReset() { return control.resetDone; }

  /**
   * A user's change: pairs of property and new value, written into the variables the properties
   * are bound to, then the element's own action, then its second action. Changes the element makes
   * while it shows a property are not the user's.
   */
  protected void userChange(String _action, Object... _pairs) {
    if (applying || !control.updateSimulation) return;
    for (int i=0; i<_pairs.length; i+=2) {
      String variable = bindings.get(_pairs[i]);
      if (variable != null && !variable.startsWith("%")) control.userValue(variable, _pairs[i+1]);
    }
    control.invoke(actions.get(_action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  protected static double toDouble(Object _value) {
    return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(_value.toString());
  }

  protected static boolean toBoolean(Object _value) { return Boolean.parseBoolean(_value.toString()); }

  /** An array as it is, any other value as one number */
  protected static Object toNumbers(Object _value) { return _value instanceof double[] ? _value : toDouble(_value); }

  /** BLACK, RED, GREEN, BLUE or LIGHTGRAY, in any case; "null" is none */
  protected static Color toColor(Object _value) {
    switch (_value.toString().toUpperCase()) {
      case "BLACK": return Color.BLACK;
      case "RED": return Color.RED;
      case "GREEN": return Color.GREEN;
      case "BLUE": return Color.BLUE;
      case "LIGHTGRAY": return Color.LIGHT_GRAY;
      default: return null;
    }
  }

  /** "border" or "GRID:rows,columns,hgap,vgap" */
  protected static LayoutManager toLayout(Object _value) {
    String text = _value.toString();
    if (!text.startsWith("GRID:")) return new BorderLayout();
    int[] grid = Arrays.stream(text.substring(5).split(",")).mapToInt(Integer::parseInt).toArray();
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }
}
