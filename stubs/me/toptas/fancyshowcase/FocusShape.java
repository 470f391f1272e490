// Stands in for FancyShowCaseView's FocusShape: the shape of the hole cut around the focused view.
package me.toptas.fancyshowcase;

public enum FocusShape {
    ROUNDED_RECTANGLE
}
