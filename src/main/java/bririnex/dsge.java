/*
 * Solves a growth model with ten equally likely productivity states by repeatedly updating
 * consumption and labour policies on a capital grid. It then simulates 99 periods of labour supply
 * and plots them in an AWT window. The constructor does all the computation, storing the path in
 * lt for paint to read.
 */
package bririnex;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class dsge extends Frame{
double[] lt=new double[101];
double uc,w1,a,beta,h,ks,k1,ls,c1,r1,l1,n1;
int n,m=1,mx,n2,n3,t,cc1,cc2;
double ep;
double[] th=new double[11];
double[] k=new double[101];
double[][] cx=new double[11][101];
double[][] cxs=new double[11][101];
double[][] lx=new double[11][101];
double[][] lxs=new double[11][101];
double maxc,minc,maxk,mink;
public static void main(String args[]){
		Frame f=new dsge();
		f.setTitle("dsge");
		f.setSize(700,700);
		f.setBackground(Color.yellow);
		f.setVisible(true);
		}
dsge(){
  // productivity levels, one per state
  while(m<11){
    // With m from 1 to 10, th runs from 0.96 to 1.05; index 0 is unused.
    th[m]=0.95+0.01*m;
    m++;
    }
  a=0.33;
  beta=0.95;
  ls=(1.0-a)/(2.0-a);
  // This is the capital at which a*k^(a-1)*ls^(1-a) equals 1/beta-1, so h puts ks at k[50] and the
  // grid reaches 2*ks.
  ks= ls*Math.pow((1.0/beta-1.0)/a,1.0/(a-1.0));
  h=2*ks/100.0;
  // capital grid and initial guesses for consumption and labour policies
  n=1;
  while(n<101){
    k[n]=n*h;
    m=1;
    while(m<11){
      lx[m][n]=ls;
      // The first guess consumes all output.
      cx[m][n]=th[m]*Math.pow(k[n],a)*Math.pow(lx[m][n],(1.0-a));
      m++;
      }
   n++;
   }
   // iterate the Euler equation and labour condition until the policies converge
   t=0;
   while(t<100){
     m=1;
     while(m<11){
       n=10;
       // Only points 10 to 90 are updated, so interpolation neighbours stay on the grid, and the
       // edges keep their first guess.
       while(n<91){
         k1=k[n]+th[m]*Math.pow(k[n],a)*Math.pow(lx[m][n],(1.0-a))-cx[m][n];
         // n1 is the fractional grid position of next capital k1, interpolated between n2 and n3.
         n1=k1/h;
         n2=(int)n1;
         n3=n2+1;
         uc=0.0;
         mx=1;
	 while(mx<11){
	   c1=cx[mx][n2]+(n1-n2)*(cx[mx][n3]-cx[mx][n2]);
	   l1=lx[mx][n2]+(n1-n2)*(lx[mx][n3]-lx[mx][n2]);
	   r1=th[mx]*a*Math.pow(k1,(a-1.0))*Math.pow(l1,(1-a));
	   uc=uc+beta*(1.0+r1)/c1;
	   mx++;
	   }
	 // Each state weighs 0.1, and 1/uc gives the consumption meeting the Euler equation under log
	 // utility.
	 uc=0.1*uc;
	 cxs[m][n]=1.0/uc;
	 w1=th[m]*(1-a)*Math.pow(k[n],a)*Math.pow(lx[m][n],-a);
	 // This applies the leisure condition c/(1-l)=w.
	 lxs[m][n]=1-cx[m][n]/w1;
	 n++;
	 }
       m++;
       }
      ep=0.0;
      m=1;
      while(m<11){
	n=10;
	while(n<91){
	  ep=ep+Math.pow(cx[m][n]-cxs[m][n],2.0)+Math.pow(lx[m][n]-lxs[m][n],2.0);
	n++;
        }
       m++;
       }
      m=1;
      while(m<11){
	n=10;
	while(n<91){
	  cx[m][n]=cxs[m][n];
	  lx[m][n]=lxs[m][n];
	  n++;
          }
       m++;
       }
     // Setting t to 1000 ends the loop; otherwise it stops after 100 sweeps.
     if(ep<0.0001){t=1000;}
     t++;
   }
   // simulate a labour supply path with randomly drawn productivity states
   k1=k[40];
   m=5;t=1;
   while(t<100){      
      n1=k1/h;
      n2=(int)n1;
      n3=n2+1;
      // Math.random lies in [0,1), giving states 1 to 10, so m=5 above is replaced at once.
      m=(int)(10.0*Math.random())+1;
      c1=cx[m][n2]+(n1-n2)*(cx[m][n3]-cx[m][n2]);
      lt[t]=lx[m][n2]+(n1-n2)*(lx[m][n3]-lx[m][n2]);
      k1=k1+th[m]*Math.pow(k1,a)*Math.pow(lt[t],(1.0-a))-c1;
      t++;
      }  
		addWindowListener(new stopwin());
		}
class stopwin extends WindowAdapter{
		public void windowClosing(WindowEvent we){System.exit(0);}
		}
public void paint(Graphics g){
     g.setColor(Color.green);
     g.drawString("労働供給",50,400);
     g.drawString("期間",400,650);
     g.setColor(Color.red);
     g.drawLine(100,100,100,600);
     g.drawLine(100,600,600,600);
     g.setColor(Color.blue);
     t=1;
     while(t<90){
       // Labour is scaled by 500 pixels, and each period moves 5 pixels right of the axis at
       // x=100.
       cc1=(int)(500.0*lt[t]);
       cc2=(int)(500.0*lt[t+1]);
       g.drawLine(100+5*t,600-cc1,105+5*t,600-cc2);
       t++;
       }
     }
}
