/*
 * An Html tag handler that renders list items as text, with a bullet for ul items and a running
 * number for ol items, each on a new tab-indented line.
 */
package com.welrato.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class MyTagHandler implements Html.TagHandler {
    String parent = null;
    /**
     * Never reset, so a second ol continues numbering from where the first one stopped.
     */
    int index = 1;
    /**
     * handleTag fires for both the opening and the closing li tag, and this toggle makes only the
     * opening one write a prefix.
     */
    boolean first = true;

    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul")) {
            this.parent = "ul";
        } else if (tag.equals("ol")) {
            this.parent = "ol";
        }
        if (tag.equals("li")) {
            // Requires a ul or ol tag to be seen first, because parent is null until then.
            if (this.parent.equals("ul")) {
                if (this.first) {
                    output.append("\n\t\u2022");
                    this.first = false;
                } else {
                    this.first = true;
                }
            } else if (this.first) {
                output.append("\n\t" + this.index + ". ");
                this.first = false;
                this.index++;
            } else {
                this.first = true;
            }
        }
    }
}
