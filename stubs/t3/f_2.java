/*
 * Stand-in for an ad service that is not served here: no ad server is reached; an ad request, made
 * by its builder.
 */
package t3;

public class f_2 {
    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
