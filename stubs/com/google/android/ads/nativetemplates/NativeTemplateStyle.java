/*
 * Stand-in for an ad service that is not served here: no ad server is reached; native template
 * styles, made by their builder.
 */
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
