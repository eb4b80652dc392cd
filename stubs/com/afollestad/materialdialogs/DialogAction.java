/* Replacement for the material-dialogs library (not served here): the buttons. */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE, NEGATIVE, NEUTRAL
}
