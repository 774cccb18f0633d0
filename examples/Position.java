import calbevik.RotaryEncoder;

/** Prints the position of the knob on GPIO pins 2 and 3 once a second. */
public class Position {
  public static void main(String[] args) throws InterruptedException {
    RotaryEncoder encoder = new RotaryEncoder(2, 3);
    while (true) {
      System.out.println("Position: " + encoder.position());
      Thread.sleep(1000);
    }
  }
}
