// Stand-in for SpinKit's com.github.ybq.android.spinkit.style.Wave: an indeterminate progress
// drawable of five bars rising and falling one after another. A ProgressBar drives it through its
// level (0..10000, one animation cycle), as it does for any indeterminate drawable that is not
// Animatable. The bars are drawn in one mid-tone colour that shows on light and dark backgrounds.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class Wave extends Drawable {
    private static final int BARS = 5;
    private static final int MAX_LEVEL = 10000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Wave() {
        paint.setColor(0xFF5C6BC0);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (b.isEmpty()) {
            return;
        }
        float slot = b.width() / (float) BARS;
        float barWidth = slot * 0.6f;
        float phase = getLevel() / (float) MAX_LEVEL;
        for (int i = 0; i < BARS; i++) {
            // Each bar runs 0.1 of a cycle behind the one to its left; it is at full height at the
            // middle of its own turn and at 40% outside it.
            float t = (phase - i * 0.1f + 1f) % 1f;
            float scale = t < 0.4f ? 0.4f + 0.6f * (float) Math.sin(Math.PI * t / 0.4f) : 0.4f;
            float half = b.height() * scale / 2f;
            float left = b.left + i * slot + (slot - barWidth) / 2f;
            canvas.drawRect(left, b.exactCenterY() - half, left + barWidth, b.exactCenterY() + half, paint);
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
