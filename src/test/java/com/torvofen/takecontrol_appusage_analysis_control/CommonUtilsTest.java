/*
 * Robolectric tests of how CommonUtils styles hour/minute figures and whether it supplies an icon
 * for an uninstalled package. styled() flattens the text-appearance spans into "text:size"
 * strings. It also checks that the first span is larger than the second and that a single colour
 * span covers the whole text. Each of the three style sizes must give the same split into large
 * digits and small unit letters.
 */
package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import androidx.test.core.app.ApplicationProvider;

import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/** How the usage screens style their hour/minute figures, and the icon of an app that is gone. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Each text-appearance span as "text:large" or "text:small", in order. */
    static List<String> styled(SpannableString s) {
        // Spans are taken in the order getSpans returns them. Any span the same size as the first
        // counts as large; every other size counts as small.
        TextAppearanceSpan[] spans = s.getSpans(0, s.length(), TextAppearanceSpan.class);
        List<String> parts = new ArrayList<>();
        for (TextAppearanceSpan span : spans)
            parts.add(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span))
                    + (span.getTextSize() == spans[0].getTextSize() ? ":large" : ":small"));
        // Needs at least two spans; a figure styled with only one would fail with an index
        // exception.
        assertTrue(spans[0].getTextSize() > spans[1].getTextSize());
        ForegroundColorSpan colour = s.getSpans(0, s.length(), ForegroundColorSpan.class)[0];
        // The colour span must cover the whole text, units included, not just the digits.
        assertEquals(s.length(), s.getSpanEnd(colour) - s.getSpanStart(colour));
        return parts;
    }

    @Test
    public void figuresStyleDigitsLargeAndUnitsSmall() {
        List<BiFunction<Context, String, SpannableString>> styles = List.of(CommonUtils::getStyledHourMinuteMedium,
                CommonUtils::getStyledHourMinuteLarge, CommonUtils::getStyledHourMinuteExtraLarge);
        for (BiFunction<Context, String, SpannableString> style : styles) {
            // 62 minutes gives 1 hour and 2 minutes, so four spans appear: 01, h, 02 and m.
            assertEquals(List.of("01:large", "h:small", "02:large", "m:small"),
                    styled(style.apply(context, DateUtils.longToHourMinStr(62 * 60_000L))));
            // Under one hour the hour part is dropped altogether, so 5 minutes gives only 05 and
            // m.
            assertEquals(List.of("05:large", "m:small"), styled(style.apply(context, DateUtils.longToHourMinStr(5 * 60_000L))));
        }
        // an app no longer installed still gets an icon in charts and lists
        assertNotNull(CommonUtils.getAppIcon(context, "com.not.installed"));
    }
}
