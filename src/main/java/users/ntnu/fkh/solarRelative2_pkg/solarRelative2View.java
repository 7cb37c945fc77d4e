/*
 * Builds and keeps in step the EJS user interface of a simulation model: a frame with two drawing
 * panels, two sliders, a progress bar, play/pause and reset buttons and two check boxes, each
 * element bound by name to model fields or model methods. The constructor links view and model,
 * builds every element on the Swing event thread and registers a listener for each bound variable
 * name. When the view changes a variable, read(String) copies that one value into the model, and
 * propagateValues copies model fields back into the view. A per-variable canBeChanged flag,
 * cleared by blockVariable and set again by read(String) and reset, decides whether
 * propagateValues may overwrite that variable in the view.
 */
package users.ntnu.fkh.solarRelative2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTraceSet;
import org.colos.ejs.library.control.drawing2d.ControlArrowSet2D;
import org.colos.ejs.library.control.drawing2d.ControlSegmentSet2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.TraceSet;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Defines the view of the simulation
 */
class solarRelative2View extends EjsControl implements View {
// -------------------------- private variables --------------------------
  private solarRelative2Simulation _simulation;
  /**
   * Same object as _simulation.getModel(), cast once in the constructor so the many field reads
   * and writes below need no cast; the constructor also stores this view in the model's _view
   * field.
   */
  private solarRelative2 _model; // for direct access
  
// -------------------------- constructors --------------------------
  public solarRelative2View(solarRelative2Simulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The cast throws ClassCastException if the simulation holds a model of any other type.
    _model = (solarRelative2) _simulation.getModel();
    _model._view = this;
    // Registers the simulation and the model under the names that the action strings given to
    // elements in createControl begin with, such as _model._method_for_resetButton_action().
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before any element exists, so the first update() below works from
    // initialized model fields.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while elements are built and are switched back on only at the
    // end, after the second update().
    setUpdateSimulation(false);
    try {
    // System.getProperty returns null when jnlp.codebase is not set, and new URL(null) then throws
    // MalformedURLException; the catch leaves the codebase unset in that case.
    setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {} // ignore
    update();
    // Swing components must be built on the event dispatch thread; invokeAndWait blocks this
    // thread until createControl returns, so the code below sees every element, unless the wait is
    // interrupted or createControl throws, when the stack trace is printed and construction goes
    // on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() {
      public void run() { createControl(); }
    });} catch (java.lang.reflect.InvocationTargetException e) {e.printStackTrace();} catch (InterruptedException e) {e.printStackTrace();}
    addElementsMenuEntries();
    // This second update() runs once every element exists, so the bound properties receive the
    // model's current values before any listener is registered.
    update();
    setUpdateSimulation(true);
    // Each name registered here has a matching branch in read(String) and in blockVariable and its
    // own canBeChanged flag; a new bound variable needs all four, or edits made in the view never
    // reach the model.
    addListener("range");
    addListener("xmin");
    addListener("xmax");
    addListener("ymin");
    addListener("ymax");
    addListener("pi");
    addListener("size");
    addListener("t");
    addListener("dt");
    addListener("d");
    addListener("G");
    addListener("M");
    addListener("n");
    addListener("xi");
    addListener("npt");
    addListener("show");
    addListener("showV");
    addListener("scale");
    addListener("x");
    addListener("y");
    addListener("vx");
    addListener("vy");
    addListener("xid");
    addListener("yid");
    addListener("id");
    addListener("n1");
    addListener("x2");
    addListener("y2");
    addListener("ic");
    addListener("rid");
    addListener("cid");
    addListener("vid");
  }

