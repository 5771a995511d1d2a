/*
 * Runnable that makes a view clickable again. NavClickListener posts it with a delay to end a
 * short window in which the view ignores taps.
 */
package app.ui;

import android.view.View;

public final class ClickableReset implements Runnable {
    /**
     * Every branch of run does the same thing, so index only tags which caller created it. Any
     * value, including ones above 14, re-enables the view.
     */
    public final int index;
    public final   View view ;

    public ClickableReset(View view, int i) {
        this.index = i;
        this.view  = view;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:  view.setClickable(true); return;
            case 1:  view.setClickable(true); return;
            case 2:  view.setClickable(true); return;
            case 3:  view.setClickable(true); return;
            case 4:  view.setClickable(true); return;
            case 5:  view.setClickable(true); return;
            case 6:  view.setClickable(true); return;
            case 7:  view.setClickable(true); return;
            case 8:  view.setClickable(true); return;
            case 9:  view.setClickable(true); return;
            case 10: view.setClickable(true); return;
            case 11: view.setClickable(true); return;
            case 12: view.setClickable(true); return;
            case 13: view.setClickable(true); return;
            case 14: view.setClickable(true); return;
            default: view.setClickable(true); return;
        }
    }
}
