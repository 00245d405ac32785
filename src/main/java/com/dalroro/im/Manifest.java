/*
 * Exposes one custom permission name as a string constant for other code to use.
 */
package com.dalroro.im;

public final class Manifest
{
    public static final
    class permission
    {
        public static final String im = "getui.permission.GetuiService.com.dalroro.im";
    }
}