// -------------------------- public methods --------------------------
  public void read() { /* nothing to do */ }
  /**
   * Called with the name of the one view variable that changed; only that value is copied into the
   * model and its flag set again. Scalars are read with getDouble, getInt (n, id, n1, ic) or
   * getBoolean (show, showV) to match the model field types, and a name with no branch changes
   * nothing.
   */
  public void read(String _interaction) {
    if ("range".equals(_interaction)) {
      _model.range = getDouble("range");
      // Setting the flag true undoes an earlier blockVariable("range"), so the next
      // propagateValues writes the model value back into the view again.
      __range_canBeChanged__ = true;
    }
    // xmin, xmax, ymin and ymax are the fixed bounds of drawingPanel, set with autoscale off in
    // createControl.
    if ("xmin".equals(_interaction)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_interaction)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_interaction)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_interaction)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("pi".equals(_interaction)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if ("size".equals(_interaction)) {
      // size is the side length of shapeSet, shape2, shapeSet2 and shape3.
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("t".equals(_interaction)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_interaction)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("d".equals(_interaction)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if ("G".equals(_interaction)) {
      _model.G = getDouble("G");
      __G_canBeChanged__ = true;
    }
    if ("M".equals(_interaction)) {
      _model.M = getDouble("M");
      __M_canBeChanged__ = true;
    }
    if ("n".equals(_interaction)) {
      // n is read as an int; it is the element count of arrowSet, shapeSet and traceSet.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("xi".equals(_interaction)) {
      _model.xi = getDouble("xi");
      __xi_canBeChanged__ = true;
    }
    if ("npt".equals(_interaction)) {
      // npt is read as a double and used as the maxpoints of both traceSet and traceSet2.
      _model.npt = getDouble("npt");
      __npt_canBeChanged__ = true;
    }
    if ("show".equals(_interaction)) {
      // show controls the visibility of segmentSet and segmentSet2, and showV that of arrowSet;
      // checkBox and checkBox2 write them.
      _model.show = getBoolean("show");
      __show_canBeChanged__ = true;
    }
    if ("showV".equals(_interaction)) {
      _model.showV = getBoolean("showV");
      __showV_canBeChanged__ = true;
    }
    if ("scale".equals(_interaction)) {
      // scale is also the variable edited by slider2, between 1.0 and 5.0.
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
    if ("x".equals(_interaction)) {
      // Arrays are copied element by element into the model's existing array, up to the shorter of
      // the two lengths: with a 5-element view array and a 3-element _model.x, indices 0 to 2 are
      // copied and the rest dropped; with a 2-element view array, _model.x[2] keeps its old value.
      // The cast throws if the value is not a double[].
      double[] object = (double[]) getValue("x").getObject();
      int length = object.length;
      if (length>_model.x.length) length=_model.x.length;
      for(int i=0;i<length;i++)  _model.x[i] = object[i];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_interaction)) {
      // Same bounded copy as for x; x and y together place the n elements of arrowSet, shapeSet
      // and traceSet.
      double[] object = (double[]) getValue("y").getObject();
      int length = object.length;
      if (length>_model.y.length) length=_model.y.length;
      for(int i=0;i<length;i++)  _model.y[i] = object[i];
      __y_canBeChanged__ = true;
    }
    if ("vx".equals(_interaction)) {
      // vx and vy become the arrow sizes of arrowSet, copied with the same length bound.
      double[] object = (double[]) getValue("vx").getObject();
      int length = object.length;
      if (length>_model.vx.length) length=_model.vx.length;
      for(int i=0;i<length;i++)  _model.vx[i] = object[i];
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals(_interaction)) {
      double[] object = (double[]) getValue("vy").getObject();
      int length = object.length;
      if (length>_model.vy.length) length=_model.vy.length;
      for(int i=0;i<length;i++)  _model.vy[i] = object[i];
      __vy_canBeChanged__ = true;
    }
    if ("xid".equals(_interaction)) {
      // xid and yid place shape2, the movable green marker in drawingPanel.
      _model.xid = getDouble("xid");
      __xid_canBeChanged__ = true;
    }
    if ("yid".equals(_interaction)) {
      _model.yid = getDouble("yid");
      __yid_canBeChanged__ = true;
    }
    if ("id".equals(_interaction)) {
      // id is the variable of slider, which runs from 0 up to n1.
      _model.id = getInt("id");
      __id_canBeChanged__ = true;
    }
    if ("n1".equals(_interaction)) {
      // n1 is the element count of segmentSet, shapeSet2, traceSet2 and segmentSet2 and also the
      // maximum of slider.
      _model.n1 = getInt("n1");
      __n1_canBeChanged__ = true;
    }
    if ("x2".equals(_interaction)) {
      // x2 and y2 are the positions of shapeSet2 and traceSet2 and the sizes of both segment sets,
      // copied with the same length bound as x.
      double[] object = (double[]) getValue("x2").getObject();
      int length = object.length;
      if (length>_model.x2.length) length=_model.x2.length;
      for(int i=0;i<length;i++)  _model.x2[i] = object[i];
      __x2_canBeChanged__ = true;
    }
    if ("y2".equals(_interaction)) {
      double[] object = (double[]) getValue("y2").getObject();
      int length = object.length;
      if (length>_model.y2.length) length=_model.y2.length;
      for(int i=0;i<length;i++)  _model.y2[i] = object[i];
      __y2_canBeChanged__ = true;
    }
    if ("ic".equals(_interaction)) {
      _model.ic = getInt("ic");
      __ic_canBeChanged__ = true;
    }
    if ("rid".equals(_interaction)) {
      _model.rid = getDouble("rid");
      __rid_canBeChanged__ = true;
    }
    if ("cid".equals(_interaction)) {
      _model.cid = getDouble("cid");
      __cid_canBeChanged__ = true;
    }
    if ("vid".equals(_interaction)) {
      _model.vid = getDouble("vid");
      __vid_canBeChanged__ = true;
    }
  }
  /**
   * Pushes model state into the view, the reverse direction of read(String). _isPlaying and
   * _isPaused are written on every call, so playPauseButton, bound to _isPaused, follows the
   * simulation's state; each model field is written only while its flag is true.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__range_canBeChanged__) setValue("range",_model.range);
    if (__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if (__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if (__ymin_canBeChanged__) setValue("ymin",_model.ymin);
    if (__ymax_canBeChanged__) setValue("ymax",_model.ymax);
    if (__pi_canBeChanged__) setValue("pi",_model.pi);
    if (__size_canBeChanged__) setValue("size",_model.size);
    if (__t_canBeChanged__) setValue("t",_model.t);
    if (__dt_canBeChanged__) setValue("dt",_model.dt);
    if (__d_canBeChanged__) setValue("d",_model.d);
    if (__G_canBeChanged__) setValue("G",_model.G);
    if (__M_canBeChanged__) setValue("M",_model.M);
    if (__n_canBeChanged__) setValue("n",_model.n);
    if (__xi_canBeChanged__) setValue("xi",_model.xi);
    if (__npt_canBeChanged__) setValue("npt",_model.npt);
    if (__show_canBeChanged__) setValue("show",_model.show);
    if (__showV_canBeChanged__) setValue("showV",_model.showV);
    if (__scale_canBeChanged__) setValue("scale",_model.scale);
    // The array fields are passed whole; any length difference between view and model arrays is
    // handled only in read(String).
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__vx_canBeChanged__) setValue("vx",_model.vx);
    if (__vy_canBeChanged__) setValue("vy",_model.vy);
    if (__xid_canBeChanged__) setValue("xid",_model.xid);
    if (__yid_canBeChanged__) setValue("yid",_model.yid);
    if (__id_canBeChanged__) setValue("id",_model.id);
    if (__n1_canBeChanged__) setValue("n1",_model.n1);
    if (__x2_canBeChanged__) setValue("x2",_model.x2);
    if (__y2_canBeChanged__) setValue("y2",_model.y2);
    if (__ic_canBeChanged__) setValue("ic",_model.ic);
    if (__rid_canBeChanged__) setValue("rid",_model.rid);
    if (__cid_canBeChanged__) setValue("cid",_model.cid);
    if (__vid_canBeChanged__) setValue("vid",_model.vid);
  }
  /**
   * Clears the flag for one variable so that propagateValues stops writing it and model values
   * cannot overwrite what the view holds for it; read(String) for the same name, or reset, sets
   * the flag again. Names with no branch change nothing.
   */
  public void blockVariable(String _interaction) {
    if ("range".equals(_interaction)) {
      __range_canBeChanged__ = false;
    }
    if ("xmin".equals(_interaction)) {
      __xmin_canBeChanged__ = false;
    }
    if ("xmax".equals(_interaction)) {
      __xmax_canBeChanged__ = false;
    }
    if ("ymin".equals(_interaction)) {
      __ymin_canBeChanged__ = false;
    }
    if ("ymax".equals(_interaction)) {
      __ymax_canBeChanged__ = false;
    }
    if ("pi".equals(_interaction)) {
      __pi_canBeChanged__ = false;
    }
    if ("size".equals(_interaction)) {
      __size_canBeChanged__ = false;
    }
    if ("t".equals(_interaction)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_interaction)) {
      __dt_canBeChanged__ = false;
    }
    if ("d".equals(_interaction)) {
      __d_canBeChanged__ = false;
    }
    if ("G".equals(_interaction)) {
      __G_canBeChanged__ = false;
    }
    if ("M".equals(_interaction)) {
      __M_canBeChanged__ = false;
    }
    if ("n".equals(_interaction)) {
      __n_canBeChanged__ = false;
    }
    if ("xi".equals(_interaction)) {
      __xi_canBeChanged__ = false;
    }
    if ("npt".equals(_interaction)) {
      __npt_canBeChanged__ = false;
    }
    if ("show".equals(_interaction)) {
      __show_canBeChanged__ = false;
    }
    if ("showV".equals(_interaction)) {
      __showV_canBeChanged__ = false;
    }
    if ("scale".equals(_interaction)) {
      __scale_canBeChanged__ = false;
    }
    if ("x".equals(_interaction)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_interaction)) {
      __y_canBeChanged__ = false;
    }
    if ("vx".equals(_interaction)) {
      __vx_canBeChanged__ = false;
    }
    if ("vy".equals(_interaction)) {
      __vy_canBeChanged__ = false;
    }
    if ("xid".equals(_interaction)) {
      __xid_canBeChanged__ = false;
    }
    if ("yid".equals(_interaction)) {
      __yid_canBeChanged__ = false;
    }
    if ("id".equals(_interaction)) {
      __id_canBeChanged__ = false;
    }
    if ("n1".equals(_interaction)) {
      __n1_canBeChanged__ = false;
    }
    if ("x2".equals(_interaction)) {
      __x2_canBeChanged__ = false;
    }
    if ("y2".equals(_interaction)) {
      __y2_canBeChanged__ = false;
    }
    if ("ic".equals(_interaction)) {
      __ic_canBeChanged__ = false;
    }
    if ("rid".equals(_interaction)) {
      __rid_canBeChanged__ = false;
    }
    if ("cid".equals(_interaction)) {
      __cid_canBeChanged__ = false;
    }
    if ("vid".equals(_interaction)) {
      __vid_canBeChanged__ = false;
    }
  }

