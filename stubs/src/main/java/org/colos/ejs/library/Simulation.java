// Stand-in for the simulation runtime: runs a model and its view. A Swing timer steps the model
// on the event thread, so model and view are never touched by two threads at once.
package org.colos.ejs.library;

import java.net.URL;
import java.util.Locale;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  protected VideoUtil videoUtil;
  public MoodleConnection moodle = null;

  private Model model;
  private View view;
  private boolean underEjs, autoplay;
  private URL codebase;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toString());
  private final Timer timer = new Timer(50, _event -> {
    for (int i=0; i<stepsPerDisplay; i++) model._step();
    view.update();
  });

  public void setUnderEjs(boolean _underEjs) { underEjs = _underEjs; }

  public void setCodebase(URL _codebase) { codebase = _codebase; }

  public void setModel(Model _model) { model = _model; }

  public Model getModel() { return model; }

  public void setView(View _view) { view = _view; }

  /** Frames a second */
  public void setFPS(int _fps) { timer.setDelay(1000/_fps); }

  /** Model steps a frame */
  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }

  public void setAutoplay(boolean _autoplay) { autoplay = _autoplay; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void reset() {
    pause();
    model._resetModel();
    model._initialize();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  /** After a user's action on the view: the fixed relations, then the view shows the model */
  public void updateAfterModelAction() {
    model._update();
    view.update();
  }

  /** There are no description pages */
  public void recreateDescriptionPanel() { }

  public void setLocaleItem(LocaleItem _item, boolean _updateView) {
    localeItem = _item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Gives the view's texts for the locale item; the subclass sets them */
  protected void setViewLocale() { }

  /** The page the model was started from, or null */
  public LauncherApplet initMoodle() { return model._getApplet(); }
}
