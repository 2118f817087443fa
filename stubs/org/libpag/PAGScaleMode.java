/* Stand-in for libpag's PAGScaleMode: how a composition fits its view. */
package org.libpag;

public final class PAGScaleMode {

    public static final int Stretch = 1;
    public static final int LetterBox = 2;

    private PAGScaleMode() {
    }
}