// -------------------------- private methods --------------------------
  private void createControl() {
    // Each element is registered by name with addElement and configured by chained setProperty
    // calls whose values are literals, names of model variables such as n or show, or
    // percent-wrapped calls to _model methods. A frame named _TOP_SECRET_ is added first, sized
    // 100 by 100 with visible set to false.
    addElement(new ControlFrame(),"_TOP_SECRET_") 
                 .setProperty("waitForReset","true") 
                 .setProperty("visible","false") 
                 .setProperty("background","green") 
                 .setProperty("size","100,100");
    // Main window; each later element names its parent, and every parent is added before the
    // elements that name it, so keep that order when inserting elements. Every element also gets
    // updateAfterModelAction() as a second action.
    drawingFrame = (java.awt.Component) addElement(new ControlFrame(),"drawingFrame") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("exit","true") 
                 .setProperty("waitForReset","true") 
                 .setProperty("title","Frame") 
                 .setProperty("layout","border") 
                 .setProperty("visible","true") 
                 .setProperty("location","0,0") 
                 .setProperty("size","609,344").getObject();
    // panel sits at the south edge of the frame and holds panel2 in its center and buttonsPanel at
    // its east side.
    panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","south") 
                 .setProperty("parent","drawingFrame") 
                 .setProperty("layout","border").getObject();
    panel2 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","center") 
                 .setProperty("parent","panel") 
                 .setProperty("layout","border").getObject();
    // Edits id between 0 and the current value of n1, and calls a model method on each drag.
    slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"slider") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","center") 
                 .setProperty("parent","panel2") 
                 .setProperty("variable","id") 
                 .setProperty("minimum","0") 
                 .setProperty("maximum","n1") 
                 .setProperty("format","id=0") 
                 .setProperty("dragaction","_model._method_for_slider_dragaction()").getObject();
    // Its value comes from a model method rather than a field and is shown on a 0.0 to 1.0 scale.
    bar = (org.colos.ejs.library.control.swing.JProgressBarDouble) addElement(new ControlBar(),"bar") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","east") 
                 .setProperty("parent","panel2") 
                 .setProperty("variable","%_model._method_for_bar_variable()%") 
                 .setProperty("minimum","0.0") 
                 .setProperty("maximum","1.0") 
                 .setProperty("format","cid=0.0").getObject();
    // GRID:2,0,0,0 lays the four buttons and check boxes below out in two rows.
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","east") 
                 .setProperty("parent","panel") 
                 .setProperty("layout","GRID:2,0,0,0") 
                 .setProperty("borderType","LOWERED_ETCHED").getObject();
    // Bound to _isPaused, which propagateValues sets on every call; imageOn goes with actionOn and
    // imageOff with actionOff, each action a model method.
    playPauseButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"playPauseButton") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","buttonsPanel") 
                 .setProperty("variable","_isPaused") 
                 .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif") 
                 .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()") 
                 .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif") 
                 .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","buttonsPanel") 
                 .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif") 
                 .setProperty("action","_model._method_for_resetButton_action()").getObject();
    // Writes show directly, which toggles segmentSet and segmentSet2; checkBox2 does the same for
    // showV and the arrows.
    checkBox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBox") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","buttonsPanel") 
                 .setProperty("variable","show") 
                 .setProperty("text","show").getObject();
    checkBox2 = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBox2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","buttonsPanel") 
                 .setProperty("variable","showV") 
                 .setProperty("text","show V").getObject();
    // GRID:1,0,0,0 puts drawingPanel and drawingPanel2 side by side in one row at the frame's
    // center.
    panel3 = (javax.swing.JPanel) addElement(new ControlPanel(),"panel3") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","center") 
                 .setProperty("parent","drawingFrame") 
                 .setProperty("layout","GRID:1,0,0,0").getObject();
    // Autoscale is off, so the visible region is exactly xmin to xmax by ymin to ymax, with square
    // set so both axes keep one scale.
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","panel3") 
                 .setProperty("autoscaleX","false") 
                 .setProperty("autoscaleY","false") 
                 .setProperty("minimumX","xmin") 
                 .setProperty("maximumX","xmax") 
                 .setProperty("minimumY","ymin") 
                 .setProperty("maximumY","ymax") 
                 .setProperty("square","true").getObject();
    // One red arrow for each of the n elements, starting at (x[i], y[i]) with size (vx[i], vy[i]),
    // shown only while showV is true; enabledSize is ENABLED_ANY.
    arrowSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlArrowSet2D(),"arrowSet") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel") 
                 .setProperty("numberOfElements","n") 
                 .setProperty("x","x") 
                 .setProperty("y","y") 
                 .setProperty("sizeX","vx") 
                 .setProperty("sizeY","vy") 
                 .setProperty("visible","showV") 
                 .setProperty("enabledSize","ENABLED_ANY") 
                 .setProperty("lineColor","RED") 
                 .setProperty("fillColor","RED").getObject();
    // Black shape fixed at the origin of drawingPanel; its width and height come from two model
    // methods.
    shape = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"shape") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel") 
                 .setProperty("x","0") 
                 .setProperty("y","0") 
                 .setProperty("sizeX","%_model._method_for_shape_sizeX()%") 
                 .setProperty("sizeY","%_model._method_for_shape_sizeY()%") 
                 .setProperty("fillColor","BLACK").getObject();
    // n markers at (x[i], y[i]), each of side size.
    shapeSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"shapeSet") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel") 
                 .setProperty("numberOfElements","n") 
                 .setProperty("x","x") 
                 .setProperty("y","y") 
                 .setProperty("sizeX","size") 
                 .setProperty("sizeY","size").getObject();
    // One light gray trail per element following x and y, connected into lines and holding at most
    // npt points each.
    traceSet = (org.opensourcephysics.displayejs.TraceSet) addElement(new ControlTraceSet(),"traceSet") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel") 
                 .setProperty("elementnumber","n") 
                 .setProperty("x","x") 
                 .setProperty("y","y") 
                 .setProperty("maxpoints","npt") 
                 .setProperty("norepeat","true") 
                 .setProperty("connected","true") 
                 .setProperty("color","LIGHTGRAY").getObject();
    // Green marker at (xid, yid) whose position can be changed interactively; press, drag and
    // release each call their own model method.
    shape2 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"shape2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel") 
                 .setProperty("x","xid") 
                 .setProperty("y","yid") 
                 .setProperty("sizeX","size") 
                 .setProperty("sizeY","size") 
                 .setProperty("enabledPosition","ENABLED_ANY") 
                 .setProperty("pressAction","_model._method_for_shape2_pressAction()") 
                 .setProperty("dragAction","_model._method_for_shape2_dragAction()") 
                 .setProperty("releaseAction","_model._method_for_shape2_releaseAction()") 
                 .setProperty("lineColor","GREEN") 
                 .setProperty("fillColor","GREEN").getObject();
    // n1 segments whose start points come from model methods and whose sizes are (x2[i], y2[i]),
    // shown only while show is true.
    segmentSet = (org.opensourcephysics.drawing2d.Set) addElement(new ControlSegmentSet2D(),"segmentSet") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel") 
                 .setProperty("numberOfElements","n1") 
                 .setProperty("x","%_model._method_for_segmentSet_x()%") 
                 .setProperty("y","%_model._method_for_segmentSet_y()%") 
                 .setProperty("sizeX","x2") 
                 .setProperty("sizeY","y2") 
                 .setProperty("visible","show").getObject();
    // Second panel, also without autoscale; all four bounds come from model methods rather than
    // fields.
    drawingPanel2 = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","panel3") 
                 .setProperty("autoscaleX","false") 
                 .setProperty("autoscaleY","false") 
                 .setProperty("minimumX","%_model._method_for_drawingPanel2_minimumX()%") 
                 .setProperty("maximumX","%_model._method_for_drawingPanel2_maximumX()%") 
                 .setProperty("minimumY","%_model._method_for_drawingPanel2_minimumY()%") 
                 .setProperty("maximumY","%_model._method_for_drawingPanel2_maximumY()%").getObject();
    // n1 blue markers at (x2[i], y2[i]).
    shapeSet2 = (org.opensourcephysics.drawing2d.Set) addElement(new ControlShapeSet2D(),"shapeSet2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel2") 
                 .setProperty("numberOfElements","n1") 
                 .setProperty("x","x2") 
                 .setProperty("y","y2") 
                 .setProperty("sizeX","size") 
                 .setProperty("sizeY","size") 
                 .setProperty("fillColor","BLUE").getObject();
    // Light gray trails for the n1 points of x2 and y2, again holding at most npt points.
    traceSet2 = (org.opensourcephysics.displayejs.TraceSet) addElement(new ControlTraceSet(),"traceSet2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel2") 
                 .setProperty("elementnumber","n1") 
                 .setProperty("x","x2") 
                 .setProperty("y","y2") 
                 .setProperty("maxpoints","npt") 
                 .setProperty("norepeat","true") 
                 .setProperty("connected","true") 
                 .setProperty("color","LIGHTGRAY").getObject();
    // Green marker fixed at the origin of drawingPanel2.
    shape3 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"shape3") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel2") 
                 .setProperty("x","0") 
                 .setProperty("y","0") 
                 .setProperty("sizeX","size") 
                 .setProperty("sizeY","size") 
                 .setProperty("lineColor","GREEN") 
                 .setProperty("fillColor","GREEN").getObject();
    // Black-lined shape whose position and size all come from model methods, with its fill color
    // given as null.
    shape4 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"shape4") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel2") 
                 .setProperty("x","%_model._method_for_shape4_x()%") 
                 .setProperty("y","%_model._method_for_shape4_y()%") 
                 .setProperty("sizeX","%_model._method_for_shape4_sizeX()%") 
                 .setProperty("sizeY","%_model._method_for_shape4_sizeY()%") 
                 .setProperty("lineColor","BLACK") 
                 .setProperty("fillColor","null").getObject();
    // Same n1 sizes as segmentSet, but every segment starts at the origin of drawingPanel2; shown
    // only while show is true.
    segmentSet2 = (org.opensourcephysics.drawing2d.Set) addElement(new ControlSegmentSet2D(),"segmentSet2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","drawingPanel2") 
                 .setProperty("numberOfElements","n1") 
                 .setProperty("x","0") 
                 .setProperty("y","0") 
                 .setProperty("sizeX","x2") 
                 .setProperty("sizeY","y2") 
                 .setProperty("visible","show").getObject();
    // Vertical slider at the east edge of the frame, writing scale between 1.0 and 5.0.
    slider2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"slider2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","east") 
                 .setProperty("parent","drawingFrame") 
                 .setProperty("variable","scale") 
                 .setProperty("minimum","1.0") 
                 .setProperty("maximum","5.0") 
                 .setProperty("orientation","VERTICAL").getObject();
  }
  /**
   * Re-applies only the constant property values set in createControl, such as titles, images,
   * colors and fixed ranges; properties bound to model variables or model methods are not set
   * here, and elements with no constants are only looked up. Every canBeChanged flag is then set
   * true, undoing any earlier blockVariable, before super.reset() runs.
   */
  public void reset() {
    getElement("drawingFrame") 
                 .setProperty("title","Frame") 
                 .setProperty("visible","true");
    getElement("panel");
    getElement("panel2");
    getElement("slider") 
                 .setProperty("minimum","0") 
                 .setProperty("format","id=0");
    getElement("bar") 
                 .setProperty("minimum","0.0") 
                 .setProperty("maximum","1.0") 
                 .setProperty("format","cid=0.0");
    getElement("buttonsPanel") 
                 .setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton") 
                 .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif") 
                 .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton") 
                 .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("checkBox") 
                 .setProperty("text","show");
    getElement("checkBox2") 
                 .setProperty("text","show V");
    getElement("panel3");
    getElement("drawingPanel") 
                 .setProperty("autoscaleX","false") 
                 .setProperty("autoscaleY","false") 
                 .setProperty("square","true");
    getElement("arrowSet") 
                 .setProperty("enabledSize","ENABLED_ANY") 
                 .setProperty("lineColor","RED") 
                 .setProperty("fillColor","RED");
    getElement("shape") 
                 .setProperty("x","0") 
                 .setProperty("y","0") 
                 .setProperty("fillColor","BLACK");
    getElement("shapeSet");
    getElement("traceSet") 
                 .setProperty("norepeat","true") 
                 .setProperty("connected","true") 
                 .setProperty("color","LIGHTGRAY");
    getElement("shape2") 
                 .setProperty("enabledPosition","ENABLED_ANY") 
                 .setProperty("lineColor","GREEN") 
                 .setProperty("fillColor","GREEN");
    getElement("segmentSet");
    getElement("drawingPanel2") 
                 .setProperty("autoscaleX","false") 
                 .setProperty("autoscaleY","false");
    getElement("shapeSet2") 
                 .setProperty("fillColor","BLUE");
    getElement("traceSet2") 
                 .setProperty("norepeat","true") 
                 .setProperty("connected","true") 
                 .setProperty("color","LIGHTGRAY");
    getElement("shape3") 
                 .setProperty("x","0") 
                 .setProperty("y","0") 
                 .setProperty("lineColor","GREEN") 
                 .setProperty("fillColor","GREEN");
    getElement("shape4") 
                 .setProperty("lineColor","BLACK") 
                 .setProperty("fillColor","null");
    getElement("segmentSet2") 
                 .setProperty("x","0") 
                 .setProperty("y","0");
    getElement("slider2") 
                 .setProperty("minimum","1.0") 
                 .setProperty("maximum","5.0") 
                 .setProperty("orientation","VERTICAL");
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __M_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __xi_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __show_canBeChanged__ = true;
    __showV_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __xid_canBeChanged__ = true;
    __yid_canBeChanged__ = true;
    __id_canBeChanged__ = true;
    __n1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __ic_canBeChanged__ = true;
    __rid_canBeChanged__ = true;
    __cid_canBeChanged__ = true;
    __vid_canBeChanged__ = true;
    super.reset();
  }

  
