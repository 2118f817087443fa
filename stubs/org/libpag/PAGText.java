/* Stand-in for libpag's PAGText: the properties of an editable text the app reads and sets. */
package org.libpag;

import android.graphics.RectF;

public class PAGText {

    public String text = "";
    public boolean boxText;
    public RectF boxTextRect = new RectF();
    public float fontSize;
    public float leading;

    PAGText copy() {
        PAGText copy = new PAGText();
        copy.text = text;
        copy.boxText = boxText;
        copy.boxTextRect = new RectF(boxTextRect);
        copy.fontSize = fontSize;
        copy.leading = leading;
        return copy;
    }
}
