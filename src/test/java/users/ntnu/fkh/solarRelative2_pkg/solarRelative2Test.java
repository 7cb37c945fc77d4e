/*
 * Drives the program through its own Swing controls and mouse events, always on the event thread
 * through onEdt, then checks the model's fields and the view. open records every model it builds
 * so that close, after each test, can pause and dispose all of them. Where a test needs the
 * simulation's timer to move the planets, Thread.sleep between two onEdt blocks lets the timer
 * run. The fields model and t0 carry values from one block to the next. The last tests check how
 * the view and the model exchange values: blocking, read, reset and array lengths.
 */
package users.ntnu.fkh.solarRelative2_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Each job through the program as it joins itself, on the Swing thread, where the simulation's
 * timer steps it too; then the rules those jobs rest on.
 */
public class solarRelative2Test {
  /**
   * More than one model may be opened in a test, as the applet test does, so every one is kept for
   * close.
   */
  private final List<solarRelative2> models = new ArrayList<>();
  private solarRelative2 model;
  /**
   * A field, because the lambdas cannot assign a local that a later block reads.
   */
  private double t0;

  /** Starts the program, or its applet start when a page is given; call it on the Swing thread */
  private solarRelative2 open(LauncherApplet applet) {
    // The applet constructor also runs initMoodle.
    model = applet==null ? new solarRelative2() : new solarRelative2(applet);
    models.add(model);
    return model;
  }

  private static void onEdt(Runnable action) throws Throwable {
    // invokeAndWait wraps whatever the action throws, so the cause is rethrown to let a failed
    // assertion reach JUnit as itself. invokeAndWait throws an Error if it is called from the
    // event thread, so only the test thread may call this.
    try { SwingUtilities.invokeAndWait(action); }
    catch (InvocationTargetException exc) { throw exc.getCause(); }
  }

