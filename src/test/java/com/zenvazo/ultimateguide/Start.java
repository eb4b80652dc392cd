/*
 * Launches MainActivity under Robolectric and prints each laid-out row's title. It asserts
 * nothing, so it passes whenever the activity starts.
 */
package com.zenvazo.ultimateguide;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's example, not a test: starts the launcher activity and prints its rows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        ViewGroup list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.articleList);
        // getChildCount counts only the row views currently laid out, not every article in the
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.article_title)).getText());
        }
    }
}
