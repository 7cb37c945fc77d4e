/*
 * Moves n planets around a sun fixed at the origin, each pulled only by the sun, and derives what
 * the right panel shows from the planet numbered id. _resetModel sets every variable and allocates
 * the arrays, _initialize places the planets on circular orbits, and _step advances them. Both
 * _initialize and _step end in _update, which recomputes xid, yid, rid, vid, cid and the relative
 * arrays x2, y2. The view reads the _method_for_ values for sizes and panel bounds, and its mouse
 * and button handlers pause, play, reset or rewrite the state of planet id.
 */
package users.ntnu.fkh.solarRelative2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * The model: a sun of mass M at the origin attracts n planets, which do not attract each other.
 * The right panel shows the other planets and the sun as seen from the chosen planet id.
 */

public class solarRelative2 extends Model {
  /**
   * Both are used by the applet constructor and the action methods below, so they must be non-null
   * before any of those run.
   */
  public solarRelative2Simulation _simulation=null;
  public solarRelative2View _view=null;

// -------------------------- main and constructors --------------------------
  static public void main (String[] _args) {
    new solarRelative2();
  }

  public solarRelative2 () {
    new solarRelative2Simulation(this,null,null,null,true);
  }

  /**
   * The applet start: the page's parameters give the locale and the Moodle connection
   */
  public solarRelative2 (LauncherApplet _anApplet) {
    // Assigned before the simulation is built and before initMoodle, so both already have the
    // page.
    _applet = _anApplet;
    new solarRelative2Simulation(this,null,null,null,true);
    _simulation.initMoodle();
  }

  /**
   * With dt = 0.02, each displayed frame advances t by 0.06.
   */
  public int _getPreferredStepsPerDisplay() { return 3; }

// -------------------------- variables --------------------------
  public double range; // half the width of the left panel
  public double xmin;
  public double xmax;
  public double ymin;
  public double ymax;
  public double pi;
  public double size; // a planet's diameter
  public double t; // time
  public double dt; // time step
  /**
   * With xi = 1 and d = 0.8, planet i starts at 1 + 0.8i, so 1, 1.8, 2.6, 3.4 and 4.2.
   */
  public double d; // distance between neighbouring planets at the start
  public double G;
  public double M; // the sun's mass
  public int n; // number of planets
  public double xi; // the first planet's distance at the start
  public double npt; // points a trace keeps
  public boolean show; // lines from the chosen planet to the others
  public boolean showV; // velocity arrows
  public double scale; // zoom of the right panel
  public double[] x;
  public double[] y;
  public double[] vx;
  public double[] vy;
  public double xid; // position of the chosen planet
  public double yid;
  public int id; // the chosen planet
  public int n1; // the other planets
  public double[] x2; // the others, relative to the chosen planet
  public double[] y2;
  /**
   * Running index into x2 and y2, reset to 0 by every _update.
   */
  public int ic;
  public double rid; // the chosen planet's distance from the sun
  public double cid; // the fraction of a turn it has made, 0 to 1
  public double vid; // its speed

  /**
   * Order matters: n is set before the arrays of length n, and n1 before x2 and y2. id must stay
   * in [0, n) or _update indexes past the arrays.
   */
  public void _resetModel () {
    range = 5;
    xmin = -range;
    xmax = range;
    ymin = -range;
    ymax = range;
    pi = Math.PI;
    size = 0.2;
    t = 0;
    dt = 0.02;
    d = 0.8;
    G = 1;
    M = 1;
    n = 5;
    xi = 1;
    npt = 300;
    show = false;
    showV = false;
    // The right panel spans range*scale on each side, so -10 to 10 here.
    scale = 2;
    x = new double[n];
    y = new double[n];
    vx = new double[n];
    vy = new double[n];
    xid = 0;
    yid = 0;
    id = 2;
    n1 = n-1;
    x2 = new double[n1];
    y2 = new double[n1];
    ic = 0;
    rid = 0;
    cid = 0;
    vid = 0;
  }

// -------------------------- initialization, evolution and fixed relations --------------------------
  public void _initialize () {
    // Speed sqrt(GM/r) perpendicular to the radius gives a circular orbit, and vy > 0 makes it
    // counterclockwise. Planet 0 at x = 1 gets vy = 1, and planet 1 at 1.8 gets about 0.745.
    for (int i=0; i<n; i++) { // circular orbits, starting on the x axis
      x[i] = xi+i*d;
      y[i] = 0;
      vx[i] = 0;
      vy[i] = Math.sqrt(G*M/x[i]);
    }
    // Fills the derived values before the first frame is drawn.
    _update();
  }

