/*
 * Declares the native functions RotaryEncoder calls to create, free, reset and read an encoder,
 * each addressed by its native pointer, and loads their library.
 */
package calbevik;

public class javaupm_rotaryencoderJNI {
    public final static native long new_RotaryEncoder(int jarg1, int jarg2);

    public final static native void delete_RotaryEncoder(long jarg1);

    public final static native void RotaryEncoder_initPosition__SWIG_0(long jarg1, RotaryEncoder jarg1_, int jarg2);

    public final static native void RotaryEncoder_initPosition__SWIG_1(long jarg1, RotaryEncoder jarg1_);

    public final static native int RotaryEncoder_position(long jarg1, RotaryEncoder jarg1_);

    static {
        // Runs once at class initialization; a failed load prints the error and ends the process
        // with status 1.
        try {
            System.loadLibrary("javaupm_rotaryencoder");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("Native code library failed to load. \n" + e);
            System.exit(1);
        }
    }
}
