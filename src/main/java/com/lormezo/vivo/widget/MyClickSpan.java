/*
 * A ClickableSpan whose drawing is set only from the colour and underline flag given to it when it
 * is made. The context argument is not kept.
 */
package com.lormezo.vivo.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text in the given colour, underlined only when asked. Callers override onClick.
 */
public class MyClickSpan extends ClickableSpan {
    private final int color;
    private final boolean underline;

    public MyClickSpan(Context context, int color, boolean underline) {
        this.color = color;
        this.underline = underline;
    }

    /**
     * Replaces the default link colour and underline each time the text is drawn. The colour must
     * be an ARGB colour int, not a resource id.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }

    @Override
    public void onClick(View widget) {
    }
}