  public void _step () {
    // The velocity is updated from the current position first, and the position then moves with
    // the new velocity. This semi-implicit order keeps the orbits close to their radius over long
    // runs, while updating the position first lets the radius drift.
    for (int i=0; i<n; i++) { // semi-implicit Euler
      // At the origin r3 is 0, so the divisions below give infinite or NaN components.
      double r3 = Math.pow(x[i]*x[i]+y[i]*y[i],1.5);
      // The acceleration -GM r/|r|^3 is the sun's inverse-square pull. The planets never enter
      // each other's terms, so every index is independent.
      vx[i] -= G*M*x[i]/r3*dt;
      vy[i] -= G*M*y[i]/r3*dt;
      x[i] += vx[i]*dt;
      y[i] += vy[i]*dt;
    }
    t += dt;
    _update();
  }

  public void _update () {
    xid = x[id];
    yid = y[id];
    rid = Math.sqrt(xid*xid+yid*yid);
    vid = Math.sqrt(vx[id]*vx[id]+vy[id]*vy[id]);
    // atan2 lies in (-π, π], so the quotient lies in (-0.5, 0.5], and the next line lifts
    // negatives by 1 into [0, 1). A point at (0, -2.5) gives -0.25, which becomes 0.75.
    cid = Math.atan2(yid,xid)/(2*pi);
    if (cid<0) cid += 1;
    // Skipping id keeps the others in planet order. With id = 2 and n = 5, x2 holds planets 0, 1,
    // 3 and 4 at indices 0 to 3.
    ic = 0;
    for (int i=0; i<n; i++) { // the others, relative to the chosen planet
      if (i==id) continue;
      x2[ic] = x[i]-xid;
      y2[ic] = y[i]-yid;
      ic++;
    }
  }

// -------------------------- methods for the view --------------------------
  public double _method_for_bar_variable () { return cid; }

  /**
   * Planets are drawn 2*size = 0.4 wide.
   */
  public double _method_for_shape_sizeX () { return 2*size; }

  public double _method_for_shape_sizeY () { return 2*size; }

  /**
   * The sun, at the origin, seen from the chosen planet.
   */
  public double _method_for_shape4_x () { return -xid; }

  public double _method_for_shape4_y () { return -yid; }

  public double _method_for_shape4_sizeX () { return 2*size; }

  public double _method_for_shape4_sizeY () { return 2*size; }

  public double _method_for_segmentSet_x () { return xid; }

  public double _method_for_segmentSet_y () { return yid; }

  /**
   * With range 5 and scale 3 the bounds become -15 and 15.
   */
  public double _method_for_drawingPanel2_minimumX () { return xmin*scale; }

  public double _method_for_drawingPanel2_maximumX () { return xmax*scale; }

  public double _method_for_drawingPanel2_minimumY () { return ymin*scale; }

  public double _method_for_drawingPanel2_maximumY () { return ymax*scale; }

  /**
   * Pausing keeps the timer from stepping the planet while it is being dragged, and the release
   * action resumes play.
   */
  public void _method_for_shape2_pressAction () {
    _simulation.pause();
  }

  /**
   * The view has already written the drop point into xid and yid. Dropped at (0, -2.5), the planet
   * gets r = 2.5 and speed sqrt(0.4), about 0.632, so vx = 0.632 and vy = 0, which is
   * counterclockwise. A drop at the origin makes rid 0 and divides by it.
   */
  public void _method_for_shape2_dragAction () { // the chosen planet goes onto a circular orbit where it is dropped
    // Without this copy, the next _update would read the old x[id] and y[id] and undo the drop.
    x[id] = xid;
    y[id] = yid;
    rid = Math.sqrt(xid*xid+yid*yid);
    vid = Math.sqrt(G*M/rid);
    vx[id] = -vid*yid/rid;
    vy[id] = vid*xid/rid;
  }

  public void _method_for_shape2_releaseAction () {
    _simulation.play();
  }

  public void _method_for_slider_dragaction () { // the right panel's traces belong to the previous planet
    _view.traceSet2.clear();
  }

  public void _method_for_playPauseButton_actionOn () {
    _simulation.play();
  }

  public void _method_for_playPauseButton_actionOff () {
    _simulation.pause();
  }

  public void _method_for_resetButton_action () {
    _simulation.reset();
  }
}
