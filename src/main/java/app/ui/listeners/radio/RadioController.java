package app.ui.listeners.radio;

import tv.dravidor.radio.RadioActivity;

/**
 * Process-wide holder of the RadioActivity that made it, until that activity is destroyed.
 */
public class RadioController {
    /**
     * This holds a strong reference to the activity, so it must be cleared once that activity is
     * destroyed.
     */
    public static RadioController instance;

    public final RadioActivity radioActivity;

    public RadioController(RadioActivity radioActivity) {
        this.radioActivity = radioActivity;
    }
}
