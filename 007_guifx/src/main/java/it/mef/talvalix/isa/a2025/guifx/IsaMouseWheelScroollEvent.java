/*
 * Changes a WebView's zoom with Ctrl and the wheel, or its font scale with Shift, by a fixed 0.1
 * per event, and consumes the event so the page does not scroll.
 */
package it.mef.talvalix.isa.a2025.guifx;

import javafx.event.EventHandler;
import javafx.scene.input.ScrollEvent;
import javafx.scene.web.WebView;

/**
 * Gestisce lo zoom (Ctrl + rotella) e la scala del font (Shift + rotella)
 * della WebView.
 */
public class IsaMouseWheelScroollEvent implements EventHandler<ScrollEvent> {
    
    private static final double STEP = 0.1;

    /**
     *
     * @param event evento
     */
    @Override
    public void handle(ScrollEvent event) {
        Object source = event.getSource();
        // Events from any other source are ignored and left unconsumed.
        if (source == null || !(source instanceof WebView)) {
            return;
        }
        WebView webView = (WebView) source;

        boolean isControlDown = event.isControlDown();
        boolean isShiftDown = event.isShiftDown();
        // Ctrl is checked first, so Ctrl and Shift together change the zoom.
        if (isControlDown) {
            double oldValue = webView.getZoom();
            double delta = event.getDeltaY();
            double newValue = newValue(oldValue, delta, STEP);
            webView.setZoom(newValue);
            event.consume();
        } else if (isShiftDown) {
            double oldValue = webView.getFontScale();
            // Font scale reads the horizontal delta, while zoom reads the vertical one.
            double delta = event.getDeltaX();
            double newValue = newValue(oldValue, delta, STEP);
            webView.setFontScale(newValue);
            event.consume();
        }
    }

    /**
     * Only the sign of delta matters, and a zero delta counts as positive; for example 1.0 with
     * delta -40 gives 0.9.
     */
    private double newValue(double oldValue, double delta, double step) {
        double inc = step;
        if (delta < 0d) {
            inc = -step;
        }
        return (oldValue + inc);
    }

}
