package com.peldefen.hotpot;

import static com.peldefen.hotpot.FragmentHost.shown;
import static com.peldefen.hotpot.FragmentHost.tiles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        SongRepositoryByWordCount.WordCounts = null;
        SongRepositoryByWordCount.Songs.clear();
        SongRepositoryByLanguage.Songs.clear();
        SubjectSongRepositoryByCategory.SubjectSongs.clear();
        songs = new SongsDataSource(context);
        songs.open();
    }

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

    /** Checks a song page's title and tiles, then taps the second tile and the back button. */
    private static void checkSongPage(FragmentHost host, View page, int titleId, String title,
            List<String> names, String command) {
        assertEquals(title, ((TextView) page.findViewById(titleId)).getText().toString());
        GridView grid = page.findViewById(R.id.gvSong);
        assertEquals(names, tiles(grid));

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(command, host.last().Command);
        assertEquals("1", host.last().Data);
        Parcelable item = host.last().Parcelable;
        assertEquals(names.get(1), item instanceof Song ? ((Song) item).getSongName() : ((SubjectSong) item).getSongName());

        page.findViewById(R.id.btnBack).performClick();
        assertEquals("COMMAND_BACK", host.last().Command);
    }

    @Test
    public void singersShowAnAllTabThenOneTabPerAreaWithItsStars() {
        StarAreasDataSource areas = new StarAreasDataSource(context);
        areas.open();
        areas.createStarArea("A1", "港台", false, null, "t", null, null);
        StarArea west = areas.createStarArea("A2", "欧美", false, null, "t", null, null);
        StarsDataSource stars = new StarsDataSource(context);
        stars.open();
        stars.createStar("X1", 1L, "周杰伦", null, 3L, "A1", null, null, 0L, 0L, false, null, null, null, null);
        stars.createStar("X2", 2L, "Adele", null, 5L, "A2", null, null, 0L, 0L, false, null, null, null, null);

        SingersFragment fragment = new SingersFragment();
        FragmentHost host = FragmentHost.show(fragment);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.pager_header)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("全部", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("欧美", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals(Arrays.asList("Adele", "周杰伦"), tiles((GridView) shown(fragment).getView().findViewById(R.id.gvSinger)));

        tabs.getChildAt(2).performClick();
        FragmentHost.idle();
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        GridView grid = shown(fragment).getView().findViewById(R.id.gvSinger);
        assertEquals(Arrays.asList("Adele"), tiles(grid));
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("ORDER_SONG_STAR_GROUP", host.last().Command);
        assertEquals("X2", host.last().Data);
        assertEquals("Adele", ((Star) host.last().Parcelable).getStarName());

        // A later page for the same area is served from SingerRepository, not from the store.
        stars.createStar("X3", 3L, "Sting", null, 5L, "A2", null, null, 0L, 0L, false, null, null, null, null);
        FragmentHost other = FragmentHost.show(withArgument(new SingersByGroupFragment(), "StarArea", west));
        assertEquals(Arrays.asList("Adele"), tiles((GridView) other.findViewById(R.id.gvSinger)));
    }

    @Test
    public void aSingerPageShowsTheSongsOfItsStar() {
        song("晴天", 2, "L1", ";7;", "20160103");
        song("外婆", 2, "L1", ";8;", "20160102");
        song("稻香", 2, "L1", ";8;7;", "20160101");
        Star star = new Star();
        star.setStarNo(7L);
        star.setStarName("周杰伦");

        FragmentHost host = FragmentHost.show(withArgument(new SingerFragment(), "Parcelable", star));
        checkSongPage(host, host.findViewById(android.R.id.content), R.id.txtSingerName, "周杰伦",
                Arrays.asList("晴天", "稻香"), "ORDER_SONG_STAR_GROUP_SINGER");
    }

    @Test
    public void songNamesShowOneTabPerWordCountWithItsSongs() {
        song("红豆", 2, "L1", ";1;", "20160101");
        song("后来", 2, "L1", ";1;", "20160102");
        song("月亮代表我的心", 7, "L1", ";1;", "20160103");
        song("甜蜜蜜", 3, "L1", ";1;", "20160104");

        SongNamesFragment fragment = new SongNamesFragment();
        FragmentHost host = FragmentHost.show(fragment);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) host.findViewById(R.id.pager_header)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("2 字部", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("7 字部", ((TextView) tabs.getChildAt(2)).getText().toString());

        checkSongPage(host, shown(fragment).getView(), R.id.txtCategoryName, "2 字部",
                Arrays.asList("后来", "红豆"), "ORDER_SONG_SONGNAME_SONG");
        tabs.getChildAt(2).performClick();
        FragmentHost.idle();
        assertEquals(Arrays.asList("月亮代表我的心"), tiles((GridView) shown(fragment).getView().findViewById(R.id.gvSong)));
    }

    @Test
    public void aCategoryPageShowsItsNameAndSongs() {
        SubjectTypesDataSource types = new SubjectTypesDataSource(context);
        types.open();
        SubjectType type = types.createSubjectType("T1", "情歌", 1L, 2L, false, null, null, null, null);
        SubjectSongsDataSource subjectSongs = new SubjectSongsDataSource(context);
        subjectSongs.open();
        subjectSongs.createSubjectSong("C1", "T1", 1L, "吻别", null, null, "L1", null, null, null, "20160102", false);
        subjectSongs.createSubjectSong("C2", "T2", 2L, "男儿当自强", null, null, "L1", null, null, null, "20160103", false);
        subjectSongs.createSubjectSong("C3", "T1", 3L, "情非得已", null, null, "L1", null, null, null, "20160101", false);

        FragmentHost host = FragmentHost.show(withArgument(new SongsByCategoryFragment(), "SubjectType", type));
        checkSongPage(host, host.findViewById(android.R.id.content), R.id.txtCategoryName, "情歌",
                Arrays.asList("吻别", "情非得已"), "ORDER_SONG_CATEGORY_SONG");
    }

    @Test
    public void aLanguagePageShowsItsNameAndSongs() {
        LanguagesDataSource languages = new LanguagesDataSource(context);
        languages.open();
        Language language = languages.createLanguage("L2", "粤语", 2L, false, null, null, null, null);
        song("海阔天空", 4, "L2", ";1;", "20160102");
        song("童话", 2, "L1", ";1;", "20160103");
        song("红日", 2, "L2", ";1;", "20160101");

        FragmentHost host = FragmentHost.show(withArgument(new SongsByLanguageFragment(), "Language", language));
        checkSongPage(host, host.findViewById(android.R.id.content), R.id.txtLanguageName, "粤语",
                Arrays.asList("海阔天空", "红日"), "ORDER_SONG_LANGUAGE_SONG");
    }
}