// -------------------------- variable declarations --------------------------
  public Component drawingFrame;
  /**
   * Objects returned by getObject() for the elements of createControl, cast to their Swing or
   * drawing types; they stay null until createControl has run and, being public, can be reached
   * from the model through its _view field.
   */
  public JPanel panel;
  public JPanel panel2;
  public JSliderDouble slider;
  public JProgressBarDouble bar;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JCheckBox checkBox;
  public JCheckBox checkBox2;
  public JPanel panel3;
  public DrawingPanel2D drawingPanel;
  public org.opensourcephysics.drawing2d.Set arrowSet;
  public ElementShape shape;
  public org.opensourcephysics.drawing2d.Set shapeSet;
  public TraceSet traceSet;
  public ElementShape shape2;
  public org.opensourcephysics.drawing2d.Set segmentSet;
  public DrawingPanel2D drawingPanel2;
  public org.opensourcephysics.drawing2d.Set shapeSet2;
  public TraceSet traceSet2;
  public ElementShape shape3;
  public ElementShape shape4;
  public org.opensourcephysics.drawing2d.Set segmentSet2;
  public JSliderDouble slider2;

// -------------------------- modification flags  --------------------------
  private boolean __range_canBeChanged__ = true;
  /**
   * These flags, with the one for range just above, each start true; while a flag is false
   * propagateValues skips that variable, blockVariable clears it, and read(String) and reset set
   * it again.
   */
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __G_canBeChanged__ = true;
  private boolean __M_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __xi_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __show_canBeChanged__ = true;
  private boolean __showV_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __xid_canBeChanged__ = true;
  private boolean __yid_canBeChanged__ = true;
  private boolean __id_canBeChanged__ = true;
  private boolean __n1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __ic_canBeChanged__ = true;
  private boolean __rid_canBeChanged__ = true;
  private boolean __cid_canBeChanged__ = true;
  private boolean __vid_canBeChanged__ = true;

}
