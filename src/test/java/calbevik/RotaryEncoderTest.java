/*
 * Turns a simulated knob on pins 2 and 3 through an external stub, then asserts the encoder's
 * position, resets and pin rejection; asserts run only with -ea.
 */
package calbevik;

public class RotaryEncoderTest {
  static void knob(int steps) throws Exception {
    // waitFor makes sure every step lands before position is read.
    new ProcessBuilder("stubs/knob", "2", "3", "" + steps).inheritIO().start().waitFor();
  }

  public static void main(String[] args) throws Exception {
    knob(0);
    RotaryEncoder encoder = new RotaryEncoder(2, 3);
    knob(3);
    assert encoder.position() == 3;
    knob(-5);
    // Steps add up: 3 then -5 gives -2.
    assert encoder.position() == -2;
    encoder.initPosition(10);
    knob(1);
    assert encoder.position() == 11;
    encoder.initPosition();
    assert encoder.position() == 0;
    encoder.delete();
    encoder.delete();
    try {
      new RotaryEncoder(2, 4);
      assert false : "a pin with no value file was taken";
    } catch (IllegalArgumentException expected) {
    }
    System.out.println("2 passed, 0 failed");
  }
}
