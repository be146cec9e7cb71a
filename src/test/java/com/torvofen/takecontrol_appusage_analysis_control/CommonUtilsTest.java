package com.torvofen.takecontrol_appusage_analysis_control;

import static org.junit.Assert.*;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/** The styled usage figures and labels the usage screens show. */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Text-appearance spans as "text:size", in order. */
    static List<String> styled(SpannableString s) {
        List<String> parts = new ArrayList<>();
        for (TextAppearanceSpan span : s.getSpans(0, s.length(), TextAppearanceSpan.class))
            parts.add(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)) + ":" + span.getTextSize());
        return parts;
    }

    @Test
    public void hourMinuteFiguresStyleDigitsAndUnitsApart() {
        List<BiFunction<Context, String, SpannableString>> styles = List.of(CommonUtils::getStyledHourMinuteMedium,
                CommonUtils::getStyledHourMinuteLarge, CommonUtils::getStyledHourMinuteExtraLarge);
        for (BiFunction<Context, String, SpannableString> style : styles) {
            List<String> hm = styled(style.apply(context, DateUtils.longToHourMinStr(62 * 60_000L)));
            assertEquals(4, hm.size());
            assertTrue(hm.get(0).startsWith("01:") && hm.get(1).startsWith("h:")
                    && hm.get(2).startsWith("02:") && hm.get(3).startsWith("m:"));
            int digits = Integer.parseInt(hm.get(0).split(":")[1]), unit = Integer.parseInt(hm.get(1).split(":")[1]);
            assertTrue(digits > unit);
            assertEquals(hm.get(0).split(":")[1], hm.get(2).split(":")[1]);
            SpannableString m = style.apply(context, DateUtils.longToHourMinStr(5 * 60_000L));
            assertEquals(List.of("05:" + digits, "m:" + unit), styled(m));
            ForegroundColorSpan colour = m.getSpans(0, 3, ForegroundColorSpan.class)[0];
            assertEquals(3, m.getSpanEnd(colour) - m.getSpanStart(colour));
        }
    }

    @Test
    public void labelsIconsAndPins() {
        SpannableString half = CommonUtils.getHalfColoredText(context, "Name: Tom");
        ForegroundColorSpan[] spans = half.getSpans(0, half.length(), ForegroundColorSpan.class);
        assertEquals("Name:", half.subSequence(half.getSpanStart(spans[0]), half.getSpanEnd(spans[0])).toString());
        assertEquals(" Tom", half.subSequence(half.getSpanStart(spans[1]), half.getSpanEnd(spans[1])).toString());
        assertEquals(ContextCompat.getColor(context, R.color.color_primary_variant), spans[1].getForegroundColor());
        // an app that is gone still gets an icon
        assertNotNull(CommonUtils.getAppIcon(context, "com.not.installed"));
        for (int i = 0; i < 200; i++) {
            int pin = CommonUtils.getRandomPIN();
            assertTrue(pin >= 1000 && pin <= 9999);
        }
    }
}
