/*
 * Stand-in for an ad service that is not served here: no ad server is reached; an error met while
 * loading an ad.
 */
package t3;

public class m_2 extends a_2 {
    public m_2(String message) {
        super(message);
    }
}
