/*
 * Robolectric tests of the card pages: each test builds an activity through open, acts on it by
 * clicking views, and then checks either the views it built or the next Intent it started, read
 * from the activity's shadow. The static helpers turn these steps into plain values: the drawable
 * ids the adapter binds, the index of the accented tab marker, and the started intent. The fixed
 * w360dp-h740dp screen gives the grid a definite size, so layout checks such as two cards per row
 * compare real positions.
 */
package com.mk.girlsfunny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PagesTest {

    /**
     * assertStarts masks an intent's flags with this value, so extra flags on the intent do not
     * fail a check.
     */
    static final int FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    /**
     * Tab buttons in tab order 0 to 4; MARKERS holds their colour markers in the same order.
     */
    static final int[] TABS = {R.id.page, R.id.page2, R.id.page3, R.id.page4, R.id.page5};
    static final int[] MARKERS = {R.id.color_relative, R.id.color_relative2, R.id.color_relative3,
            R.id.color_relative4, R.id.color_relative5};

    /** Page5 on which the bool ads_enabled reads false. */
    public static class Page5NoAds extends Page5 {
        /**
         * Wraps the real resources on each call, sharing their assets, metrics and configuration,
         * so that only the one bool differs.
         */
        @Override
        public Resources getResources() {
            Resources res = super.getResources();
            return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                @Override
                public boolean getBoolean(int id) {
                    // For ads_enabled this short-circuits to false without a real lookup; for any
                    // other id it returns the real value.
                    return id != R.bool.ads_enabled && super.getBoolean(id);
                }
            };
        }
    }

    static <T extends Activity> T open(Class<T> page) {
        // setup drives the activity through create, start and resume; idling the main looper then
        // runs whatever was posted to the main thread during that.
        T activity = Robolectric.buildActivity(page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static int shownCard(ImageView image) {
        // Returns the resource id Robolectric recorded when the drawable was loaded, so shown
        // images compare as R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** The cards that the list's adapter shows, in order. */
    static List<Integer> cards(Activity page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        List<Integer> cards = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Creates and binds a fresh holder for every position instead of reading on-screen
            // children, so cards outside the visible area are counted too.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            cards.add(shownCard(holder.itemView.findViewById(R.id.img_thumbnail)));
        }
        return cards;
    }

    static int markedTab(Activity page) {
        int marked = -1;
        for (int i = 0; i < MARKERS.length; i++) {
            // setBackgroundColor leaves a ColorDrawable; a marker with any other background makes
            // this cast throw.
            int color = ((ColorDrawable) page.findViewById(MARKERS[i]).getBackground()).getColor();
            if (color == page.getColor(R.color.colorAccent)) {
                marked = i;
            } else {
                // Every unmarked tab must be Black; with two accented markers the later index
                // wins, and -1 means none was marked.
                assertEquals(page.getColor(R.color.Black), color);
            }
        }
        return marked;
    }

    static Intent click(Activity page, int id) {
        page.findViewById(id).performClick();
        // Takes the next started intent from the shadow's queue, so each call consumes one; null
        // if the click started nothing.
        return shadowOf(page).getNextStartedActivity();
    }

    static Intent clickCard(Activity page, int position) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the card must be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    static void assertStarts(Class<?> page, int flags, Intent intent) {
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // Checks only that the given flags are present: with flags 0 the check passes whatever
        // flags the intent carries.
        assertEquals(flags, intent.getFlags() & flags);
    }

    static void assertTabsStartTheirPages(Activity page) {
        // Same order as Page1's pages array, so tab 0 starts DefaultCards rather than Page1.
        Class<?>[] pages = {DefaultCards.class, Page2.class, Page3.class, Page4.class, Page5.class};
        for (int i = 0; i < TABS.length; i++) {
            assertStarts(pages[i], FLAGS, click(page, TABS[i]));
        }
    }

    static void assertMenuTogglesThePanel(Activity page) {
        View panel = page.findViewById(R.id.group);
        // Expected trace: shown at start, the first menu tap hides it, the second shows it, and
        // touch hides it again.
        assertEquals(View.VISIBLE, panel.getVisibility());
        page.findViewById(R.id.menu).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        page.findViewById(R.id.menu).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        page.findViewById(R.id.touch).performClick();
        assertEquals(View.INVISIBLE, panel.getVisibility());
    }

    static void assertOpensStorePage(Activity page, int button, String address) {
        Intent intent = click(page, button);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(address), intent.getData());
    }

    @Test
    public void splashShowsCard22ThenStartsPage1AndFinishes() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.card_22, shownCard(image));
        assertEquals(ImageView.ScaleType.FIT_XY, image.getScaleType());
        assertNull(shadowOf(splash).getNextStartedActivity());

        Intent next = null;
        // Polls up to 100 times at 50 ms, about five seconds, until an intent has been started and
        // the splash is finishing; the first intent found is kept, since reading it removes it
        // from the queue.
        for (int i = 0; i < 100 && (next == null || !splash.isFinishing()); i++) {
            Thread.sleep(50);
            if (next == null) {
                next = shadowOf(splash).getNextStartedActivity();
            }
        }
        // Flags 0, so only the target class is checked.
        assertStarts(Page1.class, 0, next);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void page4AndPage5ShowTheirCardsTwoToARowWithTheirTabMarked() {
        Page4 page4 = open(Page4.class);
        assertEquals(Arrays.asList(R.drawable.card_22, R.drawable.card_23, R.drawable.card_24,
                R.drawable.card_25, R.drawable.card_26, R.drawable.card_27), cards(page4));
        // Index 3 is the fourth marker, Page4's tab.
        assertEquals(3, markedTab(page4));
        RecyclerView list = page4.findViewById(R.id.recycler_view);
        // Equal tops for the first two children and a lower top for the third mean two cards per
        // row.
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(2).getTop() > list.getChildAt(0).getTop());

        Page5 page5 = open(Page5.class);
        assertEquals(Arrays.asList(R.drawable.card_28, R.drawable.card_29, R.drawable.card_30,
                R.drawable.card_31, R.drawable.card_32, R.drawable.card_33), cards(page5));
        assertEquals(4, markedTab(page5));
    }

    @Test
    public void tappedCardOpensFullSizeOnCard4AndCard5() {
        // Position 3 on Page4 becomes id extra 3, and Card4's cards[3] is card_25.
        Intent card4 = clickCard(open(Page4.class), 3);
        assertStarts(Card4.class, 0, card4);
        assertEquals(3, card4.getIntExtra("id", -1));
        ImageView shown = (ImageView) ((ViewGroup) Robolectric.buildActivity(Card4.class, card4).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.card_25, shownCard(shown));
        assertEquals(ImageView.ScaleType.FIT_XY, shown.getScaleType());

        // Position 2 on Page5 becomes Card5's cards[2], which is card_30.
        Intent card5 = clickCard(open(Page5.class), 2);
        assertStarts(Card5.class, 0, card5);
        shown = (ImageView) ((ViewGroup) Robolectric.buildActivity(Card5.class, card5).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.card_30, shownCard(shown));
    }

    @Test
    public void longPressOnACardToastsAndOpensNothing() {
        Page4 page = open(Page4.class);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // performLongClick returns true only when a long-click listener consumed the press.
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.performLongClick());
        assertEquals("Your Image is Selected", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void tabsStartTheirPagesWithClearTopSingleTop() {
        assertTabsStartTheirPages(open(Page4.class));
    }

    @Test
    public void backButtonStartsPage1AndBackKeyFinishesThePageAndBringsUpPage1() {
        // The back button's intent is checked with flags 0, so only its target counts here.
        assertStarts(Page1.class, 0, click(open(Page4.class), R.id.back));
        Page5 page = open(Page5.class);
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // The back key must both finish the page and start Page1 with both flags.
        assertStarts(Page1.class, FLAGS, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void menuTogglesThePanelAndTouchHidesIt() {
        assertMenuTogglesThePanel(open(Page4.class));
    }

    @Test
    public void rateMeOpensThisAppsStorePage() {
        assertOpensStorePage(open(Page4.class), R.id.rateme, "market://details?id=com.mk.girlsfunny");
    }

    @Test
    public void moreAppsOpensTheMakersStorePage() {
        Page5 page = open(Page5.class);
        assertOpensStorePage(page, R.id.moreapps, page.getString(R.string.more_apps_url));
    }

    @Test
    public void adsAreBuiltOnlyWhenEnabled() {
        ViewGroup banner = open(Page4.class).findViewById(R.id.admobAD);
        // admobAD holds the one banner layout, and that layout holds the single ad view added by
        // loadAds.
        assertEquals(1, banner.getChildCount());
        assertEquals(1, ((ViewGroup) banner.getChildAt(0)).getChildCount());

        Page5 page5 = open(Page5.class);
        assertEquals(1, ((ViewGroup) page5.findViewById(R.id.admobAD)).getChildCount());
        ViewGroup listLayout = page5.findViewById(R.id.recyclerView_layout);
        // With ads on, Page5's list layout has a second child after the recycler view.
        assertEquals(2, listLayout.getChildCount());
        assertEquals(R.id.recycler_view, listLayout.getChildAt(0).getId());

        Page5 noAds = open(Page5NoAds.class);
        // With ads_enabled false, neither the banner nor Page5's extra child is added.
        assertEquals(0, ((ViewGroup) noAds.findViewById(R.id.admobAD)).getChildCount());
        assertEquals(1, ((ViewGroup) noAds.findViewById(R.id.recyclerView_layout)).getChildCount());
    }

    @Test
    public void page1AndItsTabsShowTheirCardsAndTheirControlsWork() {
        Class<?>[] pages = {Page1.class, DefaultCards.class, Page2.class, Page3.class};
        int[] tabs = {0, 0, 1, 2};
        // Number of each page's first card; each page shows seven consecutive cards, e.g. Page2
        // shows card_8 to card_14.
        int[] first = {1, 1, 8, 15};
        for (int i = 0; i < pages.length; i++) {
            Activity page = open(pages[i].asSubclass(Activity.class));
            List<Integer> cards = new ArrayList<>();
            for (int c = first[i]; c < first[i] + 7; c++) {
                // getIdentifier looks drawables up by name, so the expected ids come from the
                // names card_<n>.
                cards.add(page.getResources().getIdentifier("card_" + c, "drawable", page.getPackageName()));
            }
            assertEquals(cards, cards(page));
            assertEquals(tabs[i], markedTab(page));
        }
        Page1 page = open(Page1.class);
        // Page1 binds no click listener to its items, so tapping card 0 starts nothing.
        assertNull(clickCard(page, 0));
        assertTabsStartTheirPages(page);
        // Unlike the Page4 check, this one requires Page1's back intent to carry both flags.
        assertStarts(Page1.class, FLAGS, click(page, R.id.back));
        assertMenuTogglesThePanel(page);
        assertOpensStorePage(page, R.id.rateme, "market://details?id=com.mk.girlsfunny");
        assertOpensStorePage(page, R.id.moreapps, page.getString(R.string.more_apps_url));
    }
}
