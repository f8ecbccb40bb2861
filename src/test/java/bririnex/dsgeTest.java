/*
 * JUnit tests that build a fresh dsge and check, straight after construction, its solved arrays,
 * its drawing and its window-close handling, so they rely on the constructor doing all the work.
 */
package bririnex;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.security.Permission;
import org.junit.Test;

public class dsgeTest{
@Test public void solveConvergesToSteadyState(){
  dsge d=new dsge();
  assertTrue(d.ep<0.0001);
  assertEquals(d.ks,d.k[50],1e-12);
  assertEquals(1.0,d.th[5],1e-12);
  assertEquals(d.ls,d.lx[5][50],0.01);
  // Output is k^a·l^(1−a) at index 50, compared within a 1% relative tolerance.
  double y=Math.pow(d.k[50],d.a)*Math.pow(d.lx[5][50],1.0-d.a);
  assertEquals(y,d.cx[5][50],0.01*y);
  }
@Test public void simulatedLabourStaysInsideUnitInterval(){
  dsge d=new dsge();
  boolean up=false,down=false;
  int t=1;
  while(t<100){
    assertTrue(d.lt[t]>0.0&&d.lt[t]<1.0);
    assertEquals(d.ls,d.lt[t],0.1);
    // Only compares from t=2, so each step checks two values inside the tested range.
    if(t>1){up|=d.lt[t]>d.lt[t-1];down|=d.lt[t]<d.lt[t-1];}
    t++;
    }
  // drawn productivity states move labour both ways
  assertTrue(up&&down);
  }
@Test public void paintDrawsAxesAndPath(){
  dsge d=new dsge();
  BufferedImage img=new BufferedImage(700,700,BufferedImage.TYPE_INT_RGB);
  d.paint(img.getGraphics());
  assertEquals(Color.red.getRGB(),img.getRGB(100,300));
  assertEquals(Color.red.getRGB(),img.getRGB(350,600));
  int t=1;
  while(t<90){
    // A value at step t sits at x=100+5t, y=600−500·lt; lt=0.3 at t=10 gives (150,450).
    assertEquals(Color.blue.getRGB(),img.getRGB(100+5*t,600-(int)(500.0*d.lt[t])));
    t++;
    }
  }
@Test public void closingWindowExitsWithZero(){
  dsge d=new dsge();
  // Every permission passes except exit, which throws with its status so the exit code can be
  // asserted.
  System.setSecurityManager(new SecurityManager(){
    public void checkPermission(Permission p){}
    public void checkExit(int status){throw new SecurityException("exit "+status);}
    });
  try{
    d.getWindowListeners()[0].windowClosing(new WindowEvent(d,WindowEvent.WINDOW_CLOSING));
    fail("window closing did not exit");
  }catch(SecurityException e){
    assertEquals("exit 0",e.getMessage());
  }finally{
    // Restored in finally so later tests run without the throwing manager.
    System.setSecurityManager(null);
    d.dispose();
  }
  }
}
