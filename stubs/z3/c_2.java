/*
 * Stand-in for an ad service that is not served here: no ad server is reached; told when
 * initialisation is complete.
 */
package z3;

public interface c_2 {
    void a(b_2 initializationStatus);
}
