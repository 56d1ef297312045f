/*
 * Draws a filled circle with a soft shadow behind the view's image, sized to fit the view. The
 * constructors read optional button and shadow colors from XML attributes into a single paint.
 * onSizeChanged computes the center and radius and applies the shadow, and onDraw paints the
 * circle before the image. The shadow blur depends on the radius, so it takes effect only once a
 * size is known.
 */
package com.dradador.keypad;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.R;

public class CircularButton extends ImageView {

    private static float SHADOW_RATIO = 0.15f;
    private Paint paint;
    private int radius;
    private float centerX;
    private float centerY;
    private int buttonColor = Color.WHITE;
    private int shadowColor = Color.GRAY;

    public CircularButton(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CircularButton(Context context,
                          AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CircularButton(Context context,
                          AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initAttributes(Context context, AttributeSet attributeSet) {
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Shadow layers on painted shapes are drawn by software rendering, so the view uses a
            // software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        if (attributeSet != null) {
            TypedArray attr = context.obtainStyledAttributes(attributeSet, R.styleable.CircularButton);
            // index 1 holds the button color, index 0 the shadow color
            buttonColor = attr.getColor(1, buttonColor);
            shadowColor = attr.getColor(0, shadowColor);
            attr.recycle();
        }

        setButtonColor(buttonColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle is shrunk by the shadow width to leave room for the blur: a 100x80 view gives
        // radius 40, a 34-pixel circle and a 6-pixel blur. It is drawn before super so the image
        // sits on top.
        canvas.drawCircle(centerX, centerY, radius - (radius * SHADOW_RATIO), paint);

        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w,
                                 int h,
                                 int oldw,
                                 int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Integer division happens before the float conversion, so an odd width of 101 puts the
        // center at 50.
        centerX = w / 2;
        centerY = h / 2;
        radius = Math.min(w, h) / 2;

        // Applied again here because the blur radius is radius * SHADOW_RATIO, which is 0 before
        // the first size change.
        setShadowColor(shadowColor);
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        // One paint carries both the fill color and the shadow layer, so changing the color keeps
        // the shadow.
        paint.setColor(this.buttonColor);

        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        paint.setShadowLayer(radius * SHADOW_RATIO, 0, 0, this.shadowColor);

        invalidate();
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }
}
