/*
 * Stand-in for an ad service that is not served here: no ad server is reached; native template
 * styles, made by their builder.
 */
package s3;

public class a_2 {
    public static class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
