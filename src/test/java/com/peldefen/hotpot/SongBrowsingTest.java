/*
 * Fills the local store with stars, star areas, songs, subject songs and languages, then opens VOD
 * pages. It checks which tabs and tiles they show, what a tapped tile toasts, and that the back
 * button returns to MainFragment. song stores one song with most fields null, withArgument hands a
 * page its Parcelable argument, and checkSongPage shares the title, tile, tap and back checks.
 * Every expected song list puts the later inDate first.
 */
package com.peldefen.hotpot;

import static com.peldefen.hotpot.VodPages.shown;
import static com.peldefen.hotpot.VodPages.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SongBrowsingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private SongsDataSource songs;

    @Before
    public void setUp() {
        // The repositories are static caches; each test starts from its own store.
        SingerRepository.Singers.clear();
        // WordCounts is set to null, whereas the other caches are collections that get cleared.
        SongRepositoryByWordCount.WordCounts = null;
        SongRepositoryByWordCount.Songs.clear();
        SongRepositoryByLanguage.Songs.clear();
        SubjectSongRepositoryByCategory.SubjectSongs.clear();
        // The source is opened before any test body runs, so song() can write at once.
        songs = new SongsDataSource(context);
        songs.open();
    }

    /**
     * inDate serves as the text date, the numeric second field and the suffix of the ID, so each
     * song in one test needs its own inDate.
     */
    private void song(String name, long wordCount, String languageID, String starNos, String inDate) {
        songs.createSong("S" + inDate, Long.valueOf(inDate), name, null, null, wordCount, languageID, starNos,
                null, null, inDate, null, 0L, false, null, null, null, null);
    }

    private static Fragment withArgument(Fragment fragment, String key, Parcelable value) {
        Bundle args = new Bundle();
        args.putParcelable(key, value);
        fragment.setArguments(args);
        return fragment;
    }

    /** Stores two star areas, 港台 and 欧美, with one star each; answers 欧美. */
    private StarArea storeStars() {
        StarAreasDataSource areas = new StarAreasDataSource(context);
        areas.open();
        areas.createStarArea("A1", "港台", false, null, "t", null, null);
        StarArea west = areas.createStarArea("A2", "欧美", false, null, "t", null, null);
        StarsDataSource stars = new StarsDataSource(context);
        stars.open();
        stars.createStar("X1", 7L, "周杰伦", null, 3L, "A1", null, null, 0L, 0L, false, null, null, null, null);
        stars.createStar("X2", 2L, "Adele", null, 5L, "A2", null, null, 0L, 0L, false, null, null, null, null);
        return west;
    }

    /**
     * Checks a song page's title and tiles, taps the second tile, whose choice the toast shows, then
     * the back button, which brings the menu back.
     */
    private static void checkSongPage(VodActivity activity, View page, int titleId, String title, List<String> names) {
        assertEquals(title, ((TextView) page.findViewById(titleId)).getText().toString());
        GridView grid = page.findViewById(R.id.gvSong);
        assertEquals(names, tiles(grid));

        // Taps position 1, so names needs at least two entries; the tile is the grid's second
        // child view.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("Your choice is " + names.get(1), ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.btnBack).performClick();
        VodPages.idle();
        assertTrue(VodPages.content(activity) instanceof MainFragment);
        assertNotNull(activity.findViewById(R.id.lvMainMenu));
        // The page's title view is gone after returning, so the song page has been replaced rather
        // than covered.
        assertNull(activity.findViewById(titleId));
    }

    @Test
    public void theMenuShowsTheStarsAndATappedStarOpensItsSongs() {
        storeStars();
        // The expected songs for 周杰伦 are those whose starNos lists 7, his second field: ";7;" and
        // ";8;7;" match, ";8;" does not, so 外婆 stays off his page.
        song("晴天", 2, "L1", ";7;", "20160103");
        song("外婆", 2, "L1", ";8;", "20160102");
        song("稻香", 2, "L1", ";8;7;", "20160101");

        VodActivity activity = VodPages.start();
        MainFragment menu = (MainFragment) VodPages.content(activity);
        assertEquals("点歌", ((TextView) ((ListView) activity.findViewById(R.id.lvMainMenu)).getChildAt(0)
                .findViewById(R.id.txtFunction)).getText().toString());
        // The menu's shown child page starts as SingersFragment, with the 全部 tab first.
        SingersFragment singers = (SingersFragment) shown(menu);
        ViewGroup tabs = VodPages.tabs(singers.getView());
        assertEquals("全部", ((TextView) tabs.getChildAt(0)).getText().toString());
        GridView grid = shown(singers).getView().findViewById(R.id.gvSinger);
        assertEquals(Arrays.asList("周杰伦", "Adele"), tiles(grid));

        // Tapping a star tile toasts the choice and, once the looper idles, swaps the content to
        // SingerFragment.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("Your choice is 周杰伦", ShadowToast.getTextOfLatestToast());
        VodPages.idle();
        assertTrue(VodPages.content(activity) instanceof SingerFragment);
        checkSongPage(activity, VodPages.content(activity).getView(), R.id.txtSingerName, "周杰伦",
                Arrays.asList("晴天", "稻香"));
    }

    @Test
    public void singersShowOneTabPerAreaWithItsStars() {
        StarArea west = storeStars();

        VodActivity activity = VodPages.start();
        SingersFragment singers = (SingersFragment) shown(VodPages.content(activity));
        ViewGroup tabs = VodPages.tabs(singers.getView());
        // Three tabs for two areas: the 全部 tab at index 0, then one per stored area in creation
        // order, so 欧美 is at index 2.
        assertEquals(3, tabs.getChildCount());
        assertEquals("欧美", ((TextView) tabs.getChildAt(2)).getText().toString());

        // Selecting the 欧美 tab limits the grid to the stars of area A2 and moves the selected
        // state off the first tab.
        tabs.getChildAt(2).performClick();
        VodPages.idle();
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        assertEquals(Arrays.asList("Adele"), tiles((GridView) shown(singers).getView().findViewById(R.id.gvSinger)));

        // A later page for the same area is served from SingerRepository, not from the store.
        StarsDataSource stars = new StarsDataSource(context);
        stars.open();
        stars.createStar("X3", 3L, "Sting", null, 5L, "A2", null, null, 0L, 0L, false, null, null, null, null);
        Fragment page = withArgument(new SingersByGroupFragment(), "StarArea", west);
        VodPages.open(page);
        assertEquals(Arrays.asList("Adele"), tiles((GridView) page.getView().findViewById(R.id.gvSinger)));
    }

    @Test
    public void songNamesShowOneTabPerWordCountWithItsSongs() {
        song("红豆", 2, "L1", ";1;", "20160101");
        song("后来", 2, "L1", ";1;", "20160102");
        song("月亮代表我的心", 7, "L1", ";1;", "20160103");
        song("甜蜜蜜", 3, "L1", ";1;", "20160104");

        SongNamesFragment fragment = new SongNamesFragment();
        VodActivity activity = VodPages.open(fragment);
        ViewGroup tabs = VodPages.tabs(fragment.getView());
        // Four songs with counts 2, 2, 7 and 3 give three tabs, one per distinct count in
        // ascending order: 2, 3, 7.
        assertEquals(3, tabs.getChildCount());
        assertEquals("2 字部", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("7 字部", ((TextView) tabs.getChildAt(2)).getText().toString());

        tabs.getChildAt(2).performClick();
        VodPages.idle();
        // Tab index 2 is the 7-count tab, whose only song is 月亮代表我的心.
        assertEquals(Arrays.asList("月亮代表我的心"), tiles((GridView) shown(fragment).getView().findViewById(R.id.gvSong)));
        tabs.getChildAt(0).performClick();
        VodPages.idle();
        // The 2-count page titles itself with its tab label and lists both 2-word songs, later
        // inDate first.
        checkSongPage(activity, shown(fragment).getView(), R.id.txtCategoryName, "2 字部",
                Arrays.asList("后来", "红豆"));
    }

    @Test
    public void aCategoryPageShowsItsNameAndSongs() {
        SubjectTypesDataSource types = new SubjectTypesDataSource(context);
        types.open();
        SubjectType type = types.createSubjectType("T1", "情歌", 1L, 2L, false, null, null, null, null);
        SubjectSongsDataSource subjectSongs = new SubjectSongsDataSource(context);
        subjectSongs.open();
        subjectSongs.createSubjectSong("C1", "T1", 1L, "吻别", null, null, "L1", null, null, null, "20160102", false);
        // C2 belongs to type T2, so the 情歌 page for T1 leaves it out.
        subjectSongs.createSubjectSong("C2", "T2", 2L, "男儿当自强", null, null, "L1", null, null, null, "20160103", false);
        subjectSongs.createSubjectSong("C3", "T1", 3L, "情非得已", null, null, "L1", null, null, null, "20160101", false);

        Fragment page = withArgument(new SongsByCategoryFragment(), "SubjectType", type);
        checkSongPage(VodPages.open(page), page.getView(), R.id.txtCategoryName, "情歌",
                Arrays.asList("吻别", "情非得已"));
    }

    @Test
    public void aLanguagePageShowsItsNameAndSongs() {
        LanguagesDataSource languages = new LanguagesDataSource(context);
        languages.open();
        Language language = languages.createLanguage("L2", "粤语", 2L, false, null, null, null, null);
        song("海阔天空", 4, "L2", ";1;", "20160102");
        // 童话 is in language L1, so the L2 page leaves it out.
        song("童话", 2, "L1", ";1;", "20160103");
        song("红日", 2, "L2", ";1;", "20160101");

        Fragment page = withArgument(new SongsByLanguageFragment(), "Language", language);
        checkSongPage(VodPages.open(page), page.getView(), R.id.txtLanguageName, "粤语",
                Arrays.asList("海阔天空", "红日"));
    }
}
