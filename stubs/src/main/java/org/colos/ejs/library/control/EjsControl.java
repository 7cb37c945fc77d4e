// Stand-in for the simulation runtime: the base of a view. It holds the variables the view shows,
// the elements built from them, and the objects that the elements' actions are called on.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public abstract class EjsControl implements View {
  /** The view's value of one variable */
  public static class Value {
    private final Object object;

    Value(Object _object) { object = _object; }

    public Object getObject() { return object; }
  }

  private final Map<String,Value> variables = new HashMap<>();
  private final Map<String,Object> targets = new HashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  boolean updateSimulation = true;
  private URL userCodebase;
  boolean resetDone = false;

  /** The name and owner frame are not used */
  public EjsControl(Simulation _simulation, String _replaceName, Frame _owner) { }

  public void setValue(String _name, Object _value) { variables.put(_name, new Value(_value)); }

  public Value getValue(String _name) { return variables.get(_name); }

  public double getDouble(String _name) { return ((Number) getValue(_name).getObject()).doubleValue(); }

  public int getInt(String _name) { return ((Number) getValue(_name).getObject()).intValue(); }

  public boolean getBoolean(String _name) { return (Boolean) getValue(_name).getObject(); }

  boolean isVariable(String _name) { return variables.containsKey(_name); }

  /** An object that actions and %...% values name */
  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }

  /** A variable whose user changes are read into the model */
  public void addListener(String _name) { listeners.add(_name); }

  /** Off: user changes are not passed on */
  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }

  public void setUserCodebase(URL _codebase) { userCodebase = _codebase; }

  /** The stand-in has no element menus */
  public void addElementsMenuEntries() { }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  public ControlElement getConfigurableElement(String _name) { return getElement(_name); }

  /** The model's values into the view, then every element shows them */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** Every element drops what it has gathered */
  public void initialize() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void reset() {
    resetDone = true;
    initialize();
  }

  /** The value of a bound property: a variable, or "%target.method()%" called now */
  Object resolve(String _binding) {
    if (_binding.startsWith("%")) return invoke(_binding.substring(1, _binding.length()-1));
    return getValue(_binding).getObject();
  }

  /** Calls "target.method()"; with no target, on the simulation */
  Object invoke(String _call) {
    if (_call == null) return null;
    int dot = _call.indexOf('.');
    Object target = targets.get(dot<0 ? "_simulation" : _call.substring(0, dot));
    try {
      return target.getClass().getMethod(_call.substring(dot+1, _call.indexOf('('))).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new RuntimeException(_call, exc);
    }
  }

  /** A user's new value for a variable: kept from propagateValues, stored, read into the model */
  void userValue(String _name, Object _value) {
    if (getValue(_name).getObject() instanceof Integer) _value = (int) Math.round(((Number) _value).doubleValue());
    blockVariable(_name);
    setValue(_name, _value);
    if (listeners.contains(_name)) read(_name);
  }
}
