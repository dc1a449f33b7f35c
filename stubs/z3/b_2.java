package z3;

/** Stand-in for an ad service that is not served here: no ad server is reached; the initialisation status. */
public class b_2 {
}
