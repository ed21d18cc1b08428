/*
 * Drives MainActivity through Robolectric as a user would: each test builds a fresh activity with
 * start(), taps views found by their visible text, presses dialog buttons by id, and then checks
 * the board through the activity's own fields. The 32 slots are numbered 0 to 31 and map onto four
 * parallel arrays of eight, so slot s reads row s / 8 and column s % 8; drawn, code and
 * assertRevealed all rely on this layout. Dialogs are read from ShadowDialog's latest dialog, so
 * each check must follow the step that opened the dialog it means. Ad outcomes are observed only
 * through toasts and logged messages.
 */
package com.belnorel.ueldraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Each test is a new install, but AppRate keeps its settings' context in a static field. */
    @Before
    public void forgetRateSettings() throws Exception {
        // Passing null as the target works because the field is static; clearing it leaves no
        // instance held over from an earlier test's activity.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    private static MainActivity start() {
        // setup() runs create, start, resume and visible, so the returned activity has its layout
        // attached and any dialog shown during those callbacks is already open.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view that shows this text, as a user taps it. */
    private static void tap(MainActivity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // The match is a case-insensitive substring search over the activity window only, so
        // dialog buttons go through press instead; only the first match in hierarchy order is
        // clicked, and a label that no view shows makes get(0) throw.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    private static void menu(MainActivity activity, String item) {
        tap(activity, "Menu");
        // The drawer's open animation is run to its end before the item is tapped.
        slide(activity);
        tap(activity, item);
    }

    private static void taps(MainActivity activity, int count) {
        // Thirty-one taps leave only the last slot hidden and thirty-two reveal all, as the tests
        // below use.
        for (int i = 0; i < count; i++) tap(activity, "Draw");
    }

    private static Dialog dialog() {
        // Returns null before any dialog has been shown; a dismissed dialog stays the latest until
        // another is shown, which is why later checks test isShowing.
        return ShadowDialog.getLatestDialog();
    }

    private static void press(int id) {
        // A missing id in the latest dialog makes this throw a NullPointerException.
        dialog().findViewById(id).performClick();
    }

    private static String text(MainActivity activity, int slot) {
        return activity.takimList.get(slot).getText().toString();
    }

    private static int flag(MainActivity activity, int slot) {
        // Robolectric's shadow records the resource id the drawable was made from, so flags are
        // compared as ids rather than pixels.
        return shadowOf(activity.fotoList.get(slot).getDrawable()).getCreatedFromResId();
    }

    private static String drawn(MainActivity activity, int slot) {
        // The arrays are gathered on each call, so fields reassigned by a test are seen; slot 13
        // reads gelen2[5], as 13 / 8 = 1 picks the second array and 13 % 8 = 5 the column.
        return new String[][] {activity.gelen1, activity.gelen2, activity.gelen3, activity.gelen4}[slot / 8][slot % 8];
    }

    private static int code(MainActivity activity, int slot) {
        // Same layout as drawn, over the parallel gelensira arrays.
        return new int[][] {activity.gelensira1, activity.gelensira2, activity.gelensira3, activity.gelensira4}[slot / 8][slot % 8];
    }

    private static LinearLayout tile(MainActivity activity, String team) {
        for (LinearLayout tile : activity.torbaList) {
            // The tile's first child holds the team name; null comes back when no tile shows it.
            if (((TextView) tile.getChildAt(0)).getText().toString().equals(team)) return tile;
        }
        return null;
    }

    private static long logged(String message) {
        // Counts exact matches of the message under any tag.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }

    private static void assertRevealed(MainActivity activity, int slot) {
        assertEquals(drawn(activity, slot), text(activity, slot));
        assertEquals(activity.bayraklar[code(activity, slot)], flag(activity, slot));
        // A revealed slot must show its drawn name, show the flag bayraklar holds at the slot's
        // code, and hide the pot tile with that name.
        assertEquals(View.INVISIBLE, tile(activity, drawn(activity, slot)).getVisibility());
    }

    private static void assertEmpty(MainActivity activity) {
        // The untouched board shows placeholders Team 1 to Team 32 with the bos flag, and tile i
        // is visible showing entry i % 8 of pot i / 8, so tile 9 shows sabitTorba2[1].
        String[][] pots = {activity.sabitTorba1, activity.sabitTorba2, activity.sabitTorba3, activity.sabitTorba4};
        for (int i = 0; i < 32; i++) {
            assertEquals("Team " + (i + 1), text(activity, i));
            assertEquals(R.mipmap.bos, flag(activity, i));
            LinearLayout tile = activity.torbaList.get(i);
            assertEquals(View.VISIBLE, tile.getVisibility());
            assertEquals(pots[i / 8][i % 8], ((TextView) tile.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void startShowsEmptyBoardFullPotsBannerAndADraw() {
        MainActivity activity = start();
        assertEquals(32, activity.takimList.size());
        assertEmpty(activity);
        assertEquals(Color.WHITE, activity.takimList.get(31).getCurrentTextColor());
        assertEquals(10f, activity.takimList.get(0).getTextSize(), 0f);
        assertEquals(37, activity.fotoList.get(0).getLayoutParams().width);
        assertNotNull(activity.findViewById(R.id.adView));
        // Eight distinct names in gelen4 before any tap show a draw is already made at launch.
        assertEquals(8, new HashSet<>(Arrays.asList(activity.gelen4)).size());
        // Mode 0 is MODE_PRIVATE; one launch leaves giris at 1.
        assertEquals(1, activity.getSharedPreferences("com.example.ueldraw", 0).getInt("giris", 0));
    }

    @Test
    public void introShowsOnTheFirstTwoLaunchesOnlyAndItsButtonClosesIt() {
        for (int launch = 1; launch <= 3; launch++) {
            // Each start() is another launch against the same application's preferences within
            // this test.
            start();
            Dialog intro = dialog();
            // On launch 3 dialog() can still return launch 2's dismissed intro, so being shown,
            // not being non-null, decides.
            boolean shown = intro != null && intro.isShowing();
            assertEquals(launch <= 2, shown);
            if (shown) {
                press(R.id.alertIlkKapa);
                assertFalse(intro.isShowing());
            }
        }
    }

    @Test
    public void rateDialogShowsOnTheFourthLaunch() {
        for (int launch = 1; launch <= 4; launch++) {
            start();
            // The intro shown on launches 1 and 2 is not reported as an AlertDialog, so the latest
            // AlertDialog stays null until the rate prompt on launch 4.
            assertEquals(launch == 4, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void drawRevealsOneSlotATapWithAdsAtFifteenAndSixteen() {
        MainActivity activity = start();
        for (int slot = 0; slot < 16; slot++) {
            tap(activity, "Draw");
            assertRevealed(activity, slot);
            assertEquals("Team " + (slot + 2), text(activity, slot + 1));
            // The toast count is 0 for taps 1 to 14 and 1 for taps 15 and 16, so the toast comes
            // one tap before the ad logged at slot 15.
            assertEquals(slot >= 14 ? 1 : 0, ShadowToast.shownToastCount());
            assertEquals(slot == 15 ? 1 : 0, logged("The ad was shown."));
        }
        assertEquals("An ad will be shown.", ShadowToast.getTextOfLatestToast());
        // The ad stubs post their load answers to the main looper, so idling runs them; two
        // onAdLoaded messages are expected by then.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, logged("onAdLoaded"));
    }

    @Test
    public void the32ndTapOpensTheFinalDialogOnceAndLaterTapsChangeNothing() {
        MainActivity activity = start();
        taps(activity, 31);
        assertNull(activity.findViewById(R.id.olumText));
        // Whatever dialog is latest before the 32nd tap, so the final dialog can be proved to be a
        // new one.
        Dialog intro = dialog();
        tap(activity, "Draw");
        Dialog last = dialog();
        assertNotSame(intro, last);
        assertNotNull(last.findViewById(R.id.olumText));
        for (int slot = 0; slot < 32; slot++) assertRevealed(activity, slot);
        taps(activity, 40);
        // Forty further taps open no further dialog and, below, move no revealed name.
        assertSame(last, dialog());
        for (int slot = 0; slot < 32; slot++) assertEquals(drawn(activity, slot), text(activity, slot));
    }

    @Test
    public void everyDrawPutsOneTeamOfEachPotInEachGroupAndNoCountryTwice() {
        MainActivity activity = start();
        String[][] pots = {activity.sabitTorba1, activity.sabitTorba2, activity.sabitTorba3, activity.sabitTorba4};
        for (int draw = 0; draw < 300; draw++) {
            // kuraCek is called directly to sample many draws without tapping.
            activity.kuraCek();
            Set<String> teams = new HashSet<>();
            for (int group = 0; group < 8; group++) {
                Set<Integer> codes = new HashSet<>();
                for (int pot = 0; pot < 4; pot++) {
                    // Group g's pot-p team sits at slot p * 8 + g, so pot 3 of group 2 is slot 26;
                    // within a group the four codes must differ and match ulkeler at that slot,
                    // and all 32 names must be distinct.
                    int slot = pot * 8 + group;
                    assertTrue(Arrays.asList(pots[pot]).contains(drawn(activity, slot)));
                    assertTrue(codes.add(code(activity, slot)));
                    assertEquals(code(activity, slot), activity.ulkeler[slot]);
                    teams.add(drawn(activity, slot));
                }
            }
            assertEquals(32, teams.size());
        }
    }

    @Test
    public void finalDialogNamesTheGroupWithTheSmallestCodeSumAndOkShowsTheAd() {
        MainActivity activity = start();
        taps(activity, 32);
        // Column sums are 35 for group A, 31 for C and G (10 + 1 + 10 + 10) and 40 elsewhere; the
        // test expects C, so the lower index wins the tie for the smallest sum.
        int[][] sums = {{10, 10, 10, 10, 10, 10, 10, 10}, {5, 10, 1, 10, 10, 10, 1, 10}};
        activity.gelensira1 = sums[0];
        activity.gelensira2 = sums[1];
        activity.gelensira3 = sums[0];
        activity.gelensira4 = sums[0];
        // Called again to reopen the final dialog on the replaced arrays.
        activity.sonAlertBas();
        assertTrue(((TextView) dialog().findViewById(R.id.olumText)).getText().toString().contains("Group' C."));
        press(R.id.alertSonKapa);
        assertFalse(dialog().isShowing());
        assertEquals(1, logged("The ad was shown."));
    }

    @Test
    public void okInTheFinalDialogSavesTheBoardAsJpegInDownloads() {
        MainActivity activity = start();
        taps(activity, 32);
        press(R.id.alertSonKapa);
        // OK must ask for WRITE_EXTERNAL_STORAGE and leave exactly one non-empty groups-…jpeg in
        // the public Downloads folder.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("groups-") && saved[0].getName().endsWith(".jpeg"));
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void quickDrawFillsEverySlotAndShowsTheRewardedAd() {
        MainActivity activity = start();
        tap(activity, "Quick");
        assertEquals("Quick Draw", ((TextView) dialog().findViewById(R.id.hizliText1)).getText().toString());
        // The rewarded ad stub grants its reward during show, so one reward message is expected.
        press(R.id.evet);
        assertFalse(dialog().isShowing());
        for (int slot = 0; slot < 32; slot++) assertRevealed(activity, slot);
        assertEquals(1, logged("The user earned the reward."));
    }

    @Test
    public void resetMakesANewDrawAndEmptiesTheBoard() {
        MainActivity activity = start();
        taps(activity, 3);
        String[] before = activity.gelen1;
        tap(activity, "Reset");
        assertEquals("Reset", ((TextView) dialog().findViewById(R.id.hizliText1)).getText().toString());
        press(R.id.evet);
        // Reset must build a new gelen1 array, not refill the old one, and the reveal restarts at
        // slot 0.
        assertNotSame(before, activity.gelen1);
        assertEmpty(activity);
        tap(activity, "Draw");
        assertRevealed(activity, 0);
    }

    @Test
    public void noInEachConfirmDialogChangesNothing() {
        MainActivity activity = start();
        tap(activity, "Draw");
        String[] draw = activity.gelen1;
        tap(activity, "Quick");
        press(R.id.hayir);
        assertFalse(dialog().isShowing());
        tap(activity, "Reset");
        press(R.id.hayir);
        assertFalse(dialog().isShowing());
        // Other apps asks through the same evet/hayir buttons.
        menu(activity, "Other apps");
        press(R.id.hayir);
        assertFalse(dialog().isShowing());
        assertSame(draw, activity.gelen1);
        assertRevealed(activity, 0);
        assertEquals("Team 2", text(activity, 1));
        // No is expected to start no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withNoAdLoadedNoAdShowsAndTheActionIsStillDone() {
        MainActivity activity = start();
        tap(activity, "Quick");
        press(R.id.evet);
        tap(activity, "Reset");
        press(R.id.evet);
        assertEquals(1, logged("The rewarded ad wasn't ready yet."));
        assertEmpty(activity);
        taps(activity, 32);
        press(R.id.alertSonKapa);
        assertFalse(dialog().isShowing());
        assertEquals(1, logged("The ad was shown."));
    }

    @Test
    public void menuOpensTheDrawerAndBackClosesIt() {
        MainActivity activity = start();
        tap(activity, "Menu");
        slide(activity);
        // Drawer state is read only after slide, since opening and closing are animated.
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        tap(activity, "Back");
        slide(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    private static void slide(MainActivity activity) {
        // Fifty steps of 20 ms advance one second of main-looper time, and computeScroll after
        // each lets the drawer's scroller move so the animation ends before the caller checks.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.drawerLayout.computeScroll();
        }
    }

    @Test
    public void otherAppsYesOpensTheStorePage() {
        MainActivity activity = start();
        menu(activity, "Other apps");
        press(R.id.evet);
        assertFalse(dialog().isShowing());
        // Robolectric records the intent instead of launching it, and getNextStartedActivity
        // removes it from that record.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("store/apps/developer"));
    }

    @Test
    public void contactAndAboutDialogsCloseWithTheirButtons() {
        MainActivity activity = start();
        menu(activity, "Contact");
        press(R.id.buttoniletisim);
        assertFalse(dialog().isShowing());
        menu(activity, "About");
        press(R.id.alertHakKapa);
        assertFalse(dialog().isShowing());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        MainActivity activity = start();
        menu(activity, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text sits on the intent the chooser wraps, not on the chooser itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("store/apps/details?id="));
    }

    @Test
    public void backAsksToLeaveAndNoStays() {
        MainActivity activity = start();
        // Back is sent directly to the activity rather than through a view.
        activity.onBackPressed();
        assertNotNull(dialog().findViewById(R.id.evetCik));
        press(R.id.hayirCik);
        assertFalse(dialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
