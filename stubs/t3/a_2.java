/*
 * Stand-in for an ad service that is not served here: no ad server is reached; an ad error with
 * its message.
 */
package t3;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