  /** A mouse event at the pixel of world point (x, y) */
  private static void mouse(DrawingPanel2D panel, int id, double x, double y) {
    // The world point is rounded to a whole pixel, so positions read back differ slightly from x
    // and y. This is why the drag tests use tolerances.
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), 0,
      (int) Math.round(panel.toPixelX(x)), (int) Math.round(panel.toPixelY(y)), 1, false, MouseEvent.BUTTON1));
  }

  /** x2, y2: the planets other than id, relative to it */
  private void assertRelativeToChosen() {
    // ic advances only for indices other than id, in the same way as _update.
    for (int i=0, ic=0; i<model.n; i++) {
      if (i==model.id) continue;
      assertEquals(model.x[i]-model.x[model.id], model.x2[ic], 1e-12);
      assertEquals(model.y[i]-model.y[model.id], model.y2[ic++], 1e-12);
    }
  }

  @After
  public void close() throws Throwable {
    onEdt(() -> {
      for (solarRelative2 each : models) {
        // Pausing first stops the timer from stepping a model whose frame is being disposed.
        each._simulation.pause();
        ((JFrame) each._view.drawingFrame).dispose();
      }
    });
  }

  @Test
  public void startShowsTheFramePlayingAndPlanetsKeepTheirOrbits() throws Throwable {
    onEdt(() -> {
      JFrame frame = (JFrame) open(null)._view.drawingFrame;
      assertTrue(frame.isShowing());
      assertEquals("Frame", frame.getTitle());
      assertTrue(model._simulation.isPlaying());
      for (int i=0; i<model.n; i++) {
        // These are xi + i*d, with xi = 1 and d = 0.8.
        assertEquals(1+i*0.8, model.x[i], 1e-12);
        assertEquals(0, model.y[i], 0);
      }
    });
    Thread.sleep(500);
    onEdt(() -> {
      assertTrue(model.t>0);
      for (int i=0; i<model.n; i++) {
        // y > 0 holds only while no planet has made half a turn. The innermost planet reaches half
        // a turn at t = π.
        assertTrue(model.y[i]>0);
        // A radius within 0.01 of the starting one shows that the orbits stay circular.
        assertEquals(1+i*0.8, Math.hypot(model.x[i], model.y[i]), 0.01);
      }
      assertRelativeToChosen();
    });
  }

  @Test
  public void playPauseButtonPausesThenPlays() throws Throwable {
    onEdt(() -> open(null));
    Thread.sleep(200); // the first frame shows that it plays
    onEdt(() -> {
      model._view.playPauseButton.doClick();
      assertTrue(model._simulation.isPaused());
      assertEquals("play", model._view.playPauseButton.getText());
      // The timer is stopped here, so t must not change during the next sleep.
      t0 = model.t;
    });
    Thread.sleep(200);
    onEdt(() -> {
      // Exact equality: no step runs while paused.
      assertEquals(t0, model.t, 0);
      model._view.playPauseButton.doClick();
      assertTrue(model._simulation.isPlaying());
      assertEquals("pause", model._view.playPauseButton.getText());
    });
  }

  @Test
  public void resetButtonPutsThePlanetsBack() throws Throwable {
    onEdt(() -> open(null));
    Thread.sleep(300);
    onEdt(() -> {
      assertTrue(model.t>0);
      model._view.resetButton.doClick();
      // Everything here runs in one event-thread block, so the resumed timer cannot step yet. That
      // keeps t at 0 and the positions exact.
      assertEquals(0, model.t, 0);
      for (int i=0; i<model.n; i++) {
        assertEquals(1+i*0.8, model.x[i], 1e-12);
        assertEquals(0, model.y[i], 0);
      }
      assertTrue(model._simulation.isPlaying());
    });
  }

  @Test
  public void idSliderChoosesThePlanetAndClearsTheRightTraces() throws Throwable {
    onEdt(() -> open(null));
    Thread.sleep(300);
    onEdt(() -> {
      // The right traces have gathered several points before the slider moves.
      assertTrue(model._view.traceSet2.traces.get(0).size()>1);
      model._view.slider.setDoubleValue(3);
      assertEquals(3, model.id);
      assertEquals(model.x[3], model.xid, 0);
      assertRelativeToChosen();
      // Planet 3 is still above the x axis, so atan2 is positive and no +1 applies.
      assertEquals(Math.atan2(model.y[3], model.x[3])/(2*Math.PI), model.cid, 1e-12);
      // Exactly one point remains: the clear from the slider's action, then the one point added by
      // the following update.
      for (int i=0; i<model.n1; i++) assertEquals(1, model._view.traceSet2.traces.get(i).size());
    });
  }

  @Test
  public void showCheckBoxShowsAndHidesTheSegments() throws Throwable {
    onEdt(() -> {
      open(null)._view.checkBox.doClick();
      assertTrue(model.show);
      assertTrue(model._view.segmentSet.visible && model._view.segmentSet2.visible);
      model._view.checkBox.doClick();
      assertFalse(model.show);
      assertFalse(model._view.segmentSet.visible || model._view.segmentSet2.visible);
    });
  }

  @Test
  public void showVCheckBoxShowsArrowsWhoseTipsSetTheVelocity() throws Throwable {
    onEdt(() -> {
      // Paused so that the velocities cannot change between reading the tip and dragging it.
      open(null)._simulation.pause();
      model._view.checkBox2.doClick();
      assertTrue(model.showV && model._view.arrowSet.visible);
      DrawingPanel2D panel = model._view.drawingPanel;
      // The arrows start at the planets and their sizes are the velocities, so a tip is position
      // plus velocity.
      double tipX = model.x[0]+model.vx[0], tipY = model.y[0]+model.vy[0];
      mouse(panel, MouseEvent.MOUSE_PRESSED, tipX, tipY);
      // Planet 0 starts with velocity (0, 1), so moving its tip by (+1, -0.5) should give the
      // velocity (1, 0.5), within pixel rounding.
      mouse(panel, MouseEvent.MOUSE_DRAGGED, tipX+1, tipY-0.5);
      mouse(panel, MouseEvent.MOUSE_RELEASED, tipX+1, tipY-0.5);
      assertEquals(1, model.vx[0], 0.1);
      assertEquals(0.5, model.vy[0], 0.1);
      // Planet 1 keeps its exact starting speed 1/sqrt(1.8), because the drag rewrites only the
      // dragged arrow's entry.
      assertEquals(1/Math.sqrt(1.8), model.vy[1], 1e-12);
    });
  }

  @Test
  public void scaleSliderZoomsTheRightPanel() throws Throwable {
    onEdt(() -> {
      open(null)._view.slider2.setDoubleValue(3);
      assertEquals(3, model.scale, 1e-9);
      DrawingPanel2D panel = model._view.drawingPanel2;
      // A scale of 3 times the range of 5 gives ±15.
      assertArrayEquals(new double[] { -15, 15, -15, 15 },
        new double[] { panel.minimumX, panel.maximumX, panel.minimumY, panel.maximumY }, 1e-9);
    });
  }

  @Test
  public void draggingTheGreenPlanetPutsItOnACircularOrbitThere() throws Throwable {
    onEdt(() -> {
      DrawingPanel2D panel = open(null)._view.drawingPanel;
      // Pressing the chosen planet's own center runs its press action, which pauses the
      // simulation.
      mouse(panel, MouseEvent.MOUSE_PRESSED, model.xid, model.yid);
      assertTrue(model._simulation.isPaused());
      // The drop point lies straight below the sun, 2.5 away.
      mouse(panel, MouseEvent.MOUSE_DRAGGED, 0, -2.5);
      // The planet lands on the world value of the rounded pixel, not exactly on 0.
      assertEquals(panel.toWorldX(Math.round(panel.toPixelX(0))), model.x[2], 1e-12);
      assertEquals(model.x[2], model.xid, 0);
      double r = Math.hypot(model.x[2], model.y[2]);
      assertEquals(2.5, r, 0.1);
      // Circular speed sqrt(GM/r) with G = M = 1.
      assertEquals(Math.sqrt(1/r), Math.hypot(model.vx[2], model.vy[2]), 1e-12);
      // A zero dot product means the velocity is perpendicular to the radius.
      assertEquals(0, model.vx[2]*model.x[2]+model.vy[2]*model.y[2], 1e-12);
      // Here atan2(-2.5, about 0) is about -π/2, which gives -0.25 and then 0.75.
      assertEquals(0.75, model.cid, 0.02); // below the x axis: atan2 is negative, cid is not
      mouse(panel, MouseEvent.MOUSE_RELEASED, 0, -2.5);
      // The release action resumes play.
      assertTrue(model._simulation.isPlaying());
    });
  }

  @Test
  public void appletStartTakesLocaleAndConnectsToMoodleOnlyWithAllSixParameters() throws Throwable {
    Map<String,String> page = new HashMap<>();
    page.put("locale", "es_ES");
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) {
      page.put(name, "1");
    }
    onEdt(() -> {
      LauncherApplet applet = new LauncherApplet(page);
      open(applet);
      assertEquals(new Locale("es", "ES"), model._simulation.getLocaleItem().getLocale());
      // The applet start hands the view's main window to the page.
      assertEquals("drawingFrame", applet.capturedWindow);
      assertNotNull(model._simulation.moodle);
      page.remove("username");
      // With one of the six parameters missing, no Moodle connection is made.
      assertNull(open(new LauncherApplet(page))._simulation.moodle);
    });
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Throwable {
    onEdt(() -> assertEquals(JFrame.EXIT_ON_CLOSE, ((JFrame) open(null)._view.drawingFrame).getDefaultCloseOperation()));
  }

  @Test
  public void blockedVariableKeepsItsViewValueUntilReadOrReset() throws Throwable {
    onEdt(() -> {
      open(null)._simulation.pause();
      solarRelative2View view = model._view;
      // Blocked, so propagateValues keeps the view's 7 instead of the model's value.
      view.blockVariable("t");
      view.setValue("t", 7.0);
      view.propagateValues();
      assertEquals(7, view.getDouble("t"), 0);
      // read copies the 7 into the model and lifts the block, which the next propagateValues shows
      // by pushing the model's 8.
      view.read("t");
      assertEquals(7, model.t, 0);
      model.t = 8;
      view.propagateValues();
      assertEquals(8, view.getDouble("t"), 0);
      view.blockVariable("t");
      // reset also lifts a block, so the model's 9 reaches the view.
      view.reset();
      model.t = 9;
      view.propagateValues();
      assertEquals(9, view.getDouble("t"), 0);
    });
  }

  @Test
  public void readCopiesAnArrayIntoTheModelsOwnUpToTheShorterLength() throws Throwable {
    onEdt(() -> {
      open(null)._simulation.pause();
      double[] x = model.x;
      // Only the first two entries are copied, and the rest keep their starting values xi + i*d:
      // 2.6, 3.4 and 4.2.
      model._view.setValue("x", new double[] { 9, 9 });
      model._view.read("x");
      assertArrayEquals(new double[] { 9, 9, 2.6, 3.4, 4.2 }, model.x, 1e-12);
      // A longer array fills only the model's five entries.
      model._view.setValue("x", new double[] { 6, 6, 6, 6, 6, 6, 6 });
      model._view.read("x");
      assertArrayEquals(new double[] { 6, 6, 6, 6, 6 }, model.x, 0);
      // read writes into the model's existing array, so other holders of that reference see the
      // new values.
      assertSame(x, model.x);
    });
  }
}
