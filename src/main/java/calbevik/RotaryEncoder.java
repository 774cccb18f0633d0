package calbevik;

/**
 * Java wrapper around the native rotary encoder.
 */
public class RotaryEncoder {
  private long swigCPtr;
  protected boolean swigCMemOwn;
  
  protected RotaryEncoder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(RotaryEncoder obj) {
    // A null wrapper maps to native pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    // Zeroing the pointer makes later calls, finalize included, do nothing; native memory is freed
    // only if owned.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        javaupm_rotaryencoderJNI.delete_RotaryEncoder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public RotaryEncoder(int pin1, int pin2) {
    // The new wrapper owns the native object, so delete frees it.
    this(javaupm_rotaryencoderJNI.new_RotaryEncoder(pin1, pin2), true);
  }
  
  public void initPosition(int pos) {
    javaupm_rotaryencoderJNI.RotaryEncoder_initPosition__SWIG_0(swigCPtr, this, pos);
  }
  
  public void initPosition() {
    javaupm_rotaryencoderJNI.RotaryEncoder_initPosition__SWIG_1(swigCPtr, this);
  }
  
  /**
   * Get the position of the encoder as reported by the native code.
   * 
   * @returns The position of the Rotary Encoder.
   */
  public int position() {
    return javaupm_rotaryencoderJNI.RotaryEncoder_position(swigCPtr, this);
  }
  
}
