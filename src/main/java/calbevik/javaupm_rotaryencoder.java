/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package calbevik;

public class javaupm_rotaryencoder {
}
