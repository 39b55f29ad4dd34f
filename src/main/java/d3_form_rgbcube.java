/*
 * Draws a cube whose corner colours match their positions in RGB space, and turns it to follow the
 * mouse. Drawing happens only on demand: setup stops the frame loop, and each mouse move turns the
 * pointer position into two rotation angles and asks for one redraw.
 */
import processing.core.PApplet;

public class d3_form_rgbcube extends PApplet {

/**
 * Rotates around a rgb color cube using mouseX and mouseY values.
 */

final float gap = PI / 6;
final float dim = 120.0f;
float asseX, asseY;
float asseMin; 
float asseMax;
int Xc;
int Yc;
int maxX;
int maxY;

public void settings() {
	size(500, 500, P3D);
}

public void setup() {
	noStroke();
	// Colour parts range from 0 to 1, matching the vertex coordinates mapped from -1..1.
	colorMode(RGB, 1.0f);

	Xc = width / 2;
	Yc = height / 2;
	maxX = width - 1;
	maxY = height - 1;
	asseMin = -gap;
	// The angle range overshoots a full turn by pi/6 at each end.
	asseMax = TWO_PI + gap;

	noLoop();
}

public void mouseMoved() {
	// Horizontal motion turns about Y: mouseX 0 gives -pi/6, mouseX 499 gives 2pi+pi/6.
	asseY = map(mouseX, 0, maxX, asseMin, asseMax);
	asseX = map(mouseY, 0, maxY, asseMin, asseMax);
	redraw();
}

public void draw() {
	background(1);
	translate(Xc, Yc);
	rotateX( -asseX);
	rotateY( -asseY);
	// Scales the -1..1 cube to a 240-pixel side.
	scale(dim);
	beginShape(QUADS);
	// Each fill is its vertex's coordinates mapped to 0..1, so (-1,1,1) gets (0,1,1).
	fill(0.0f, 1.0f, 1.0f);
	vertex( -1.0f, 1.0f, 1.0f);
	fill(1.0f, 1.0f, 1.0f);
	vertex(1.0f, 1.0f, 1.0f);
	fill(1.0f, 0.0f, 1.0f);
	vertex(1.0f, -1.0f, 1.0f);
	fill(0.0f, 0.0f, 1.0f);
	vertex( -1.0f, -1.0f, 1.0f);

	fill(1.0f, 1.0f, 1.0f);
	vertex(1.0f, 1.0f, 1.0f);
	fill(1.0f, 1.0f, 0.0f);
	vertex(1.0f, 1.0f, -1.0f);
	fill(1.0f, 0.0f, 0.0f);
	vertex(1.0f, -1.0f, -1.0f);
	fill(1.0f, 0.0f, 1.0f);
	vertex(1.0f, -1.0f, 1.0f);

	fill(1.0f, 1.0f, 0.0f);
	vertex(1.0f, 1.0f, -1.0f);
	fill(0.0f, 1.0f, 0.0f);
	vertex( -1.0f, 1.0f, -1.0f);
	fill(0.0f, 0.0f, 0.0f);
	vertex( -1.0f, -1.0f, -1.0f);
	fill(1.0f, 0.0f, 0.0f);
	vertex(1.0f, -1.0f, -1.0f);

	fill(0.0f, 1.0f, 0.0f);
	vertex( -1.0f, 1.0f, -1.0f);
	fill(0.0f, 1.0f, 1.0f);
	vertex( -1.0f, 1.0f, 1.0f);
	fill(0.0f, 0.0f, 1.0f);
	vertex( -1.0f, -1.0f, 1.0f);
	fill(0.0f, 0.0f, 0.0f);
	vertex( -1.0f, -1.0f, -1.0f);

	fill(0.0f, 1.0f, 0.0f);
	vertex( -1.0f, 1.0f, -1.0f);
	fill(1.0f, 1.0f, 0.0f);
	vertex(1.0f, 1.0f, -1.0f);
	fill(1.0f, 1.0f, 1.0f);
	vertex(1.0f, 1.0f, 1.0f);
	fill(0.0f, 1.0f, 1.0f);
	vertex( -1.0f, 1.0f, 1.0f);

	fill(0.0f, 0.0f, 0.0f);
	vertex( -1.0f, -1.0f, -1.0f);
	fill(1.0f, 0.0f, 0.0f);
	vertex(1.0f, -1.0f, -1.0f);
	fill(1.0f, 0.0f, 1.0f);
	vertex(1.0f, -1.0f, 1.0f);
	fill(0.0f, 0.0f, 1.0f);
	vertex( -1.0f, -1.0f, 1.0f);
	endShape();
}

   static public void main(String args[]) {
      PApplet.main(new String[] { "--bgcolor=#F0F0F0", "d3_form_rgbcube" });
   }
}
