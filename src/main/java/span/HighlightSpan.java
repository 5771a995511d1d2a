/*
 * Colours a stretch of text and runs a callback when it is tapped, acting as a ClickableSpan.
 */
package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** Coloured clickable text; style 0 is underlined like a link, any other style plain. */
public final class HighlightSpan extends ClickableSpan {
    private final int color;
    private final Function0<?> action;
    private final int style;

    public HighlightSpan(int color, Function0<?> action, int style) {
        this.color = color;
        this.action = action;
        this.style = style;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        // Underlines only for style 0; any other value, for example 1, draws the coloured text
        // without an underline.
        paint.setUnderlineText(style == 0);
    }
}
