/*
 * Robolectric tests that drive the list and the article screen end to end. Each test builds a
 * fresh MainActivity, taps row view holders, reads the Intent that would have started and builds
 * ContentActivity from it. Ads are checked only through InterstitialAd's static shown counter,
 * which is never reset between tests. Each check therefore reads the counter before an action and
 * compares the difference afterwards. CurrentArticle's static fields carry the chosen article from
 * the list tap to the article screen, so the share test sets them directly.
 */
package com.zenvazo.ultimateguide;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.google.android.gms.ads.*;
import com.zenvazo.ultimateguide.adapter.ArticleAdapter;
import com.zenvazo.ultimateguide.model.CurrentArticle;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ArticleGuideTest {

    /**
     * Expected store page; it must equal Functions.storeLink for this app's package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.zenvazo.ultimateguide";

    private MainActivity main;
    private String[] titles;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the RecyclerView has laid out its first rows
        // before any row() lookup.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        titles = main.getResources().getStringArray(R.array.article_titles);
    }

    /**
     * Gives null for a position that is not laid out, so the tests rely on the first six rows
     * fitting on the screen.
     */
    private ArticleAdapter.ViewHolder row(int position) {
        return (ArticleAdapter.ViewHolder) ((RecyclerView) main.findViewById(R.id.articleList)).findViewHolderForAdapterPosition(position);
    }

    private static int drawable(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** Taps the row's preview and starts the activity it asked for. */
    private ContentActivity open(int position) {
        row(position).mArticlePreview.performClick();
        // getNextStartedActivity consumes the Intent the tap recorded on main, so each open() uses
        // exactly one tap's Intent.
        return Robolectric.buildActivity(ContentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static Intent menu(ContentActivity content, int item) {
        shadowOf(content).clickMenuItem(item);
        // Returns null when the menu item started no activity.
        return shadowOf(content).getNextStartedActivity();
    }

    /** Opens the about dialog, taps a button and returns what it started. */
    private static Intent about(ContentActivity content, int button) {
        shadowOf(content).clickMenuItem(R.id.action_about);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // The dialog's dismissal after a button click is posted to the main looper, so it must run
        // before isShowing() is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return shadowOf(content).getNextStartedActivity();
    }

    @Test
    public void listShowsEveryArticleInOrder() {
        // Assumes there are at least six articles and that all six rows are laid out.
        for (int i = 0; i < 6; i++) {
            assertEquals(titles[i], row(i).mArticleTitle.getText().toString());
            // The item id comes from Article's 1-based id, which holds because MainActivity
            // enables stable ids.
            assertEquals(i + 1, row(i).getItemId());
            // Row 0 must show the drawable named img_1, row 5 img_6.
            assertEquals(main.getResources().getIdentifier("img_" + (i + 1), "drawable", main.getPackageName()), drawable(row(i).mArticlePreview));
        }
    }

    @Test
    public void tapOnPreviewOpensArticleThenInterstitial() {
        // shown carries over from earlier tests, so only the increase is checked.
        int shown = InterstitialAd.shown;
        row(2).mArticlePreview.performClick();
        assertEquals(ContentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Row 2 is the third article, so its id is 3.
        assertEquals(3, CurrentArticle.id);
        assertEquals(shown + 1, InterstitialAd.shown);
    }

    @Test
    public void articleScreenShowsArticleAndGoesUp() {
        // Position 1 is the second article, so its preview must be img_2.
        ContentActivity content = open(1);
        assertEquals(titles[1], ((TextView) content.findViewById(R.id.articleTitle)).getText().toString());
        assertEquals(CurrentArticle.content, ((TextView) content.findViewById(R.id.articleContent)).getText().toString());
        assertEquals(R.drawable.img_2, drawable(content.findViewById(R.id.articlePreview)));
        assertEquals(titles[1], content.getSupportActionBar().getTitle());
        // Robolectric does not navigate up: check the parent that the superclass goes to.
        assertTrue(shadowOf(content).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), NavUtils.getParentActivityName(content));
    }

    @Test
    public void onlyLastArticleShowsClosingImage() {
        // Position 5, the sixth and final article, shows the closing image; position 4 hides it
        // entirely with GONE.
        View last = open(5).findViewById(R.id.lastImg);
        assertEquals(View.VISIBLE, last.getVisibility());
        assertEquals(R.drawable.last, drawable(last));
        assertEquals(View.GONE, open(4).findViewById(R.id.lastImg).getVisibility());
    }

    @Test
    public void articleScreenLoadsAdsAndTapsShowInterstitial() {
        ContentActivity content = open(0);
        // The native ad view is added at run time as the container's first child, with full width
        // and a height of 190.
        AdView nativeAd = (AdView) ((ViewGroup) content.findViewById(R.id.nativeContainer)).getChildAt(0);
        assertEquals(AdSize.FULL_WIDTH, nativeAd.getAdSize().width);
        assertEquals(190, nativeAd.getAdSize().height);
        assertTrue(nativeAd.isLoaded() && ((AdView) content.findViewById(R.id.adView2)).isLoaded());
        int shown = InterstitialAd.shown;
        for (int id : new int[] {R.id.articleTitle, R.id.articleContent, R.id.articlePreview}) {
            content.findViewById(id).performClick();
        }
        // Each of the three taps shows one interstitial. This works because ShowInterstitial
        // reloads right after each show and the load completes at once here.
        assertEquals(shown + 3, InterstitialAd.shown);
    }

    @Test
    public void shareSendsTitleExcerptFromThirtyCharactersAndStoreLink() {
        // ContentActivity is built without an Intent here, so it reads these static fields
        // directly.
        CurrentArticle.title = "T";
        // 31 characters, tried whole, cut to 30 and cut to 29 to probe the length boundary.
        String text = "abcdefghijklmnopqrstuvwxyz12345";
        for (String body : new String[] {text, text.substring(0, 30), text.substring(0, 29)}) {
            CurrentArticle.content = body;
            int shown = InterstitialAd.shown;
            Intent share = menu(Robolectric.buildActivity(ContentActivity.class).setup().get(), R.id.action_share);
            assertEquals(shown + 1, InterstitialAd.shown);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            // With 30 or more characters the excerpt is characters 10 through 29: "abcdefghij" is
            // skipped and "klmnopqrstuvwxyz1234" is kept. A 29-character body gives an empty
            // excerpt before the "...".
            assertEquals("Read more about: T\n" + (body.length() < 30 ? "" : "klmnopqrstuvwxyz1234") + "...\nRead more here: " + STORE,
                    share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void reviewOpensStorePage() {
        Intent rate = menu(open(0), R.id.action_review);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void aboutShowsAppAndVersionAndItsButtonsWork() {
        ContentActivity content = open(0);
        String name = content.getString(R.string.app_name);
        int shown = InterstitialAd.shown;
        // The negative button opens the store page.
        assertEquals(STORE, about(content, DialogInterface.BUTTON_NEGATIVE).getDataString());
        // The latest dialog is the one just dismissed; its title and message can still be read.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(name, dialog.getTitle());
        // The message is about_msg formatted with the app name and version "1.0".
        assertEquals(content.getString(R.string.about_msg, name, "1.0"), dialog.getMessage());
        // The neutral button shares the same "name: link" text that Functions.Share builds.
        assertEquals(name + ": " + STORE, about(content, DialogInterface.BUTTON_NEUTRAL).getStringExtra(Intent.EXTRA_TEXT));
        // The positive button only closes the dialog and starts nothing.
        assertNull(about(content, DialogInterface.BUTTON_POSITIVE));
        // The three round trips through the about dialog add three shows in total.
        assertEquals(shown + 3, InterstitialAd.shown);
    }
}
