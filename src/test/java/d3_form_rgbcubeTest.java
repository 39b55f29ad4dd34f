/*
 * Launches the Processing sketch, registers this object's draw method so each frame samples the
 * corner and centre pixels, and polls a frame counter until enough frames exist. One test checks
 * the first frame's width and colours; the other posts mouse moves and checks asseX, asseY and a
 * changed centre pixel.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import processing.core.PApplet;
import processing.event.MouseEvent;

public class d3_form_rgbcubeTest {

final d3_form_rgbcube sketch = new d3_form_rgbcube();
/**
 * Volatile because the sketch thread writes these and the test thread reads them.
 */
volatile int frames, corner, centre;

// Runs on the sketch's thread after each frame is drawn.
public void draw() {
	corner = sketch.get(0, 0);
	centre = sketch.get(250, 250);
	frames++;
}

void start() throws InterruptedException {
	sketch.registerMethod("draw", this);
	PApplet.runSketch(new String[] { "d3_form_rgbcube" }, sketch);
	waitFrames(1);
}

void waitFrames(int n) throws InterruptedException {
	// Gives up after 300 polls of 50 ms, about 15 seconds.
	for (int i = 0; i < 300 && frames < n; i++) {
		Thread.sleep(50);
	}
	assertTrue("frame " + n + " drawn", frames >= n);
}

void move(int x, int y) {
	sketch.postEvent(new MouseEvent(null, 0, MouseEvent.MOVE, 0, x, y, 0, 0));
}

static void assertColour(int r, int g, int b, int c) {
	// Shifting and masking extracts each 8-bit channel; a delta of 3 tolerates rendering rounding.
	assertEquals(r, c >> 16 & 0xff, 3);
	assertEquals(g, c >> 8 & 0xff, 3);
	assertEquals(b, c & 0xff, 3);
}

@Test
public void startDrawsFrontFaceOnWhite() throws InterruptedException {
	start();
	assertEquals(500, sketch.width);
	assertColour(255, 255, 255, corner);
	assertColour(128, 128, 255, centre);
}

@Test
public void mouseMoveTurnsCube() throws InterruptedException {
	start();
	move(0, 499);
	waitFrames(2);
	assertEquals(-PApplet.PI / 6, sketch.asseY, 1e-5f);
	assertEquals(13 * PApplet.PI / 6, sketch.asseX, 1e-5f);
	int first = centre;
	// Swapping the coordinates should swap the two expected values.
	move(499, 0);
	waitFrames(3);
	assertEquals(13 * PApplet.PI / 6, sketch.asseY, 1e-5f);
	assertEquals(-PApplet.PI / 6, sketch.asseX, 1e-5f);
	assertNotEquals(first, centre);
}
}
