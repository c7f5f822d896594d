package app.ui.listeners.radio;

import tv.dravidor.radio.RadioActivity;

/**
 * Process-wide holder, made once by the first RadioActivity.
 */
public class RadioController {
    public static RadioController instance;

    public final RadioActivity radioActivity;

    public RadioController(RadioActivity radioActivity) {
        this.radioActivity = radioActivity;
    }
}
