/*
 * Replaces every "|#X#|" marker in a string with a number, and returns an empty string when
 * DCValidation reports the input as empty.
 */
package com.zhihu.matisse.internal;

import com.qualetro.utilres.DCValidation;

public class TextUtils {
    public static String limitText="";
    public static String replaceAllStaticTextWithDynamicText(String text, int limit){
        if(!DCValidation.INSTANCE.isInputPurelyEmpty(text)){
            if(text.contains("|#X#|")) {
                int startIndex = text.indexOf("|#X#|");
                int endIndex = startIndex + 5;
                // The marker is five characters long, so "Max |#X#| items" with limit 10 becomes
                // "Max 10 items". Each recursive call replaces the next marker.
                String sb1 = text.substring(0, startIndex) + limit +
                        text.substring(endIndex, text.length());
                text = sb1;
                if(text.contains("|#X#|")) {
                    text = replaceAllStaticTextWithDynamicText(text,limit);
                }
            }
            return text;
        }
        return "";
    }
}
