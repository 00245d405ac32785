/*
 * Collects view-and-name pairs into one array for a shared-element transition and drops any entry
 * without a view.
 */
package com.dalroro.im.util;

import android.app.Activity;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the shared-element pairs for a scene transition.
 */
public class TransitionHelper {

    /**
     * The given pairs plus, when includeStatusBar is set, the status and navigation bar
     * backgrounds, so they do not blink during the transition. Pairs with a null view are left
     * out.
     */
    @SafeVarargs
    public static Pair<View, String>[] createSafeTransitionParticipants(Activity activity, boolean includeStatusBar, Pair<View, String>... otherParticipants) {
        View decor = activity.getWindow().getDecorView();
        List<Pair<View, String>> participants = new ArrayList<>();
        if (includeStatusBar) {
            // These bar background views exist only when the window draws them, so findViewById
            // may return null, and the helper skips that case.
            addNonNullViewToTransitionParticipants(decor.findViewById(android.R.id.statusBarBackground), participants);
            addNonNullViewToTransitionParticipants(decor.findViewById(android.R.id.navigationBarBackground), participants);
        }
        // A caller that passes an explicit null array gets only the bar pairs.
        if (otherParticipants != null) {
            for (Pair<View, String> pair : Arrays.asList(otherParticipants)) {
                if (pair.first != null) {
                    participants.add(pair);
                }
            }
        }
        @SuppressWarnings("unchecked")
        Pair<View, String>[] result = participants.toArray(new Pair[participants.size()]);
        return result;
    }

    private static void addNonNullViewToTransitionParticipants(View view, List<Pair<View, String>> participants) {
        if (view == null) {
            return;
        }
        // Each pair uses the view's own transition name, so the bar views match by the name the
        // system gives them.
        participants.add(new Pair<>(view, view.getTransitionName()));
    }
}
