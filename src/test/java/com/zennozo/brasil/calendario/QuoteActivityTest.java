/*
 * Robolectric tests that start the app's launcher screen and check what it shows. The launch
 * intent comes from the package manager, its component class is loaded by name and must be a
 * QuoteActivity, and that activity is then built and run. The tests read the activity's quotes and
 * jokes lists to check that each text view shows one of their entries.
 */
package com.zennozo.brasil.calendario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import model.QuoteEntry;

@RunWith(RobolectricTestRunner.class)
public class QuoteActivityTest {

    private QuoteActivity startFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher target is not QuoteActivity or one
        // of its subclasses, which fails the test early.
        Class<?> screen = Class.forName(launch.getComponent().getClassName());
        return (QuoteActivity) Robolectric.buildActivity(screen.asSubclass(QuoteActivity.class), launch).setup().get();
    }

    @Test
    public void launcherScreenShowsQuoteWithAuthorAndJoke() throws Exception {
        QuoteActivity activity = startFromLauncher();
        String quote = ((TextView) activity.findViewById(R.id.textViewQuote)).getText().toString();
        String joke = ((TextView) activity.findViewById(R.id.textViewJoke)).getText().toString();

        boolean quoteFound = false, jokeFound = false;
        for (QuoteEntry q : activity.quotes) {
            // A match needs the heading, a blank line, the entry text, two spaces, the author in
            // angle brackets and a newline; heading H, text T and author A give H, blank line, T,
            // then two spaces and <A>.
            quoteFound |= quote.equals(activity.getString(R.string.quoteoftheday) + "\n\n" + q.getText() + "  <" + q.getAuthor() + ">\n");
        }
        for (QuoteEntry j : activity.jokes) {
            jokeFound |= joke.equals(activity.getString(R.string.jokeoftheday) + "\n\n" + j.getText() + "\n");
        }
        assertTrue(quote, quoteFound);
        // The first quote's author is fixed, so the order of the list matters to this test.
        assertEquals("Albert Einstein", activity.quotes.get(0).getAuthor());
        assertTrue(joke, jokeFound);

        assertEquals(activity.getResources().getColor(R.color.FireBrick), activity.getWindow().getStatusBarColor());
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void okButtonClosesTheScreen() throws Exception {
        QuoteActivity activity = startFromLauncher();
        activity.findViewById(R.id.buttonOK).performClick();
        // Clicking OK is expected to call finish, which isFinishing reports before the activity is
        // destroyed.
        assertTrue(activity.isFinishing());
    }
}
