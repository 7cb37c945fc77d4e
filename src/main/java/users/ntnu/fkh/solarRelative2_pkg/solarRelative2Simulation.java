/*
 * Builds and wires together an EJS simulation around a solarRelative2 model and its
 * solarRelative2View, which both point back to it and to each other. The constructor sets the
 * frame rate, steps per display, autoplay and an initial reset, then the locale. The only window
 * is "drawingFrame". When the locale changes, setViewLocale reapplies fixed properties to named
 * view elements. initMoodle opens a Moodle connection only when the applet supplies every required
 * parameter.
 */
package users.ntnu.fkh.solarRelative2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * The Simulation of the solarRelative2 class
 */

class solarRelative2Simulation extends Simulation {
  /**
   * Kept so setViewLocale can look up view elements by name after construction.
   */
  private solarRelative2View mMainView; 
  
  public solarRelative2Simulation(solarRelative2 _model, String _replaceName, Frame _owner, URL _codebase, boolean starting) {
    videoUtil = new VideoUtil();
    try {
      // If "osp_ejs" is unset, getProperty returns null and equals throws a NullPointerException;
      // the catch turns that into false.
      setUnderEjs(System.getProperty("osp_ejs").equals("true"));
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    
    setModel(_model);
    // The model and simulation hold references to each other, so the model is linked before the
    // view is created.
    _model._simulation = this;
    mMainView = new solarRelative2View(this,_replaceName,_owner);
    _model._view = mMainView;
    
    setView(mMainView);
    // Window capture applies only when the model runs inside an applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and enable autoplay; they differ only in order: with starting true,
    // autoplay is on before reset runs.
    if (starting) {
      setAutoplay(true);
      reset();
    }
    else {
      reset();
      setAutoplay(true);
    }
    
    recreateDescriptionPanel();
    // Locale
    if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale")!= null))
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }
  
  /**
   * Returns a new one-element list on each call.
   */
  public List<String> getWindowsList() {
    List<String> theWindows = new ArrayList<String>();
      theWindows.add("drawingFrame");
    return theWindows;
  }
  
  public String getMainWindow() { return "drawingFrame"; }
  
  protected void setViewLocale() {
    // Elements are indented by their nesting in the view; lookups with no setProperty set nothing
    // here.
    mMainView.getConfigurableElement("drawingFrame").setProperty("title","Frame").setProperty("size","609,344");
    mMainView.getConfigurableElement("panel");
      mMainView.getConfigurableElement("panel2");
        mMainView.getConfigurableElement("slider").setProperty("format","id=0");
        mMainView.getConfigurableElement("bar").setProperty("format","cid=0.0");
        mMainView.getConfigurableElement("buttonsPanel");
          mMainView.getConfigurableElement("playPauseButton").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
          mMainView.getConfigurableElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
        mMainView.getConfigurableElement("checkBox").setProperty("text","show");
        mMainView.getConfigurableElement("checkBox2").setProperty("text","show V");
      mMainView.getConfigurableElement("panel3");
        mMainView.getConfigurableElement("drawingPanel");
          mMainView.getConfigurableElement("arrowSet");
          mMainView.getConfigurableElement("shape");
          mMainView.getConfigurableElement("shapeSet");
          mMainView.getConfigurableElement("traceSet");
          mMainView.getConfigurableElement("shape2");
          mMainView.getConfigurableElement("segmentSet");
        mMainView.getConfigurableElement("drawingPanel2");
          mMainView.getConfigurableElement("shapeSet2");
          mMainView.getConfigurableElement("traceSet2");
          mMainView.getConfigurableElement("shape3");
          mMainView.getConfigurableElement("shape4");
          mMainView.getConfigurableElement("segmentSet2");
      mMainView.getConfigurableElement("slider2");
    
      // The superclass call runs after these element properties are set.
      super.setViewLocale();
  }
  
  public LauncherApplet initMoodle() {
    LauncherApplet app = super.initMoodle();
    // Every one of the six parameters must be non-null; if any is missing, no connection is
    // created here and the applet, possibly null, is still returned.
    if (app != null && app.getParameter("moodle_upload_file") != null &&
                    app.getParameter("ejsapp_id") != null && 
                    app.getParameter("user_id") != null && 
                    app.getParameter("context_id") != null && 
                    app.getParameter("language") != null &&
                    app.getParameter("username") != null)
     moodle = new MoodleConnection(app, this);
    
    return app;
  }
}
