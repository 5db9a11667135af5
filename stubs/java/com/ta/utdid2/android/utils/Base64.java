// Stand-in for utdid's Base64 (com.ta.utdid2.android.utils): hands on to android.util.Base64.
package com.ta.utdid2.android.utils;

public class Base64 {

    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }
}
