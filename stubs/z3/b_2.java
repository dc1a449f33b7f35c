/*
 * Stand-in for an ad service that is not served here: no ad server is reached; the initialisation
 * status.
 */
package z3;

public class b_2 {
}
