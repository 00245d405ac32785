package com.dalroro.im.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.dalroro.im.R;
import com.dalroro.im.ui.tag.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Flight deals: the city dialog, launched as TicketsHunterActivity.turnOnOffAlert builds its Intent.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsHunterTest {

    @Test
    public void cityDialogAnswersTheNewCityAndTheOneBefore() {
        Intent intent = new Intent().putExtra("dest", new String[]{"东京", "曼谷", "巴黎"})
                .putExtra("selected", new ArrayList<>(Arrays.asList(0)));
        Activity dialog = Robolectric.buildActivity(TicketsDialogActivity.class, intent).setup().get();
        ((TagFlowLayout) dialog.findViewById(R.id.tagflowlayout)).getChildAt(2).performClick();
        dialog.findViewById(R.id.btn_sure).performClick();
        ShadowActivity shadow = shadowOf(dialog);
        assertEquals(0x1300, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("result", -2));
        assertEquals(0, shadow.getResultIntent().getIntExtra("beforeSelected", -1));
    }
}
