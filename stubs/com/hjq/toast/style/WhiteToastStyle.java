/*
 * Stand-in for Toaster's WhiteToastStyle (com.hjq.toast.style): the style the app hands to
 * Toaster.init. The stand-in shows plain system toasts, so the style carries no settings.
 */
package com.hjq.toast.style;

public class WhiteToastStyle {
}
